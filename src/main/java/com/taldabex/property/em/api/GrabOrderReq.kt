/*
 * Holds a grab request with an optional single id and an optional list of ids.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class GrabOrderReq(
    val id: String?,
    val ids: ArrayList<String>?
)
