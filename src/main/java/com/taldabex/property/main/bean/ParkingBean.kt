/*
 * Record extending RoomHomeBaseBean; six nullable fields lack defaults.
 */
package com.taldabex.property.main.bean

/**
 * Toggling either var flag changes equals and hashCode results.
 */
data class ParkingBean(
    val name: String?,
    val parkingId: String?,
    val parkingAreaName: String?,
    val parkingLotName: String?,
    val parkingName: String?,
    val overdue: Double?,
    val unWorkOrderCount: Int = 0,
    var workOrderFlag: Boolean = false, // 工单视图
    var overdueFlag: Boolean = false, // 欠费视图
) : RoomHomeBaseBean()
