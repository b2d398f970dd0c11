/*
 * Request body for a paged room query, where the two strings default to "" when omitted.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterRoomReadReq(
        val communityCode: String? = "",
        val meterTypes: String? = "",
        val hasRead: Int,
        val buildingName: String?,
        val pageNum: Int,
        val pageSize: Int)
