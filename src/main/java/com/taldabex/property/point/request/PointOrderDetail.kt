/*
 * Holds a required order ID and tenant ID for JSON through Moshi.
 */
package com.taldabex.property.point.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointOrderDetail(

    /**
     * 订单ID
     */
    val orderId: String,

    /**
     * 租户ID
     */
    val tenantId: String
)
