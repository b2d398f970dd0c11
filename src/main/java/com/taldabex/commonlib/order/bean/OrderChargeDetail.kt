/*
 * Carries one order charge item between Android components: its ID, a QR code string, amounts,
 * payment status, charge and pay flags, and nested work-order charge rows.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from these constructor properties.
 */
@Parcelize
data class OrderChargeDetail(

    var id: String? = "",//计费项ID

    var qrCode: String? = "",

    var billAmount: Double? = null,//应付金额

    var payAmount: Double? = null,

    var payStatus: Int? = null,


    var charge: Boolean? = false,
    var pay: Boolean? = false,

    var workOrderChargeDetails: ArrayList<WorkOrderChargeDetail>? = null

) : Parcelable
