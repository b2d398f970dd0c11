/*
 * Request body shared by roomReadUpdate and publicAreaReadUpdate, with five required string
 * fields.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterReadUpdateReq(
    val code: String,
    val beforeReadDate: String,
    val readDate: String,
    val endNum: String,
    val dosage: String
)
