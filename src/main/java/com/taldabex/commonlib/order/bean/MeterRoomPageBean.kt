package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.taldabex.commonlib.bean.BaseItemTypeBean
import kotlinx.android.parcel.Parcelize

/**
 * One page of meter readings (room or public area). No field has a default, so each key must be
 * present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class MeterRoomPageBean(
    var records: List<RecordsBean>,
    val total: Int,
    val size: String,
    val current: Int,
    val searchCount: Boolean,
    val pages: Int
) {
    /**
     * One meter to read. isUpdate and isCatch default to 0 when the JSON leaves them out.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RecordsBean(
        var id: String,
        var code: String,
        var readCode: String?,
        var generateCode: String?,
        var communityCode: String?,
        var communityName: String?,
        var buildingCode: String?,
        var buildingName: String?,
        var areaCode: String?,
        var areaName: String?,
        var houseCode: String?,
        var houseSign: String?,
        var meterType: String?,
        var meterCode: String?,
        var meterName: String?,
        var personCode: String?,
        var personName: String?,
        var beforeReadUName: String?,
        var beforeReadCode: String?,
        var beforeReadDate: String,
        var readDate: String?,
        var lastSumDosage: String?,
        var dosage: String?,
        var startNum: String,
        var isBack: String,
        var maxReading: String?,
        var maxDosage: String?,
        var initYearSumDosage: String?,
        var isFirstRead: String?,
        var lastYearSumDosage: String?,
        var meterSn: String?,
        var isReverse: String,
        var hasRead: Int?,
        var isReverseName: String?,
        var meterTypeName: String?,
        var meterRate: String,
        var wasteRate: String?,
        var allotObjectName: String?,
        var endNum: String?,
        var isFreeze: String?,
        var isBooked: String?,
        var isShared: String?,
        var errorMsg: String?,
        var isUpdate: Int = 0,
        var isCatch: Int = 0
    ) : BaseItemTypeBean(), Parcelable {
        /**
         * Every record is a list row of item type 2.
         */
        override fun type(): Int {
            return 2
        }
    }
}
