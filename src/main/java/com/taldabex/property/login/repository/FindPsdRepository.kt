/*
 * Drives the forgotten-password flow: sending a verification code, checking it, and resetting the
 * password. Each public method launches a coroutine on the main dispatcher. It then calls one
 * private suspend wrapper that builds a request object and calls the QdLoginServiceCreator API
 * service. The Result goes through analyzeResult, which turns it into a Boolean callback and shows
 * a toast on failure. Nothing here enforces the order; the caller must sequence sendCode,
 * checkCode and resetPsd.
 */
package com.taldabex.property.login.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.login.api.QdLoginServiceCreator
import com.taldabex.property.login.request.CheckCodeReq
import com.taldabex.property.login.request.ResetPsdReq
import com.taldabex.property.login.request.SendCodeReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindPsdRepository : BaseViewModel2() {

    private suspend fun checkVerifyCode(phone: String, type: Int, code: String): Result<Boolean> {
        return QdLoginServiceCreator.qdApiService.checkVerifyCode(
            CheckCodeReq(
                phone,
                type,
                code
            )
        )
    }

    /**
     * oldPsd defaults to empty, so a reset can be sent with only the code and the new password;
     * the request's last field is always an empty string.
     */
    private suspend fun resetPassword(
        countryCode: String,
        phone: String, type: Int, code: String,
        newPsd: String,
        oldPsd: String = ""
    ): Result<Boolean> {
        return QdLoginServiceCreator.qdApiService.resetPassword(
            ResetPsdReq(
                countryCode,
                phone, type, code,
                newPsd,
                oldPsd,
                ""
            )
        )
    }

    /**
     * The Int payload of this Result is never read by sendCode, so only success or failure reaches
     * the caller.
     */
    private suspend fun sendVerifyCode(
        countryCode: String,
        phone: String, type: Int
    ): Result<Int> {
        return QdLoginServiceCreator.qdApiService.sendVerifyCode(
            SendCodeReq(
                countryCode,
                phone,
                type
            )
        )
    }

    /**
     * Success gives true; Failure shows its errorMsgText as a toast and gives false; any other
     * Result subtype gives false without a toast. The payload is discarded, which lets the Boolean
     * and Int results share this.
     */
    private fun analyzeResult(result: Result<Any>, function: (Boolean) -> Unit) {
        if (result is Result.Success) {
            function(true)
        } else if (result is Result.Failure) {
            ToastHelper.showText(result.errorMsgText)
            function(false)
        } else
            function(false)

    }

    /**
     * 验证手机号与验证码
     * @param phone String
     * @param type Int
     * @param code String
     */
    fun checkCode(phone: String, type: Int, code: String, result: (Boolean) -> Unit) {
        // The callback runs on the main dispatcher after the request finishes, so it may update
        // the UI directly.
        launch(Dispatchers.Main) {
            val checkResult =
                checkVerifyCode(phone, type, code)
            analyzeResult(checkResult, result)
        }
    }

    override fun clear() {
        super.clear()
    }

    /**
     * 重置密码
     * @param countryCode String
     * @param phone String
     * @param type Int
     * @param code String
     * @param newPsd String
     * @param oldPsd String
     */
    fun resetPsd(
        countryCode: String,
        phone: String, type: Int, code: String,
        newPsd: String,
        oldPsd: String = "",
        result: (Boolean) -> Unit
    ) {
        launch(Dispatchers.Main) {
            val resetResult =
                resetPassword(
                    countryCode,
                    phone, type, code,
                    newPsd,
                    oldPsd
                )
            analyzeResult(resetResult, result)
        }
    }

    /**
     * 发送手机号与验证码
     * @param countryCode String
     * @param phone String
     * @param type Int
     */
    fun sendCode(countryCode: String, phone: String, type: Int, result: (Boolean) -> Unit) {
        // For example, a Failure from the send call shows its message as a toast and then calls
        // result(false).
        launch(Dispatchers.Main) {
            val sendResult =
                sendVerifyCode(countryCode, phone, type)
            analyzeResult(sendResult, result)
        }
    }


}
