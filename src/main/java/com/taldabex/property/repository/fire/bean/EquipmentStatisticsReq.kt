package com.taldabex.property.repository.fire.bean

import com.squareup.moshi.JsonClass

/**
 * 功能：设备统计请求bean
 */
@JsonClass(generateAdapter = true)
data class EquipmentStatisticsReq(
        var equipmentId: String?,
        var intervalType: Int?,
        var type: Int?,
        var yearMonth: String
)
