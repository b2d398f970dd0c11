/*
 * Mirrors RoomHomeBean's counts and role tag codes, but lists ParkingBean entries instead of
 * rooms.
 */
package com.taldabex.property.main.bean

data class RoomHomeParkingBean(
    val list: List<ParkingBean>?,
    val arrearsCount: Int?,
    val unArrearsCount: Int?,
    val unWorkOrderCount: Int?,
    val workOrderCount: Int?,
    val roleTagCodes: ArrayList<Int>?
)
