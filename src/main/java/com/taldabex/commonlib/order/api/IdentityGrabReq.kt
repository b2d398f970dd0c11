package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonClass

/**
 * @param orderId 订单ID
 */
@JsonClass(generateAdapter = true)
data class IdentityGrabReq(
    val orderId: String
)
