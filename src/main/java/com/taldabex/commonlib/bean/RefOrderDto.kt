/*
 * Holds an order's id, code, creation time, offline flag and attached CrmReportBean, all optional,
 * and can travel in Android parcels.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable

import com.taldabex.commonlib.order.bean.CrmReportBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefOrderDto(
    var orderId: String? = "",
    var orderCode: String? = "",
    var createTime: String? = "",
    var isOffline: Boolean? = false,
    var crmReportBean: CrmReportBean? = null
) : Parcelable
