/*
 * Holds a required image array with optional direction, spacing, background colour and output
 * path, each null when omitted.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MergeOptions(
	@JsonNotNull
	open var images: UTSArray<String>,
	open var direction: String? = null,
	open var spacing: Number? = null,
	open var backgroundColor: String? = null,
	open var outputPath: String? = null
) : UTSObject()
