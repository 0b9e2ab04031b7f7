/*
 * Each public function edits an image with android.graphics and writes the result to a file. Every
 * editor passes a lambda that builds the output Bitmap to save, which encodes and writes it and
 * turns any exception into a failed ImageResult, so errors come back as data and are never thrown.
 * getImageInfo reads only the file header. The ByJs functions copy the fields of a JSON-object
 * options type into the typed options and call the matching editor.
 */
package uts.sdk.modules.yournameImagePro

import android.graphics.*
import io.dcloud.uts.UTSArray
import java.io.File
import kotlin.math.roundToInt

/**
 * decodeFile gives null for an unreadable file; throwing here turns that into a failure message
 * inside save's catch.
 */
private fun load(path: String): Bitmap = BitmapFactory.decodeFile(path) ?: throw Exception("cannot read image: $path")

/**
 * edit runs inside the try, so an error thrown while building the bitmap also becomes
 * ImageResult(false). Any format other than png or webp is written as JPEG.
 */
private fun save(src: String, outputPath: String?, ext: String? = null, quality: Int = 100, edit: () -> Bitmap): ImageResult = try {
	val bitmap = edit()
	// The format comes from ext, else from outputPath's extension, else from src's; for example,
	// src "a.PNG" with no outputPath gives "png".
	val e = (ext ?: File(outputPath ?: src).extension).lowercase()
	// Without outputPath the result goes to a new temp file with the chosen extension; a given
	// outputPath is overwritten.
	val file = if (outputPath != null) File(outputPath) else File.createTempFile("image", ".$e")
	file.outputStream().use { bitmap.compress(when (e) { "png" -> Bitmap.CompressFormat.PNG; "webp" -> Bitmap.CompressFormat.WEBP; else -> Bitmap.CompressFormat.JPEG }, quality, it) }
	ImageResult(true, file.path, file.length(), bitmap.width, bitmap.height)
} catch (x: Exception) {
	ImageResult(false, message = x.message ?: x.toString())
}

fun getImageInfo(src: String): ImageInfo? {
	val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
	BitmapFactory.decodeFile(src, o)
	// A file that is not a decodable image leaves outMimeType null, so the function returns null;
	// otherwise the format is the MIME subtype, e.g. "image/jpeg" gives "jpeg".
	return ImageInfo(src, File(src).length(), o.outWidth, o.outHeight, (o.outMimeType ?: return null).substringAfter('/'))
}

fun compressImage(options: CompressOptions): ImageResult = options.run {
	// Defaults are JPEG at quality 80. compressRatio is the output size divided by the source
	// size, set only on success; 20 KB from 80 KB gives 0.25.
	save(src, outputPath, format ?: "jpg", quality?.toInt() ?: 80) {
		val b = load(src)
		// Missing limits count as 1e9 and the 1.0 bound means images are never enlarged; 400x300
		// with maxWidth 100 gives s = 0.25 and 100x75.
		val s = minOf(1.0, (maxWidth?.toDouble() ?: 1e9) / b.width, (maxHeight?.toDouble() ?: 1e9) / b.height)
		if (s < 1) Bitmap.createScaledBitmap(b, (b.width * s).roundToInt(), (b.height * s).roundToInt(), true) else b
	}.apply { if (success) compressRatio = size!!.toDouble() / File(src).length() }
}

fun batchCompress(options: BatchCompressOptions): BatchResult = options.run {
	val results = UTSArray<ImageResult>()
	// Images are compressed one after another; a failure is kept in results and does not stop the
	// loop, and onProgress gets (done, total) after each.
	for (image in images) {
		results.add(compressImage(CompressOptions(image, quality, maxWidth, maxHeight)))
		onProgress?.invoke(results.size, images.size)
	}
	val ok = results.count { it.success }
	// success is true only if every image succeeded, so an empty list counts as success.
	BatchResult(ok == results.size, results, ok, results.size - ok)
}

fun cropImage(options: CropOptions): ImageResult = options.run {
	// A circle crop without outputPath is forced to PNG so the transparent corners survive.
	save(src, outputPath, if (circle == true && outputPath == null) "png" else null) {
		val w = width.toInt()
		// An "a:b" aspectRatio replaces height with width*b/a using integer division, e.g. width
		// 160 and "16:9" give 90.
		val h = aspectRatio?.split(':')?.let { w * it[1].toInt() / it[0].toInt() } ?: height.toInt()
		// A rectangle reaching past the source makes createBitmap throw, which ends as a failed
		// result.
		val b = Bitmap.createBitmap(load(src), x.toInt(), y.toInt(), w, h)
		// The oval is painted with the crop as a shader onto a transparent ARGB bitmap, so pixels
		// outside it stay fully transparent.
		if (circle != true) b else Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
			Canvas(it).drawOval(0f, 0f, w.toFloat(), h.toFloat(), Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) })
		}
	}
}

