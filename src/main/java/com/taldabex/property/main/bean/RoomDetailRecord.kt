/*
 * Describes one house by community, building, unit, floor and house number, plus path, type and
 * remark; no field is nullable.
 */
package com.taldabex.property.main.bean

data class RoomDetailRecord(
        val communityId: String,
        val communityName: String,
        val houseType: Int,
        val remark: String,
        val unitName: String,
        val pathName: String,
        val buildingName: String,
        val unitId: String,
        val floorName: String,
        val houseNo: String
)
