package com.taldabex.property.fm.bean

/**
 * describe 设备巡检统计Req
 */
data class FacilityInspectionStatisticsReq(
    var publicAreaId: String?,
    var intervalType: Int?,//查询统计天、周、月
    var type: Int?,//查询统计数据类型
    var yearMonth: String//查询统计时间年月份数据

)
