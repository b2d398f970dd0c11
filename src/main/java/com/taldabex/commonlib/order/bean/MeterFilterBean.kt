package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

/**
 * @description 表单筛选
 */
@Keep
@Parcelize
data class MeterFilterBean(
        val meterTypes: String? = null,
        var communityCode: String? = "",
        var communityName: String? = "",
        var buildingName: String? = null,
        var buildingCode: String? = null,
        var meterCode: String? = null,
        var areaName: String? = null,
        var areaCode: String? = null,
        var hasRead: Int = 0,
        var spaceType: Int = 0,
        var booleanSearch:Boolean= false,
        var searchCancel:Boolean = false
) : Parcelable {

}
