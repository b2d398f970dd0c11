package com.taldabex.property.main.bean

/**
 * Colors are kept as raw strings; nothing here checks their format.
 */
data class SkinConfig(
    val id: Long,//皮肤的配置id
    val code: Long,
    val tenantId: String,//租段的id
    val mainColor: String,//主要的颜色
    val subColor: String,//颜色的透明度
    val fontColor: String,//默认字体的高亮对比颜色
    val isDel: Int,//0：正常 1：删除
)
