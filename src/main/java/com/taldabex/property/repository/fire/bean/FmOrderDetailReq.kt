/*
 * Request with two required, non-null ids, serialized through a JSON adapter that Moshi's code
 * generator builds.
 */
package com.taldabex.property.repository.fire.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FmOrderDetailReq(
    val orderId: String,
    val tenantId: String
)
