/*
 * A room detail bean, extending RoomDetailBaseBean, that holds a read-only list of Bills.
 */
package com.taldabex.property.main.bean

open class RoomBillBean(val menuList: List<Bills>) : RoomDetailBaseBean()
