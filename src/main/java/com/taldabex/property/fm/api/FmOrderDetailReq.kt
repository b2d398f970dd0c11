/*
 * Request body naming the order and tenant for the detail lookup.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FmOrderDetailReq(val orderId: String, val tenantId: String)
