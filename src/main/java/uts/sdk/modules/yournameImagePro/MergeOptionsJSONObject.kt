package uts.sdk.modules.yournameImagePro

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 图片合并选项
 */
open class MergeOptionsJSONObject : UTSJSONObject() {
    /**
     * 要合并的图片路径数组
     */
    lateinit var images: UTSArray<String>
    /**
     * 合并方向
     */
    var direction: String? = null
    /**
     * 图片间距（像素）
     */
    var spacing: Number? = null
    /**
     * 背景颜色
     */
    var backgroundColor: String? = null
    /**
     * 输出图片路径
     */
    var outputPath: String? = null
}
