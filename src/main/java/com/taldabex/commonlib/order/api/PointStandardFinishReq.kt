/*
 * Parcelable holder grouping StandardFinishReq entries under one order and item.
 */
package com.taldabex.commonlib.order.api

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Defaults leave the list null and isOffline true.
 */
@Parcelize
data class PointStandardFinishReq(
    var orderId: String = "",

    var finishTime: Long? = null,

    var orderItemId: String? = "",

    var signType: Int = 0,

    var standardFinishBOS: ArrayList<StandardFinishReq>? = null,

    var isOffline: Boolean? = true
): Parcelable
