/*
 * Declares the Retrofit calls for employee login, verification codes, password reset and scan
 * login. Each is a suspend function that posts its request object as a JSON body and returns the
 * reply wrapped in Result. QdLoginServiceCreator builds the instance, so these paths resolve
 * against its configured host.
 */
package com.taldabex.property.login.api

import app.result.Result
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.property.login.request.CheckCodeReq
import com.taldabex.property.login.request.LoginReq
import com.taldabex.property.login.request.ResetPsdReq
import com.taldabex.property.login.request.ScanLoginOrCancel
import com.taldabex.property.login.request.SendCodeReq
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface QdLoginService {
    /** 验证登录密码 */
    @Headers("Content-Type: application/json")
    @POST("/base-auth/v1/api/auth/emp/login")
    suspend fun loginUser(
        @Body request: LoginReq,
    ): Result<LoginData>


    /**
     * Code check and password reset follow as separate calls, each with its own request type.
     */
    @Headers("Content-Type: application/json")
    @POST("/base-auth/v1/api/auth/emp/verifyCode/send")
    suspend fun sendVerifyCode(
        @Body member: SendCodeReq,
    ): Result<Int>

    @Headers("Content-Type: application/json")
    @POST("/base-auth/v1/api/auth/emp/verifyCode/check")
    suspend fun checkVerifyCode(
        @Body member: CheckCodeReq,
    ): Result<Boolean>

    @Headers("Content-Type: application/json")
    @POST("/base-auth/v1/api/auth/emp/password/reset")
    suspend fun resetPassword(
        @Body member: ResetPsdReq,
    ): Result<Boolean>


    /**
     * Only this call returns a String payload.
     */
    @Headers("Content-Type: application/json")
    @POST("/base-auth/v1/api/emp/scan/login")
    suspend fun scanLogin(@Body look_key: ScanLoginOrCancel): Result<String>

}
