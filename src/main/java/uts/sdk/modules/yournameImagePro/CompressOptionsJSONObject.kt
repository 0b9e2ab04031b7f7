/*
 * JSON-object form of the compress options, where reading src before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSJSONObject

open class CompressOptionsJSONObject : UTSJSONObject() {
	lateinit open var src: String
	open var quality: Number? = null
	open var maxWidth: Number? = null
	open var maxHeight: Number? = null
	open var format: String? = null
	open var outputPath: String? = null
}
