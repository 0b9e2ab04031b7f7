/*
 * Holds one image outcome whose success defaults to false, while the path, dimensions, size, ratio
 * and message stay null unless set.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageResult(
	@JsonNotNull
	open var success: Boolean = false,
	open var path: String? = null,
	open var size: Number? = null,
	open var width: Number? = null,
	open var height: Number? = null,
	open var compressRatio: Number? = null,
	open var message: String? = null
) : UTSObject()
