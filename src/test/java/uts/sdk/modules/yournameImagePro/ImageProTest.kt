/*
 * Robolectric tests that generate small PNGs, run each editor on them and check the sizes and
 * pixel colors of the results. The pixels helper checks that each result's reported metadata
 * matches the written file.
 */
package uts.sdk.modules.yournameImagePro

import android.graphics.*
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageProTest {
	/**
	 * The right half, from x = w/2, is drawn in the right color; by default both halves match.
	 */
	fun image(w: Int, h: Int, left: Int = Color.RED, right: Int = left): String {
		val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
		b.eraseColor(left)
		Canvas(b).apply { clipRect(w / 2, 0, w, h); drawColor(right) }
		val f = File.createTempFile("test", ".png")
		f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
		return f.path
	}

	fun pixels(r: ImageResult): Bitmap {
		assertTrue(r.message, r.success)
		val b = BitmapFactory.decodeFile(r.path)
		// The reported width, height and size must match the decoded file.
		assertEquals(listOf(b.width, b.height, File(r.path!!).length()), listOf(r.width, r.height, r.size))
		return b
	}

	@Test fun infoAndCompress() {
		// 400x300 scaled to maxWidth 100 gives 100x75, saved with the default JPEG.
		val r = compressImage(CompressOptions(image(400, 300), maxWidth = 100))
		pixels(r)
		assertEquals(listOf(100, 75, "jpeg"), getImageInfo(r.path!!)!!.run { listOf(width, height, format) })
	}

	@Test fun crop() {
		val b = pixels(cropImage(CropOptions(image(100, 100), 10, 10, 50, 90, "1:1", true)))
		// "1:1" replaces height 90 with the width 50; the circle leaves corner (0,0) transparent
		// (0) and the center red.
		assertEquals(listOf(50, 0, Color.RED), listOf(b.height, b.getPixel(0, 0), b.getPixel(25, 25)))
	}

	@Test fun filter() {
		// Invert turns red (255,0,0) into (0,255,255), cyan.
		assertEquals(Color.CYAN, pixels(applyFilter(FilterOptions(image(10, 10), "invert"))).getPixel(5, 5))
	}

	@Test fun merge() {
		val b = pixels(mergeImages(MergeOptions(UTSArray<String>().apply { add(image(10, 20)); add(image(30, 10, Color.BLUE)) }, "horizontal", 5)))
		// At (5,15) is the first image, (12,5) is the 5-pixel gap, the second image starts at x =
		// 15, and (20,15) lies below its 10-pixel height.
		assertEquals(listOf(45, 20, Color.RED, Color.WHITE, Color.BLUE, Color.WHITE), listOf(b.width, b.height, b.getPixel(5, 15), b.getPixel(12, 5), b.getPixel(20, 5), b.getPixel(20, 15)))
	}

	@Test fun rotate() {
		val src = image(40, 20, Color.RED, Color.BLUE)
		val b = pixels(rotateImage(RotateOptions(src, 90)))
		// Turning 90 degrees moves the red left half to the top and the blue right half to the
		// bottom.
		assertEquals(listOf(20, 40, Color.RED, Color.BLUE), listOf(b.width, b.height, b.getPixel(10, 5), b.getPixel(10, 35)))
		assertEquals(Color.BLUE, pixels(rotateImage(RotateOptions(src, flipHorizontal = true))).getPixel(5, 10))
	}

	@Test fun watermark() {
		val src = image(100, 100, Color.BLACK)
		// The 10x10 red mark spans 5..14 with margin 5.
		val b = pixels(addWatermark(WatermarkOptions(src, image = image(10, 10), position = "top-left", margin = 5)))
		assertEquals(listOf(Color.RED, Color.BLACK), listOf(b.getPixel(7, 7), b.getPixel(50, 50)))
		val t = pixels(addWatermark(WatermarkOptions(src, "MMM", fontSize = 30)))
		// The default bottom-right text must change some pixel on row 80.
		assertTrue((50..89).any { t.getPixel(it, 80) != Color.BLACK })
	}

	@Test fun errors() {
		val bad = File.createTempFile("bad", ".png").apply { writeText("no image") }.path
		assertNull(getImageInfo(bad))
		assertFalse(compressImage(CompressOptions(bad)).success)
		// The crop rectangle reaches past the 10x10 source.
		assertFalse(cropImage(CropOptions(image(10, 10), 5, 5, 10, 10)).success)
		assertTrue(applyFilter(FilterOptions(bad, "blur")).message!!.contains("blur"))
		assertFalse(mergeImages(MergeOptions(UTSArray())).success)
		assertFalse(addWatermark(WatermarkOptions(image(10, 10))).success)
	}

	@Test fun batchByJs() {
		val progress = mutableListOf<Any?>()
		val r = batchCompressByJs(BatchCompressOptionsJSONObject().apply {
			images = UTSArray<String>().apply { add(image(10, 10)); add(File.createTempFile("empty", ".png").path) }
			onProgress = object : UTSCallback() { override fun invoke(vararg args: Any?) = progress.addAll(args) }
		})
		// The callback's arguments are flattened as (1,2),(2,2); the empty file fails, so the
		// batch reports success false with one success and one failure.
		assertEquals(listOf(1, 2, 2, 2, false, 1, 1, 10), progress + listOf(r.success, r.successCount, r.failCount, pixels(r.results[0]).width))
	}
}
