/*
 * Declares the suspending login contract that takes a country code, phone and password and returns
 * a LoginData result.
 */
package com.taldabex.property.login.iInterface

import app.result.Result
import com.taldabex.commonlib.bean.LoginData

interface Login {
    suspend fun loginEngine(countryCode: String, phone: String, psd: String): Result<LoginData>
}
