package com.taldabex.property.login.request

import com.squareup.moshi.JsonClass

/**
 * @description 扫码登录请求参数
 */
@JsonClass(generateAdapter = true)
data class ScanLoginOrCancel(
    val authCode: String = "",
    val scanLoginOpt: String = ""
)
