/*
 * Holds the identity, order and tenant for a grab request, with all four fields non-null.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityGrabReq(
    val identityId: String,
    val identityName: String,
    val orderId: String,
    val tenantId: Int
)
