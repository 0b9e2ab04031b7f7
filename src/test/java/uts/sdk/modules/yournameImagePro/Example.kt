/*
 * Runs every editor once on image paths taken from the comma-separated "images" system property
 * and prints each result without asserting anything, for manual inspection under Robolectric.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Example {
	@Test fun run() {
		val images = UTSArray<String>().apply { addAll(System.getProperty("images").split(',')) }
		val src = images[0]
		getImageInfo(src)?.run { println("info: $path ${width}x$height $size $format") }
		// The crop's height 0 is replaced by the "1:1" aspect ratio, giving a 100x100 circle.
		val results = batchCompress(BatchCompressOptions(images, 60)).results + listOf(
			compressImage(CompressOptions(src, 50, 200)),
			cropImage(CropOptions(src, 0, 0, 100, 0, "1:1", true)),
			applyFilter(FilterOptions(src, "sepia")),
			mergeImages(MergeOptions(images, spacing = 10)),
			rotateImage(RotateOptions(src, 30, true)),
			addWatermark(WatermarkOptions(src, "image-pro", fontSize = 40))
		)
		for (r in results) r.run { println("$success $path ${width}x$height $size $message") }
	}
}
