package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 图片旋转/翻转选项
 */
open class RotateOptions(
    /**
     * 源图片路径
     */
    @JsonNotNull
    open var src: String,
    /** 旋转角度（度） */
    open var angle: Number? = null,
    /** 是否水平翻转 */
    open var flipHorizontal: Boolean? = null,
    /** 是否垂直翻转 */
    open var flipVertical: Boolean? = null,
    /** 输出图片路径 */
    open var outputPath: String? = null
) : UTSObject()
