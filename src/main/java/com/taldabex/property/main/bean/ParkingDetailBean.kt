/*
 * Immutable record with no defaults; only parkingPathName and remark are nullable, and four fields
 * are typed Any.
 */
package com.taldabex.property.main.bean

data class ParkingDetailBean(
    val communityId: String,
    val communityName: Any,
    val name: String,
    val parkingId: String,
    val parkingPathName: String?,
    val parkingStatus: Int,
    val parkingType: Int,
    val path: Any,
    val pathName: Any,
    val position: Any,
    val remark: String?,
    val salesStatus: Int,
    val spaceType: Int// 车位类型
)
