/*
 * Declares the suspend Retrofit endpoints the CRM module uses to drive work orders through their
 * lifecycle (create, check, dispatch, execute, hang, upgrade, finish, close, cancel). It also
 * declares lookups for the data those steps need: communities, buildings, units, rooms, public
 * areas, equipment, handlers and charges. Each method returns the server payload wrapped in
 * Result, so callers unwrap success or failure there rather than catching per call. No state lives
 * here. Each call is suspend and must run inside a coroutine, and the base host comes from whoever
 * builds the proxy, as CrmServiceCreator does with the CRM host.
 */
package com.taldabex.property.crm.api

import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.OrderChargeDetail
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.commonlib.sync.bean.CrmBuildingBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.sync.bean.CrmPublicAreaBean
import com.taldabex.commonlib.sync.bean.CrmRoomBean
import com.taldabex.commonlib.sync.bean.CrmSearchPublicAreaBean
import com.taldabex.commonlib.sync.bean.CrmSearchRoomBean
import com.taldabex.commonlib.sync.bean.CrmUnitBean
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.bean.CrmOrderDetailBean
import com.taldabex.property.crm.bean.CrmOrderListBean
import com.taldabex.property.crm.bean.CrmWorkbenchCountBean
import com.taldabex.property.crm.bean.FollowItemBean
import com.taldabex.property.crm.bean.MaterialData
import com.taldabex.property.crm.request.CrmApplyCancelReq
import com.taldabex.property.crm.request.CrmApplyHangReq
import com.taldabex.property.crm.request.CrmBillCreateReq
import com.taldabex.property.crm.request.CrmCheckReq
import com.taldabex.property.crm.request.CrmCloseOrderReq
import com.taldabex.property.crm.request.CrmExecuteReq
import com.taldabex.property.crm.request.CrmForwardAcceptReq
import com.taldabex.property.crm.request.CrmForwardHandlerReq
import com.taldabex.property.crm.request.CrmForwardOrderReq
import com.taldabex.property.crm.request.CrmHangReq
import com.taldabex.property.crm.request.CrmOrderFinishReq
import com.taldabex.property.crm.request.CrmOrderListReq
import com.taldabex.property.crm.request.CrmOrderTypeReq
import com.taldabex.property.crm.request.CrmPublicAreaReq
import com.taldabex.property.crm.request.CrmReplyOrderReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUpgradeHandlerReq
import com.taldabex.property.crm.request.CrmUrgingReq

import app.result.Result

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it against the root of the base URL and
 * drops any path segment the host carries. Query parameters typed as nullable are left out of the
 * URL when passed null, as with a null moduleType or communityId.
 */
interface CrmApiService {

    /**
     * The result is a bare String rather than a typed bean, so any structured outcome of the check
     * must be parsed by the caller.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/check")
    suspend fun check(@Body body: CrmCheckReq): Result<String>

    // 获取工单类型层级树
    @POST("/qdp2-mars-app/v1/api/orderType/order/tree")
    suspend fun getOrderType(@Body body: CrmOrderTypeReq): Result<ArrayList<CrmOrderTypeBean>>

    // 查询工单类型第一层
    @GET("/qdp2-mars-app/v1/api/orderType/firsts")
    suspend fun getOrderTypeFirsts(): Result<ArrayList<CrmOrderTypeBean>>

    /**
     * 查询工单第一节点可选处理人
     */
    @GET("/qdp2-mars-app/v1/api/orderType/order/getHandlers")
    suspend fun getHandlers(@Query("communityId") communityId: String, @Query("orderTypeId") orderTypeId: String, @Query("orderDetailTypeId") orderDetailTypeId: String): Result<List<CrmPersonBean>>

    // 获取订单类型表单
    @GET("/qdp2-mars-app/v2/api/orderType/form")
    suspend fun getOrderTypeForm(@Query("orderId") orderId: String?, @Query("orderTypeId") orderTypeId: String?, @Query("moduleType") moduleType: Int? = null): Result<List<CrmFormBean>>

    // 工单派发
    @POST("/qdp2-mars-app/v1/api/workorder/forward")
    suspend fun forward(@Body body: CrmForwardOrderReq): Result<String>

    // 获取工单详情
    @GET("/qdp2-mars-app/v1/api/workorder/detail")
    suspend fun getAppWorkOrderDetailByOrderId(@Query("id") id: String): Result<CrmOrderDetailBean>

