/*
 * Declares the Retrofit endpoints for the property staff app: employee profile, pending and
 * finished tasks, messages and notices, dashboard cards, houses, parking spaces, residents, bills,
 * search, remarks, tenant switching and payment QR codes. Every method is a suspend call whose
 * body is parsed into a Result wrapper, so callers run them from a coroutine and read the payload
 * from that Result. Paths start with a slash, so Retrofit resolves them from the root of whichever
 * host MainServerCreator supplies. This lets one interface serve both the main host and the login
 * host.
 */
package com.taldabex.property.main.http

import app.result.Result
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.bean.AgeBean
import com.taldabex.property.main.bean.BillBean
import com.taldabex.property.main.bean.ClientCarPlate
import com.taldabex.property.main.bean.ClientDetailBean
import com.taldabex.property.main.bean.ClientReportBean
import com.taldabex.property.main.bean.DashBoardBean
import com.taldabex.property.main.bean.DataReportBean
import com.taldabex.property.main.bean.FinishTaskBean
import com.taldabex.property.main.bean.HomeWaitTask
import com.taldabex.property.main.bean.HouseStateInfoBean
import com.taldabex.property.main.bean.MineData
import com.taldabex.property.main.bean.MsgData
import com.taldabex.property.main.bean.MsgDetailBean
import com.taldabex.property.main.bean.NoticeTaskBean
import com.taldabex.property.main.bean.ParkingDetailBean
import com.taldabex.property.main.bean.ParkingStateInfoBean
import com.taldabex.property.main.bean.PassUrlBeans
import com.taldabex.property.main.bean.ReceivingBean
import com.taldabex.property.main.bean.RoomCommonItemData
import com.taldabex.property.main.bean.RoomCommunityBeanItem
import com.taldabex.property.main.bean.RoomDetailRecord
import com.taldabex.property.main.bean.RoomHomeBean
import com.taldabex.property.main.bean.RoomHomeParkingBean
import com.taldabex.property.main.bean.RoomSearchResult
import com.taldabex.property.main.bean.SkinConfig
import com.taldabex.property.main.bean.UnitBean
import com.taldabex.property.main.bean.UpcomingTypeBean
import com.taldabex.property.main.bean.WaitTaskBean
import com.taldabex.property.main.request.ReqChangeRemark
import com.taldabex.property.main.request.ReqFinishTask
import com.taldabex.property.main.request.ReqHousePage
import com.taldabex.property.main.request.ReqParkingPage
import com.taldabex.property.main.request.ReqReceivingByQr
import com.taldabex.property.main.request.ReqSwitchTenant
import com.taldabex.property.main.request.ReqUploadPushToken
import com.taldabex.property.main.request.ReqWaitTask
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves a nullable query parameter out of the URL when its value is null. Kotlin default
 * values in this interface are filled in by the generated caller-side stub before the proxy runs,
 * so they reach the server as ordinary query values. An example is the work-order call's page 1
 * with size 1000.
 */
interface MainApiService {

    /**
     * 获取应用列表数据 json
     */
    @GET("/qdp2-housekeeper/v1/api/menu/list")
    suspend fun getAppData(): Result<ArrayList<AppDataItem>>


    /**
     * 获取员工信息
     */
    @Headers("Content-Type: application/json")
    @GET("/qdp2-housekeeper/v1/api/user/getEmpInfo")
    suspend fun empInformation(
    ): Result<MineData>


    /**
     * 修改员工信息
     */

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/user/modifyEmpInfo")
    suspend fun modifyEmpInfo(@Body body:RequestBody
    ): Result<Boolean>



    /**
     * 获取年龄信息
     */
    @GET("/qdp2-housekeeper/v1/api/user/ageTypes")
    suspend fun getAgeData(
    ): Result<List<AgeBean>>


