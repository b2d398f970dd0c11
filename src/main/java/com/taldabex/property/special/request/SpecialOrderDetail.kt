/*
 * Request body naming the order and tenant for a detail lookup.
 */
package com.taldabex.property.special.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialOrderDetail(
	val orderId: String,
	val tenantId: String
)
