/*
 * Holds a required source and a rectangle given by x, y, width and height, with an optional aspect
 * ratio, circle flag and output path.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CropOptions(
	@JsonNotNull
	open var src: String,
	@JsonNotNull
	open var x: Number,
	@JsonNotNull
	open var y: Number,
	@JsonNotNull
	open var width: Number,
	@JsonNotNull
	open var height: Number,
	open var aspectRatio: String? = null,
	open var circle: Boolean? = null,
	open var outputPath: String? = null
) : UTSObject()
