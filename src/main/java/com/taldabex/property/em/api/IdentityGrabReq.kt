/*
 * Holds three required strings and an integer tenant, turned into JSON by a Moshi adapter.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityGrabReq(
        val identityId: String,
        val identityName: String,
        val orderId: String,
        val tenantId: Int
)
