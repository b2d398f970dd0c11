/*
 * Retrofit declarations of sync endpoints. Each call suspends and returns a Result wrapping a raw
 * String body, so callers parse the payload themselves.
 */
package app.sync.api

import app.result.Result
import com.taldabex.commonlib.sync.bean.SyncFormReq
import com.taldabex.commonlib.sync.bean.SyncOrderTypeReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SyncApi {
    @POST("/qdp2-venus-app/v1/api/mars/form")
    suspend fun syncForm(@Body req: SyncFormReq): Result<String>

    @POST("/qdp2-venus-app/v1/api/mars/orderType/tree")
    suspend fun getOrderTypeTree(@Body req: SyncOrderTypeReq): Result<String>

    @GET("/qdp2-venus-app/v1/api/common/communityTree")
    suspend fun getCommunityTree(): Result<String>

    @GET("/qdp2-venus-app/v1/api/common/communities")
    suspend fun getCommunityList(): Result<String>

    /**
     * The area tree request reuses the form request type as its body.
     */
    @POST("/qdp2-venus-app/v1/api/common/areaTreeByCommunityIdList")
    suspend fun getAreaTreeByCommunity(@Body req: SyncFormReq): Result<String>
}
