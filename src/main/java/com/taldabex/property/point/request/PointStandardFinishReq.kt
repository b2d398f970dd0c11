package com.taldabex.property.point.request

import android.os.Parcelable
import com.taldabex.commonlib.order.api.StandardFinishReq
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable members are generated from the class annotation.
 */
@Parcelize
data class PointStandardFinishReq(
    var orderId: String = "",
    var finishTime: Long? = null,
    var orderItemId: String? = "",
    /**
     * 签收方式
     */
    var signType: Int = 0,
    var standardFinishBOS: ArrayList<StandardFinishReq>? = null
) : Parcelable
