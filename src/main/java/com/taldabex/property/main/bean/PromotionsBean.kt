/*
 * Carries a nullable promotion status code and URL as a room-detail entry.
 */
package com.taldabex.property.main.bean

data class PromotionsBean(val preferenceStatus:Int?,val preferenceUrl:String?):RoomDetailBaseBean() {
}
