/*
 * Retrofit endpoint declarations as suspend functions, each returning a nullable Result<String>.
 */
package app.network.api

import app.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HousekeeperApi {

    /**
     * Uses the same presigned path, with caller-supplied query parameters appended.
     */
    @GET("/v2/api/oss/getPresigned")
    suspend fun getPresignedUrlWithParams(@QueryMap map: Map<String, String>): Result<String>?

    @GET("/v2/api/oss/getPresigned")
    suspend fun getPresignedUrl(): Result<String>?

    @POST("/qdp2-housekeeper/v1/api/message/pushSetting")
    suspend fun pushMessageSetting(@Body params: String): Result<String>?
}
