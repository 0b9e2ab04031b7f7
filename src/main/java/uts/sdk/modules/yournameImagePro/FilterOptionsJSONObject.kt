/*
 * JSON-object form of the filter options, where src and filter must be set before reading.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSJSONObject

open class FilterOptionsJSONObject : UTSJSONObject() {
	lateinit open var src: String
	lateinit open var filter: String
	open var intensity: Number? = null
	open var outputPath: String? = null
}
