/*
 * Holds two non-null strings, an order ID and a tenant ID.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailReq(
    val orderId: String,
    val tenantId: String
)
