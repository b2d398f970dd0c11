package com.taldabex.property.repository.fire.bean

import f.c0.a.i_2

/**
 * 功能：设备统计请求bean
 */
@i_2(generateAdapter = true)
data class EquipmentStatisticsReq(
        var equipmentId: String?,
        var intervalType: Int?,
        var type: Int?,
        var yearMonth: String
)