fun applyFilter(options: FilterOptions): ImageResult = options.run {
	save(src, outputPath) {
		val m = when (filter) {
			"grayscale" -> ColorMatrix().apply { setSaturation(0f) }.array
			"sepia" -> floatArrayOf(.393f, .769f, .189f, 0f, 0f, .349f, .686f, .168f, 0f, 0f, .272f, .534f, .131f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)
			"invert" -> floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f)
			else -> throw Exception("unknown filter: $filter")
		}
		// Each entry blends the identity matrix toward the filter by k: k = 0 leaves the image
		// unchanged, 1 applies the full filter, and 0.5 makes invert's red row [-0.5, 0, 0, 0,
		// 127.5].
		val k = intensity?.toFloat() ?: 1f
		val id = ColorMatrix().array
		val b = load(src)
		Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888).also {
			Canvas(it).drawBitmap(b, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(FloatArray(20) { i -> id[i] + (m[i] - id[i]) * k }) })
		}
	}
}

fun mergeImages(options: MergeOptions): ImageResult = options.run {
	save(images.firstOrNull() ?: "", outputPath) {
		if (images.isEmpty()) throw Exception("no images to merge")
		val bs = images.map { load(it) }
		// Layout is vertical unless direction is exactly "horizontal".
		val v = direction != "horizontal"
		val sp = spacing?.toInt() ?: 0
		// Horizontal 10x20 and 30x10 with spacing 5 give 10+30+5 = 45 wide and max(20,10) = 20
		// high.
		val along = (if (v) bs.sumOf { it.height } else bs.sumOf { it.width }) + sp * (bs.size - 1)
		val across = if (v) bs.maxOf { it.width } else bs.maxOf { it.height }
		Bitmap.createBitmap(if (v) across else along, if (v) along else across, Bitmap.Config.ARGB_8888).also {
			val c = Canvas(it)
			// The background shows in the gaps and beside shorter images, which are placed at the
			// top or left edge.
			c.drawColor(Color.parseColor(backgroundColor ?: "#FFFFFF"))
			var o = 0f
			for (b in bs) {
				c.drawBitmap(b, if (v) 0f else o, if (v) o else 0f, null)
				o += (if (v) b.height else b.width) + sp
			}
		}
	}
}

fun rotateImage(options: RotateOptions): ImageResult = options.run {
	save(src, outputPath) {
		val b = load(src)
		val m = Matrix()
		// Flipping is applied before rotating. Bitmap.createBitmap sizes the output to the
		// transformed bounds, so 40x20 turned 90 degrees gives 20x40.
		m.postScale(if (flipHorizontal == true) -1f else 1f, if (flipVertical == true) -1f else 1f)
		m.postRotate(angle?.toFloat() ?: 0f)
		Bitmap.createBitmap(b, 0, 0, b.width, b.height, m, true)
	}
}

fun addWatermark(options: WatermarkOptions): ImageResult = options.run {
	save(src, outputPath) {
		// A mutable ARGB copy is made because the Canvas below draws into it.
		val b = load(src).copy(Bitmap.Config.ARGB_8888, true)
		val t = text
		// Text takes precedence over an image; if neither is given, the call fails.
		val mark = if (t == null) load(image ?: throw Exception("a watermark needs text or image")) else null
		val p = Paint(Paint.ANTI_ALIAS_FLAG)
		p.textSize = fontSize?.toFloat() ?: 24f
		p.color = Color.parseColor(color ?: "#FFFFFF")
		// alpha scales the color's own alpha; the same Paint is also used when an image mark is
		// drawn.
		p.alpha = (p.alpha * (alpha?.toFloat() ?: 1f)).roundToInt()
		val w = mark?.width?.toFloat() ?: p.measureText(t)
		val h = mark?.height?.toFloat() ?: (p.descent() - p.ascent())
		val mg = margin?.toFloat() ?: 10f
		val pos = position ?: "bottom-right"
		// Positions ending in "left" or starting with "top" use the margin; anything else,
		// including unknown names, falls to the right and bottom edges.
		val x = if (pos == "center") (b.width - w) / 2 else if (pos.endsWith("left")) mg else b.width - w - mg
		val y = if (pos == "center") (b.height - h) / 2 else if (pos.startsWith("top")) mg else b.height - h - mg
		// drawText takes a baseline, and ascent is negative, so y - ascent puts the top of the
		// text at y.
		if (mark != null) Canvas(b).drawBitmap(mark, x, y, p) else Canvas(b).drawText(t!!, x, y - p.ascent(), p)
		b
	}
}

fun compressImageByJs(options: CompressOptionsJSONObject): ImageResult = options.run { compressImage(CompressOptions(src, quality, maxWidth, maxHeight, format, outputPath)) }

/**
 * The JS callback is wrapped in a lambda, so progress arrives as the two invoke arguments.
 */
fun batchCompressByJs(options: BatchCompressOptionsJSONObject): BatchResult = options.run { batchCompress(BatchCompressOptions(images, quality, maxWidth, maxHeight) { c, t -> onProgress?.invoke(c, t) }) }

fun cropImageByJs(options: CropOptionsJSONObject): ImageResult = options.run { cropImage(CropOptions(src, x, y, width, height, aspectRatio, circle, outputPath)) }

fun applyFilterByJs(options: FilterOptionsJSONObject): ImageResult = options.run { applyFilter(FilterOptions(src, filter, intensity, outputPath)) }

fun mergeImagesByJs(options: MergeOptionsJSONObject): ImageResult = options.run { mergeImages(MergeOptions(images, direction, spacing, backgroundColor, outputPath)) }

fun rotateImageByJs(options: RotateOptionsJSONObject): ImageResult = options.run { rotateImage(RotateOptions(src, angle, flipHorizontal, flipVertical, outputPath)) }
