/*
 * Describes one room; floorName, overdue and both flags are var, so they can change after
 * construction.
 */
package com.taldabex.property.main.bean

/**
 * If a constructor call omits them, name, unitName and floorName default to empty strings, and
 * both flags default to false.
 */
data class RoomRecord(
    val buildingId: String?,
    val buildingName: String?,
    val deliveryType: Int?,
    val houseId: String?,
    val name: String = "",
    val pathName: String?,
    val unitId: String?,
    val unitName: String = "",
    var floorName: String = "",
    var overdue: Double?,
    var workOrderFlag: Boolean = false,
    var overdueFlag: Boolean = false
) : RoomHomeBaseBean()
