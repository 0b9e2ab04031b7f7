/*
 * JSON-object form of the batch options, where images must be assigned before it is read and the
 * callback is typed as UTSCallback.
 */
package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class BatchCompressOptionsJSONObject : UTSJSONObject() {
	lateinit open var images: UTSArray<String>
	open var quality: Number? = null
	open var maxWidth: Number? = null
	open var maxHeight: Number? = null
	open var onProgress: UTSCallback? = null
}
