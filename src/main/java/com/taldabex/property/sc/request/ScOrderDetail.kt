/*
 * Request body holding an order id and a tenant id, serialized through Moshi.
 */
package com.taldabex.property.sc.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScOrderDetail(
    val orderId: String,
    val tenantId: String
)
