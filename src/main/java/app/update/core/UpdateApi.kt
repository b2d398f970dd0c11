/*
 * Retrofit service for fetching upgrade info as a Result and streaming a file from a per-call URL.
 */
package app.update.core

import com.taldabex.commonlib.bean.AppUpdate

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import app.result.Result

/** 版本更新与文件下载接口 */
interface UpdateApi {

    // 版本更新
    @GET("/qdp2-housekeeper/v1/api/appUpgrade")
    suspend fun fetchUpdate(): Result<AppUpdate>

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
