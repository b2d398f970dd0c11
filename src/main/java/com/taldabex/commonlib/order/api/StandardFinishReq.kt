/*
 * Parcelable, Moshi-serializable record of one standard's outcome within an order item, with
 * attachments and an optional CrmOrderCreateReq.
 */
package com.taldabex.commonlib.order.api

import android.os.Parcelable

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Defaults give result 1, an empty attachment list and isOffline false, whereas
 * PointStandardFinishReq defaults to true.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StandardFinishReq(
    var orderId: String = "",

    var remark: String = "",

    var finishTime: Long? = null,

    var result: Int = 1,

    var orderItemId: String? = null,

    var orderItemStandardId: String? = null,

    var module: String? = null,

    var attachFileBOList: List<AttachBean> = emptyList(),

    var createWorkOrderBO: CrmOrderCreateReq? = null,

    var isOffline: Boolean? = false
) : Parcelable
