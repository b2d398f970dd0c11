package com.taldabex.property.main.bean

/**
 * Description : 停车位
 */
data class ParkingSpaceRentals(val name: String?, val personId: String?, val rentalDateEnd: Long?, val rentalDateStart: Long?) : RoomDetailBaseBean()
