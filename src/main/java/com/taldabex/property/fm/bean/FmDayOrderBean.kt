/*
 * A Parcelable data class holding one order record, so it can be passed between Android
 * components.
 */
package com.taldabex.property.fm.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The times, intervalType, state, handlerName and templateName have no defaults, so each
 * constructor call must pass them, although null is allowed.
 */
@Parcelize
data class FmDayOrderBean(
    var id: String? = "",
    var code: String? = "",     //单号

    var memo: String? = "",     //备注

    var spaceName: String? = "",      //空间名称

    var planStartTime: Long?,
    var planEndTime: Long?,
    var finishTime: Long?,
    var intervalType: Int?,

    var state: Int?,     //状态
    var handlerName: String?,     //处理人
    var templateName: String?  //工单类型

) : Parcelable
