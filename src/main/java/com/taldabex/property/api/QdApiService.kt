/*
 * Declares a Retrofit endpoint that posts a single form-encoded "body" field and suspends until
 * the advertisement image list result is returned.
 */
package com.taldabex.property.api

import app.result.Result
import com.taldabex.property.login.entity.ADRes
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QdApiService{

    @FormUrlEncoded
    @POST("/qdh-cloud-api/api/json/zxjNoticeApi/getAdvImgList")
    suspend fun getAdvertisement(@Field("body") body: String): Result<ADRes>

}
