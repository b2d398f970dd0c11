package com.taldabex.property.main.bean

/**
 * 基础数据类型详情数据
 */
data class RoomCommonItemData(
        val id: String = "",
        val name: String = "",
        var checked: Boolean = false

)
