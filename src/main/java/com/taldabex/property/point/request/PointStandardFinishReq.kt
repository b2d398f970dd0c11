package com.taldabex.property.point.request

import android.os.Parcelable
import com.taldabex.commonlib.order.api.StandardFinishReq
import l.a.b.c_2

/**
 * The Parcelable members are generated from the class annotation.
 */
@c_2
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
