/*
 * Request body naming an order and its tenant; both required.
 */
package com.taldabex.property.qm.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QmOrderDetail(
    val orderId: String,
    val tenantId:String
)
