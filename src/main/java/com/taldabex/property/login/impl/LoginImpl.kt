/*
 * Implements Login by packing the country code, phone and password into a LoginReq and sending it
 * through the shared QdLoginServiceCreator API service. The Result from that call is returned
 * unchanged, and the constructor's scope is stored but not used by loginEngine.
 */
package com.taldabex.property.login.impl

import app.result.Result
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.property.login.api.QdLoginServiceCreator
import com.taldabex.property.login.iInterface.Login
import com.taldabex.property.login.request.LoginReq
import kotlinx.coroutines.CoroutineScope

class LoginImpl(private val scope: CoroutineScope) : Login {
    /**
     * 登录入口
     * @param userName String
     * @param userPwd String
     * @return Unit
     */
    private fun loginService(userName: String, userPwd: String, requestLogin: (String, String) -> Unit) {
        requestLogin(userName, userPwd)
    }

    /**
     * The request's first and last fields are fixed on every call (12 and an empty string), so
     * only the three arguments vary.
     */
    override suspend fun loginEngine(countryCode: String, phone: String, psd: String): Result<LoginData> {
        return QdLoginServiceCreator.qdApiService.loginUser(
            LoginReq(
                12,
                countryCode,
                phone,
                psd,
                ""
            )
        )
    }
}