    /**
     * This POST takes no parameters. Retrofit sends an empty request body, so the declared JSON
     * content type goes with zero bytes. What HomeWaitTask contains is decided by the server
     * without any client input.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/task/waitTask/home")
    suspend fun waitTaskHome(
    ): Result<HomeWaitTask>

    /**
     * Returns per-type counts as a list of UpcomingTypeBean. finishTaskCount below returns the
     * same element type for finished tasks, so both counts share one bean shape.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/task/waitTask/user/count")
    suspend fun upcomingCount(): Result<ArrayList<UpcomingTypeBean>>



    /**
     * The filter is sent as the JSON body that the configured converter builds from ReqWaitTask.
     * The reply is a plain list, unlike finishTaskQuery.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/task/waitTask/user/query")
    suspend fun waitTaskQuery(@Body req: ReqWaitTask): Result<ArrayList<WaitTaskBean>>




    /**
     * Like the pending count, this is a body-less POST, so Retrofit sends an empty body and the
     * server chooses what to count.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/task/finishTask/user/count")
    suspend fun finishTaskCount(): Result<ArrayList<UpcomingTypeBean>>


    /**
     * Unlike waitTaskQuery, the finished-task reply is one FinishTaskBean object rather than a
     * list. Callers unpack its contents from that bean rather than iterating the Result payload
     * directly.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/task/finishTask/user/query")
    suspend fun finishTaskQuery(@Body req: ReqFinishTask): Result<FinishTaskBean>


    /**
     * Paging values are passed as strings. A null type, page number or page size is left out of
     * the query, which leaves the choice to the server.
     */
    @GET("/qdp2-housekeeper/v1/api/message/getCurrentUserMessagePageList")
    suspend fun getMessage(
        @Query("type") type: String?,
        @Query("pageNum") pageNum: String?,
        @Query("pageSize") pageSize: String?,
    ): Result<MsgData>

    /**
     * messageId is nullable, so a null id produces a request with no messageId parameter at all
     * rather than a failure on the client.
     */
    @GET("/qdp2-housekeeper/v1/api/message/getByMessageId")
    suspend fun getMessageDetail(
        @Query("messageId") messageId: Long?
    ): Result<MsgDetailBean>
    /**
     * Deletion is issued as a GET, and the id goes under the query name id, not messageId as in
     * the detail call. The payload is only a String.
     */
    @GET("/qdp2-housekeeper/v1/api/message/delete")
    suspend fun getMessageDelete(
        @Query("id") messageId: Long?
    ): Result<String>

    /**
     * No id or filter is passed, so which unread messages are cleared is decided entirely on the
     * server side.
     */
    @GET("/qdp2-housekeeper/v1/api/message/clear/unread")
    suspend fun getClearMessage(

    ): Result<String>


    /**
     * The unread count comes back as a String inside Result, so callers must convert it before
     * treating it as a number.
     */
    @GET("/qdp2-housekeeper/v1/api/message/getCurrentUserUnreadCount")
    suspend fun getMsgUnRead(

    ): Result<String>




    /**
     * The token and its related fields go as the JSON body built from ReqUploadPushToken. The only
     * reply is a String payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/message/bindToken")
    suspend fun uploadPushToken(@Body req: ReqUploadPushToken): Result<String>






    /**
     * Fetches a single NoticeTaskBean with no arguments, so the server alone picks which
     * full-screen notice is latest.
     */
    @GET("/qdp2-housekeeper/v1/api/notice/queryAppFullScreenLastNew")
    suspend fun getNoticeTask(

    ): Result<NoticeTaskBean>


    /**
     * messageId is a non-null Long here, so unlike the message detail call the parameter is always
     * present in the query.
     */
    @GET("/qdp2-housekeeper/v1/api/notice/updateAllNoticeReadState")
    suspend fun setNoticeRead(
        @Query("messageId") messageId: Long
    ): Result<String>





    /**
     * 获取卡片状态
     */
    @GET("/qdp2-housekeeper/v1/api/kanban/common/getCardStatus")
    suspend fun getCardStatus(

    ): Result<DataReportBean>


    /**
     * 读取卡片
     */
    @GET("/qdp2-housekeeper/v1/api/kanban/common/readCard")
    suspend fun readCard(

        ): Result<String>



    /**
     * 获取房屋列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/house/state/housePageList")
    suspend fun getHousePageList(@Body houseRequest: ReqHousePage): Result<RoomHomeBean>

    /**
     * 获取停车场列表
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/parking/state/parkingPageList")
    suspend fun getParkingList(@Body houseRequest: ReqParkingPage): Result<RoomHomeParkingBean>



    /**
     * 获取小区列表
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getCommunityList")
    suspend fun getCommunityList(


    ): Result<ArrayList<RoomCommunityBeanItem>>


    /**
     * 获取房屋详情
     */
    @GET("/qdp2-housekeeper/v1/api/house/detail")
    suspend fun getHouseDetail(
        @Query("houseId") houseId: String?
    ): Result<RoomDetailRecord>


