/*
 * Reports a batch outcome with a success flag that defaults to false, an array of ImageResult
 * entries, and non-null success and failure counts.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BatchResult(
	@JsonNotNull
	open var success: Boolean = false,
	@JsonNotNull
	open var results: UTSArray<ImageResult>,
	@JsonNotNull
	open var successCount: Number,
	@JsonNotNull
	open var failCount: Number
) : UTSObject()
