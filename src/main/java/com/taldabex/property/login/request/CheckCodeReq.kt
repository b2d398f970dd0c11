/*
 * Request body pairing a phone number and type with a verification code.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckCodeReq(
    val phone: String = "",
    val type: Int = 0,
    val verifyCode: String = ""
)
