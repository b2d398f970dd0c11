/*
 * Describes one fee charge tied to an order id, with most fields defaulting to empty strings.
 * @Parcelize makes it Parcelable, so it can be put into a Bundle or Intent.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WorkOrderChargeDetail(
    var amount: String = "",

    var createTime: String? = "",

    var creatorUid: String? = "",

    var id: String = "",

    var creatorName: String? = "",

    var feeId: String = "",

    var feeName: String = "",

    var feeSystem: Int = 0,

    var orderId: String = "",

    var tenantId: String = "",

    var checked: Boolean = false

):Parcelable
