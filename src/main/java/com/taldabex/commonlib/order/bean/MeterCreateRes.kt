package com.taldabex.commonlib.order.bean

/**
 * Answer to creating meter readings: result false means the server refused the reading of
 * meterCode, with msg saying why.
 */
data class MeterCreateRes(
    val result: Boolean = false,
    val msg: String = "",
    val meterCode: String? = null
)
