package com.taldabex.property.revisit.bean

/**
 * 回访状态次数
 */
data class VisitStatisticsDTO(
    val closeTotal: String?,
    val completeTotal: String?,
    val total: String?,
    val upTotal: Int?
)
