/*
 * Wraps LoginData together with a nullable result string.
 */
package com.taldabex.property.login.entity

import com.taldabex.commonlib.bean.LoginData

data class Login(
    val `data`: LoginData,
    val result: String?
)