    // 设置当前处理人
    @POST("/qdp2-mars-app/v1/api/workorder/setResponseUser")
    suspend fun setResponseUser(@Body body: CrmSetResponseUserOrderReq): Result<String>

    /**
     * Takes the same CrmOrderListReq as getWorkbenchCount, so one filter object can fetch both a
     * workbench page and its counts.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/workbench")
    suspend fun getOrderList(@Body body: CrmOrderListReq): Result<CrmOrderListBean>

    // 查询当前社区可处理人
    @GET("/qdp2-mars-app/v1/api/common/getEmpLists")
    suspend fun getEmpLists(@Query("communityId") communityId: String): Result<List<CrmPersonBean>>

    /**
     * The Kotlin name says apply, but the request goes to workorder/cancel. The cancel request
     * object is the only input.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/cancel")
    suspend fun applyCancel(@Body body: CrmApplyCancelReq): Result<String>

    // 回复问题件
    @POST("/qdp2-mars-app/v1/api/workorder/replay")
    suspend fun replay(@Body body: CrmReplyOrderReq): Result<String>

    // 获取工单的材料费用
    @GET("/qdp2-mars-app/v1/api/workorder/getMaterial")
    suspend fun getMaterial(@Query("id") id: String): Result<MaterialData>

    /**
     * The order id travels as the query key "id", as in getMaterial and getReturnNode. An unknown
     * id therefore yields whatever the server returns for it, often an empty list.
     */
    @GET("/qdp2-mars-app/v1/api/workorder/getWorkHistory")
    suspend fun getWorkHistory(@Query("id") id: String): Result<List<FollowItemBean>>

    /**
     * Sends an urge request for an order. Success carries only a String payload.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/urging")
    suspend fun urging(@Body body: CrmUrgingReq): Result<String>

    /**
     * Returns the nodes an order can be sent back to. The caller picks one for a later step
     * request.
     */
    @GET("/qdp2-mars-app/v1/api/workorder/getReturnNode")
    suspend fun getReturnNode(@Query("id") id: String): Result<List<CrmNodeBean>>

    /**
     * CrmExecuteReq is also the body type of upgrade, so a change to that class affects both
     * endpoints.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/execute")
    suspend fun execute(@Body body: CrmExecuteReq): Result<String>

    /**
     * 查询公共设施，获取树结构
     */
    @POST("/qdp2-mars-app/v1/api/common/publicAreaTree")
    suspend fun getPublicArea(@Body body: CrmPublicAreaReq): Result<ArrayList<CrmPublicAreaBean>>

    /**
     * 根据公共区域编码搜索公共区域
     */
    @GET("/qdp2-mars-app/v1/api/common/publicByCode")
    suspend fun getPublicByCode(
        @Query("communityId") communityId: String,
        @Query("publicCode") publicCode: String
    ): Result<ArrayList<CrmSearchPublicAreaBean>>

    /**
     * 查询设备，获取树结构
     */
    @POST("/qdp2-mars-app/v1/api/common/equipmentTree/{communityId}")
    suspend fun getEquipmentTree(@Path("communityId") communityId: String):
        Result<ArrayList<CrmEquipmentBean>>

    /**
     * 转交
     */
    @POST("/qdp2-mars-app/v1/api/workorder/forwardAccept")
    suspend fun forwardAccept(@Body body: CrmForwardAcceptReq): Result<String>

    /**
     * orderTypeId is a path segment and is URL-encoded by Retrofit's default. The label tree
     * reuses CrmOrderTypeBean, so its shape matches the order type tree.
     */
    @POST("/qdp2-mars-app/v1/api/orderLabel/order/treeLabel/{orderTypeId}")
    suspend fun getFinishTag(@Path("orderTypeId") orderTypeId: String): Result<ArrayList<CrmOrderTypeBean>>

    /**
     * 完成
     */
    @POST("/qdp2-mars-app/v1/api/workorder/finish")
    suspend fun finish(@Body body: CrmOrderFinishReq): Result<String>

    /**
     * applyHang and hang are separate endpoints with separate request types (CrmApplyHangReq and
     * CrmHangReq). They are not interchangeable.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/applyHang")
    suspend fun applyHang(@Body body: CrmApplyHangReq): Result<String>

    /**
     * Reuses the execute body rather than CrmUpgradeHandlerReq, which is only used to look up
     * upgrade handlers and to update the order type detail.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/upgrade")
    suspend fun upgrade(@Body body: CrmExecuteReq): Result<String>

    /**
     * Takes no parameters. Any scoping of the community list is left to the server, for example by
     * the session carried on the client.
     */
    @GET("/qdp2-mars-app/v1/api/common/communityList")
    suspend fun getCommunityList(): Result<ArrayList<CrmCommunityBean>>

