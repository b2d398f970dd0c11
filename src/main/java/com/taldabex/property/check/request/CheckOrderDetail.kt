/*
 * Carries the order and tenant identifiers used to request an order's detail.
 */
package com.taldabex.property.check.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckOrderDetail(
    val orderId: String,
    val tenantId: String
)
