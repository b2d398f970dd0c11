/*
 * Body for the order-detail call; both orderId and tenantId are required non-null strings.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmOrderDetailReq(
    val orderId: String,
    val tenantId: String
)
