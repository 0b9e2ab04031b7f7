package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSJSONObject

/**
 * 图片旋转/翻转选项
 */
open class RotateOptionsJSONObject : UTSJSONObject() {
    /**
     * 源图片路径
     */
    lateinit var src: String
    /**
     * 旋转角度（度）
     */
    var angle: Number? = null
    /**
     * 是否水平翻转
     */
    var flipHorizontal: Boolean? = null
    /**
     * 是否垂直翻转
     */
    var flipVertical: Boolean? = null
    /**
     * 输出图片路径
     */
    var outputPath: String? = null
}
