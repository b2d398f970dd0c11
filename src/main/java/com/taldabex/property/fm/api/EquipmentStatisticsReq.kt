/*
 * Body for the equipment order statistics call; only yearMonth is non-nullable.
 */
package com.taldabex.property.fm.api

data class EquipmentStatisticsReq (
    var equipmentId: String?,
    var intervalType: Int?,
    var type: Int?,
    var yearMonth: String
)