    /**
     * Posts a CrmHangReq to workorder/hang, separate from the applyHang endpoint.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/hang")
    suspend fun hang(@Body body: CrmHangReq): Result<String>

    /**
     *  获取楼栋信息
     */
    @GET("/qdp2-mars-app/v1/api/common/buildingList")
    suspend fun getBuildingList(@Query("communityId") communityId: String?): Result<ArrayList<CrmBuildingBean>>

    /**
     *  获取单元信息
     */
    @GET("/qdp2-mars-app/v1/api/common/unitList")
    suspend fun getUnitList(@Query("buildingId") buildingId: String): Result<ArrayList<CrmUnitBean>>

    // 获取房屋信息
    @GET("/qdp2-mars-app/v1/api/common/roomByCode")
    suspend fun getHouseListByCode(@Query("communityId") communityId: String?, @Query("roomCode") roomCode: String, @Query("flag") flag: Boolean): Result<ArrayList<CrmSearchRoomBean>>

    // 获取房屋信息
    @GET("/qdp2-mars-app/v1/api/common/houseList")
    suspend fun getHouseList(@Query("unitId") unitId: String, @Query("flag") flag: Boolean): Result<ArrayList<CrmRoomBean>>

    // 获取获取协作人列表
    @GET("/qdp2-mars-app/v1/api/common/getCollaborators")
    suspend fun getSharePersonHandler(@Query("communityId") communityId: String?): Result<List<CrmPersonBean>>

    /**
     * Reads the charge breakdown for one order, keyed by the query "id".
     */
    @GET("/qdp2-mars-app/v1/api/workorder/chargeDetail")
    suspend fun chargeDetail(@Query("id") id: String): Result<OrderChargeDetail>

    /**
     * Unlike getBuildingList, communityId here is non-null, so the parameter is always sent.
     */
    @GET("/qdp2-mars-app/v1/api/charge/getFeeItem")
    suspend fun getFeeItem(@Query("communityId") communityId: String): Result<List<WorkOrderChargeDetail>>

    /**
     * 查询指定处理环节能够处理的处理人
     */
    @POST("/qdp2-mars-app/v1/api/identity/handler/{orderId}/{orderDetailTypeId}")
    suspend fun getNextHandler(
        @Path(
            "orderId",
        ) orderId: String,
        @Path("orderDetailTypeId") orderDetailTypeId: String,
    ): Result<List<CrmPersonBean>>

    /**
     * Creates a bill from a CrmBillCreateReq. Only a String comes back.
     */
    @POST("/qdp2-mars-app/v1/api/charge/billCreate")
    suspend fun billCreate(@Body createReq: CrmBillCreateReq): Result<String>

    /**
     * Returns MutableList where the other handler lookups return List, so callers may edit the
     * returned list in place.
     */
    @POST("/qdp2-mars-app/v1/api/identity/forwardHandler")
    suspend fun forwardHandler(@Body req: CrmForwardHandlerReq): Result<MutableList<CrmPersonBean>>

    /**
     * Also takes CrmUpgradeHandlerReq, the same body updateOrderTypeDetail sends.
     */
    @POST("/qdp2-mars-app/v1/api/identity/upgradeHandler")
    suspend fun upgradeHandler(@Body req: CrmUpgradeHandlerReq): Result<MutableList<CrmPersonBean>>

    /**
     * Shares its request type with upgradeHandler while posting to a workorder path instead of an
     * identity path.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/updateOrderTypeDetail")
    suspend fun updateOrderTypeDetail(@Body req: CrmUpgradeHandlerReq): Result<String>

    /**
     * Closes an order with a CrmCloseOrderReq. The result is a bare String.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/close")
    suspend fun close(@Body req: CrmCloseOrderReq): Result<String>

    /**
     * The only request type here imported from the commonlib order package, so its fields are
     * shared with that library.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/create")
    suspend fun orderCreate(@Body req: CrmOrderCreateReq): Result<String>

    /**
     * Returns counts for the same filters used by getOrderList.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/workbenchCount")
    suspend fun getWorkbenchCount(@Body req: CrmOrderListReq): Result<CrmWorkbenchCountBean>

}
