/*
 * Holds a required source and filter name, plus an optional intensity and output path.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FilterOptions(
	@JsonNotNull
	open var src: String,
	@JsonNotNull
	open var filter: String,
	open var intensity: Number? = null,
	open var outputPath: String? = null
) : UTSObject()
