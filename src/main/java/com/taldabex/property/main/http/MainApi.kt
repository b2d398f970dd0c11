/*
 * Declares the skin and home index endpoints in raw form: skin as a Call that the caller enqueues
 * or executes, and home as a nullable raw Response.
 */
package com.taldabex.property.main.http

import app.result.Result
import com.taldabex.property.main.bean.SkinConfig
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET

interface MainApi {

    @GET("/qdp2-housekeeper/v1/api/app/skin")
    fun getSkinConfig(): Call<Result<SkinConfig>>

    @GET("/qdp2-housekeeper/v1/api/home/index")
    suspend fun getHomeAllData(): Response<ResponseBody>?
}
