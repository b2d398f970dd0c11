package com.taldabex.property.revisit.bean

/**
 * 回访记录
 */
data class VisitHistory(
    val createTime: String?,
    val creatorName: String?,
    val failTypeInfo: String?,
    val id: String?,
    val isDel: String?,
    val visitNum: String?,
    val visitResult: String?,
    val visitState: Int?
)
