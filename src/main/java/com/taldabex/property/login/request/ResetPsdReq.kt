package com.taldabex.property.login.request

import com.squareup.moshi.JsonClass

/**
 * @description 登录相关
 */
@JsonClass(generateAdapter = true)
data class ResetPsdReq(
    // 国家码
    val countryCode: String = "",
    // 电话号码
    val phone: String = "",
    // 操作类型
    val type: Int = 0,
    // 验证码
    val verifyCode: String = "",
    // 新密码
    val newPassword: String = "",
    // 老密码
    val oldPassword: String = "",
    // 租户ID
    var tenantId: String = ""
)
