/*
 * Carries a list of named menu items as a RoomDetailBaseBean subtype.
 */
package com.taldabex.property.main.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class at compile time.
 */
@JsonClass(generateAdapter = true)
open class RoomHouseHolderBean(val menuList: List<RoomHouseHolderBean.HouseHolderItemMenu>) : RoomDetailBaseBean() {

    data class HouseHolderItemMenu(
        val name: String
    )
}
