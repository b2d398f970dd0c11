/*
 * Request body holding a single id string, empty by default, for Moshi JSON.
 */
package com.taldabex.property.revisit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DgjDetailReq(
    val id: String = ""
)
