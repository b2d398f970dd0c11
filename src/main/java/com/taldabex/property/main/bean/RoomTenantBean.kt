/*
 * Wraps an Occupant list as a subclassable RoomDetailBaseBean.
 */
package com.taldabex.property.main.bean

open class RoomTenantBean(val menuList: List<Occupant>):RoomDetailBaseBean()
