/*
 * Groups a non-null list of parking space rentals into one room-detail entry.
 */
package com.taldabex.property.main.bean

open class ParkingStateBean(val menuList: List<ParkingSpaceRentals>) : RoomDetailBaseBean()
