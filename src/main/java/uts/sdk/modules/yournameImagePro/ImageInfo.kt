/*
 * Describes an image by path, size, width, height and format, all required and non-null.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageInfo(
	@JsonNotNull
	open var path: String,
	@JsonNotNull
	open var size: Number,
	@JsonNotNull
	open var width: Number,
	@JsonNotNull
	open var height: Number,
	@JsonNotNull
	open var format: String
) : UTSObject()
