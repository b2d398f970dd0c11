/*
 * Holds one order record as nullable strings, informTime included, and subclasses
 * RoomDetailBaseBean, which Kotlin requires to be open or abstract.
 */
package com.taldabex.property.main.bean

data class WorkOrder(
        val id: String?,
        val code: String?,
        val informAddress: String?,
        val informCommunityName: String?,
        val informTime: String?,
        val memo: String?,
        val orderDetailTypeName: String?,
        val orderTypeName: String?,
        val state: String?
) : RoomDetailBaseBean()
