/*
 * Declares the HTTP calls used by the meter-reading screens as Retrofit suspend functions, each
 * returning a Result wrapper. The listing calls take a community code, an optional meter-type
 * filter, a hasRead flag and page numbers. Room lists are filtered by building and public-area
 * lists by area. Readings are created in batches from a list body, updated one at a time through
 * an update request that carries a code, and fetched in detail by putting that code in the path.
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path on
 * the base URL.
 */
package com.taldabex.property.meter.api

import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.commonlib.order.bean.MeterRoomReadBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.property.meter.bean.MeterReadUpdateReq
import com.taldabex.property.meter.bean.MeterRoomReadCreateReq
import com.taldabex.property.meter.bean.PublicAreaReadCreateReq
import app.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves a nullable query parameter such as meterTypes, buildingName or meterCode out of
 * the URL when it is passed as null. In getPublicAreaReadPage and getRoomPage the Kotlin parameter
 * names differ from the names sent to the server: areaName goes out as areaCode, and meterTypeCode
 * and meterTypefCode go out as meterCode. The community list uses a different path root from the
 * other calls, and MeterServiceCreator builds a separate instance of this interface for each host.
 */
interface MeterApiService {
    /**
     * 获取所属小区
     */
    @GET("/qdp2-mars-app/v1/api/common/communityList")
    suspend fun getCommunityList(): Result<ArrayList<CrmCommunityBean>>

    /**
     * 获取抄表列表
     */
    @GET("/gemini/v1/api/roomReadApp")
    suspend fun getOrderList(
        @Query("communityCode") communityCode: String,
        @Query("meterTypes") meterTypes: String?,
        @Query("hasRead") hasRead:Int,
        @Query("buildingName") buildingName:String?,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
    ): Result<MeterRoomReadBean>

    /**
     * 获取公区抄表列表
     */
    @GET("/gemini/v1/api/publicAreaReadApp")
    suspend fun getPublicAreaOrderList(
        @Query("communityCode") communityCode: String,
        @Query("meterTypes") meterTypes: String?,
        @Query("hasRead") hasRead:Int,
        @Query("areaName") areaName:String?,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
    ): Result<MeterRoomReadBean>

    /**
     * 获取公区抄表列表
     */
    @GET("/gemini/v1/api/publicAreaReadApp/getReadAPPPage")
    suspend fun getPublicAreaReadPage(
        @Query("communityCode") communityCode: String,
        @Query("meterTypes") meterTypes: String?,
        @Query("hasRead") hasRead:Int,
        @Query("areaCode") areaName:String?,
        @Query("meterCode") meterTypeCode:String?,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
    ): Result<MeterRoomPageBean>

    /**
     * 查询房间检表列表
     */
    @GET("/gemini/v1/api/roomReadApp/roomPage")
    suspend fun getRoomPage(
        @Query("communityCode") communityCode: String,
        @Query("meterTypes") meterTypes: String?,
        @Query("hasRead") hasRead:Int,
        @Query("buildingCode") buildingCode:String?,
        @Query("meterCode") meterTypefCode:String?,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
    ): Result<MeterRoomPageBean>

    /**
     *更新抄表
     * @param req MeterReadUpdateReq
     */
    @POST("/gemini/v1/api/roomReadApp/update")
    suspend fun roomReadUpdate(
        @Body req: MeterReadUpdateReq
    ): Result<String>

    /**
     *创建抄表任务列表
     */
    @POST("/gemini/v1/api/roomReadApp/create")
    suspend fun roomReadCreate(
        @Body requests: List<MeterRoomReadCreateReq>
    ): Result<String>

    /**
     *创建公区抄表任务列表
     */
    @POST("/gemini/v1/api/publicAreaReadApp/create")
    suspend fun publicAreaReadCreate(
        @Body requests: List<PublicAreaReadCreateReq>
    ): Result<String>

    /**
     *获取抄表详情
     */
    @GET("/gemini/v1/api/roomReadApp/{code}")
    suspend fun roomReadDetail(
        @Path("code") code:String,
        @Query("hasRead") hasRead:Int
    ): Result<MeterRoomPageBean.RecordsBean>

    /**
     *获取公区抄表详情
     */
    @GET("/gemini/v1/api/publicAreaReadApp/{code}")
    suspend fun publicAreaReadDetail(
        @Path("code") code:String,
        @Query("hasRead") hasRead:Int
    ): Result<MeterRoomPageBean.RecordsBean>

    /**
     *更新公区抄表
     * @param req MeterReadUpdateReq
     */
    @POST("/gemini/v1/api/publicAreaReadApp/update")
    suspend fun publicAreaReadUpdate(
        @Body req: MeterReadUpdateReq
    ): Result<String>

    /**
     *扫码获取公区信息
     */
    @GET("/gemini/v1/api/publicAreaReadApp/scan")
    suspend fun publicAreaScanList(
        @Query("qrCode") qrCode:String,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
    ): Result<MeterRoomPageBean>
}
