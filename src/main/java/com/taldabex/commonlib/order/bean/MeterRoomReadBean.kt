/*
 * Holds a list of per-building and per-area reading records plus five counters, serialized through
 * Moshi's JsonClass adapter; each record is also a BaseItemTypeBean.
 */
package com.taldabex.commonlib.order.bean

import com.taldabex.commonlib.bean.BaseItemTypeBean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterRoomReadBean(
    var records: List<RecordsBean>,
    val total: Int,
    val size: String,
    val current: Int,
    val searchCount: Boolean,
    val pages: Int
) {
    data class RecordsBean(
        var sum: String = "",
        var count: String = "",
        var buildingName: String? = null,
        var buildingCode: String? = null,
        var areaName: String? = null,
        var areaCode: String? = null,
        var updateCount: Int = 0
    ) :BaseItemTypeBean() {
        /**
         * Returns the constant 2 for every record, whatever its field values.
         */
        override fun type(): Int {
            return 2
        }
    }
}
