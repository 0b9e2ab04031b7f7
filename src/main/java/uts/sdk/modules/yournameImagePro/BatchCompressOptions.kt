/*
 * Holds a required array of image strings with optional quality, maximum dimensions and a progress
 * callback that receives current and total counts.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BatchCompressOptions(
	@JsonNotNull
	open var images: UTSArray<String>,
	open var quality: Number? = null,
	open var maxWidth: Number? = null,
	open var maxHeight: Number? = null,
	open var onProgress: ((current: Number, total: Number) -> Unit)? = null
) : UTSObject()
