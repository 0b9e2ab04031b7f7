/*
 * JSON-object form of the crop options, where the five lateinit fields throw if read before
 * assignment and the optional ones default to null.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSJSONObject

open class CropOptionsJSONObject : UTSJSONObject() {
	lateinit open var src: String
	lateinit open var x: Number
	lateinit open var y: Number
	lateinit open var width: Number
	lateinit open var height: Number
	open var aspectRatio: String? = null
	open var circle: Boolean? = null
	open var outputPath: String? = null
}
