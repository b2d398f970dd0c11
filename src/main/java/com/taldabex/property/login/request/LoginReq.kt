/*
 * Login request body; only countryCode must be given, and channel defaults to 12.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginReq(
    val channel: Int = 12,
    val countryCode: String,
    val phone: String = "",
    val password: String = "",
    var tenantId: String = ""
)
