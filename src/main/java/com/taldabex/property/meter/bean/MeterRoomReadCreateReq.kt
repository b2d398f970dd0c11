/*
 * Item for batch creation of room readings, sent as a list by roomReadCreate and identified by
 * mtRoomCode.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterRoomReadCreateReq(
    val mtRoomCode: String,
    val beforeReadDate: String,
    val readDate: String,
    val endNum: String,
    val dosage: String
)
