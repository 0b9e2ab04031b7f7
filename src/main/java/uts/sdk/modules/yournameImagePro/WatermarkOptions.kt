package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 图片水印选项
 */
open class WatermarkOptions(
    /**
     * 源图片路径
     */
    @JsonNotNull
    open var src: String,
    /** 水印文字 */
    open var text: String? = null,
    /** 水印图片 */
    open var image: String? = null,
    /** 水印位置 */
    open var position: String? = null,
    /**
     * 文字大小（像素）
     */
    open var fontSize: Number? = null,
    /**
     * 文字颜色
     */
    open var color: String? = null,
    /**
     * 水印透明度
     */
    open var alpha: Number? = null,
    /**
     * 水印边距（像素）
     */
    open var margin: Number? = null,
    /** 输出图片路径 */
    open var outputPath: String? = null
) : UTSObject()
