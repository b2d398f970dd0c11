package com.taldabex.property.repository.fire.bean

/**
 * 描述:智能消防-巡检监控设备状态下线
 */
data class ChangeEquipStatusReq(val comment:String,val id:String,val state:Int)
