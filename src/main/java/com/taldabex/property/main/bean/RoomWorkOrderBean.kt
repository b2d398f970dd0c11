/*
 * Wraps a WorkOrder list as a subclassable RoomDetailBaseBean.
 */
package com.taldabex.property.main.bean

open class RoomWorkOrderBean(val menuList: List<WorkOrder>):RoomDetailBaseBean()