    /**
     * 获取停车场详情
     */
    @GET("/qdp2-housekeeper/v1/api/parking/state/detail")
    suspend fun getParkingDetail(
        @Query("parkingId") houseId: String?
    ): Result<ParkingDetailBean>


    /**
     * 根据 personId 获取住户信息
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getCustomInfoByPersonId")
    suspend fun getCustomInfoByPersonId(
        @Query("personId") personId: String?
    ): Result<ClientDetailBean>


    /**
     * 根据 personId 获取车牌
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getCustomLicensePlateListByPersonId")
    suspend fun getCustomLicensePlateListByPersonId(
        @Query("personId") personId: String?
    ): Result<ArrayList<ClientCarPlate>>



    /**
     * 根据 occupantId 获取工单
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getCustomWorkOrderListByOccupantId")
    suspend fun getCustomWorkOrderListByOccupantId(
        @Query("occupantId") occupantId: String?,
        @Query("pageNum") pageNum: String = "1",
        @Query("pageSize") pageSize: String = "1000",
    ): Result<ClientReportBean>



    /**
     * 获取 看板仪表盘 v2
     */
    @GET("/qdp2-housekeeper/v1/api/home/dashboard/data/v2")
    suspend fun getDashboardDataNew(
        @Query("dashboardCode") loginId: String?
    ): Result<DashBoardBean>


    /**
     * 获取 房屋状态信息
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getHouseStateInfo")
    suspend fun getHouseStateInfo(
        @Query("houseId") houseId: String?,
        @Query("communityId") communityId: String?
    ): Result<HouseStateInfoBean>


    /**
     * 获取 车位状态信息
     */
    @GET("/qdp2-housekeeper/v1/api/parking/state/getParkingStateInfo")
    suspend fun getParkingStateInfo(
        @Query("communityId") communityId: String?,
        @Query("parkingId") parkingId: String?
    ): Result<ParkingStateInfoBean>

    /**
     * 获取 building list
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getSecondList")
    suspend fun getBuildingList(
        @Query("communityId") communityId: String?,
        @Query("type") type: String?
    ): Result<ArrayList<RoomCommonItemData>>

    /**
     * 获取 unit list
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getThirdList")
    suspend fun getUnitList(
        @Query("communityId") communityId: String?,
        @Query("id") buildingId: String?,
        @Query("type") type: String?
    ): Result<ArrayList<UnitBean>>


    /**
     * 获取 账目列表
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/getCustomYearBillList")
    suspend fun getCustomYearBillList(
        @Query("communityId") communityId: String?,
        @Query("occupantId") billKey: String?
    ): Result<BillBean>



    /**
     * 搜索
     */
    @GET("/qdp2-housekeeper/v1/api/house/state/search")
    suspend fun searchData(
        @Query("communityId") communityId: String,
        @Query("keyword") keyword: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("searchType") searchType: String,
    ): Result<RoomSearchResult>





    /**
     * 更新备注
     */

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/remark/updateRemark")
    suspend fun updateRemark(@Body req: ReqChangeRemark): Result<String>



    /**
     * 切换员工所属租户
     */

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/base-auth/v1/api/emp/tenant/switch")
    suspend fun switchTenant(@Body req: ReqSwitchTenant): Result<LoginData>



    /**
     * 获取 pass url
     */
    @GET("/qdp2-housekeeper/v1/api/pass/getPassUrl")
    suspend fun getPassUrl(): Result<PassUrlBeans>


    /**
     * 获取 skin config
     */
    @GET("/qdp2-housekeeper/v1/api/app/skin")
    suspend fun getSkinConfig(
    ): Result<SkinConfig>



    /**
     * Uses the same home index path as MainApi.getHomeAllData, but here the body is parsed into a
     * Result with a String payload. MainApi instead returns the raw Response, so its caller can
     * read the status and bytes itself. If the server replies with a non-2xx status, this suspend
     * call throws HttpException instead of returning.
     */
    @GET("/qdp2-housekeeper/v1/api/home/index")
    suspend fun getHomeAllData(): Result<String>



    /**
     * 生成收款二维码
     */

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/qdp2-housekeeper/v1/api/house/state/createReceivingPaymentQr")
    suspend fun receivingPaymentQr(@Body req: ReqReceivingByQr): Result<ReceivingBean>

}
