/*
 * Moshi-serialized request carrying a project id and location id, both defaulted.
 */
package com.taldabex.property.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ADReq(
    val projectId: String = "",
    val locationId: String = "999"
)
