/*
 * Request body for sending a verification code: a phone number, its country code and a numeric
 * code type.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCodeReq(
    /**
     *手机国家编码
     * 1. 中国：+86
     * 2. 柬埔寨：+855
     */
    val countryCode: String ,

    val phone: String = "",

    /**
     * 发送验证码的类型
     */
    val type: Int = 0
)
