/*
 * Parcelable result for one order item: value, remark, id and attached files, each defaulting to
 * empty.
 */
package com.taldabex.commonlib.order.api

import android.os.Parcelable
import com.taldabex.commonlib.bean.AttachBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderItemResult(
        var actualValue: String? = "",
        var remark: String? = "",
        var id: String = "",
        var attachFileBOList: List<AttachBean> = emptyList()
) : Parcelable
