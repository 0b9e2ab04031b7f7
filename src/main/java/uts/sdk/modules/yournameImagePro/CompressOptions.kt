/*
 * Holds a required source string plus optional quality, maximum dimensions, format and output
 * path, each null when omitted.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CompressOptions(
	@JsonNotNull
	open var src: String,
	open var quality: Number? = null,
	open var maxWidth: Number? = null,
	open var maxHeight: Number? = null,
	open var format: String? = null,
	open var outputPath: String? = null
) : UTSObject()
