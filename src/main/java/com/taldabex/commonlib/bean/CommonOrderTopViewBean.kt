package com.taldabex.commonlib.bean

import com.taldabex.commonlib.R

/**
 * 工单顶部任务状态view数据集合 封装类
 * @property code String
 * @property templateName String?
 * @property memo String?
 * @property planDateTime String?
 * @property imageRes Int
 */
data class CommonOrderTopViewBean(
    var code: String,
    var templateName: String?,
    var memo: String?,
    var planDateTime: String?,
    var imageRes:Int=R.drawable.common_icon_down_arrow ,
)
