package com.taldabex.property.fm.bean

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import androidx.annotation.Keep

/**
 * describe 日历指示Bean
 */
@Keep
@Parcelize
data class FmDayDTO(
    var color: Int? = 0,//色值
    var day: String = "",
    var orderList: ArrayList<FmDayOrderBean>?//工单列表
) : Parcelable
