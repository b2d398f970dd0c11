/*
 * Declares the Retrofit endpoints for logging out, reading and modifying employee info, reading
 * and changing message push settings, listing age types, and listing, changing and switching
 * tenants. Each call is a suspend function that returns its response wrapped in Result, so it must
 * run inside a coroutine. MineServiceCreator binds this same interface to two hosts, so the
 * instance a call goes through decides which server it reaches.
 */
package com.taldabex.property.mine.api

import app.result.Result
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.property.mine.bean.AgeTypes
import com.taldabex.property.mine.bean.MineUserInfoRes
import com.taldabex.property.mine.bean.ModifyUserInfoBody
import com.taldabex.property.mine.bean.PushBean
import com.taldabex.property.mine.bean.ReqPushSetting
import com.taldabex.property.mine.bean.ReqSwitchTenant
import com.taldabex.property.mine.bean.TenantInfoRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that start with a slash replace the base URL's path, while the logout path has no slash
 * and is resolved relative to that path.
 */
interface MineApiService {

    /**
     * 注销登录
     */
    @GET("base-auth/v1/api/auth/emp/logout")
    suspend fun logout(): Result<Any>

    /**
     * 个人主页用户信息
     */
    @GET("/qdp2-housekeeper/v1/api/user/getEmpInfo")
    suspend fun getUserInfo(
        @Query("empId") empId: String
    ): Result<MineUserInfoRes>

    /**
     * 消息推送设置获取
     */
    @GET("/qdp2-housekeeper/v1/api/message")
    suspend fun message(): Result<PushBean?>

    /**
     * 消息推送设置更改
     */
    @POST("/qdp2-housekeeper/v1/api/message/pushSetting")
    suspend fun pushSetting(
        @Body body: ReqPushSetting
    ): Result<String?>


    /**
     * 修改职员信息
     */
    @POST("/qdp2-housekeeper/v1/api/user/modifyEmpInfo")
    suspend fun modifyEmpInfo(
        @Body body: ModifyUserInfoBody
    ): Result<Any>

    /**
     * Fetches the options for an age picker, each pairing a numeric code with its display text.
     */
    @GET("/qdp2-housekeeper/v1/api/user/ageTypes")
    suspend fun getAgeTypes(
    ): Result<ArrayList<AgeTypes>>

    /**
     * 切换小区
     */
    @GET("/qdp2-housekeeper/v1/api/tenant/changeTenant")
    suspend fun changeTenant(
        @Query("tenantId") empId: String
    ): Result<TenantInfoRes?>

    /**
     * 获取 租户 列表
     */
    @GET("/base-auth/v1/api/emp/tenant/list")
    suspend fun getTenantList(): Result<ArrayList<Tenant>>

    /**
     * 切换小区
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/base-auth/v1/api/emp/tenant/switch")
    suspend fun switchTenant(
        @Body body: ReqSwitchTenant
    ): Result<LoginData>
}
