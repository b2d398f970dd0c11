/*
 * Retrofit endpoints for work orders, community permissions, materials, order types and apply or
 * audit flows, where each suspend method issues one HTTP request and its value comes back wrapped
 * in Result. Every path starts with a slash, so Retrofit resolves it from the base URL's host root
 * and drops any path segment on the base URL. Path prefixes such as qdp2-venus-app, qdp2-mars-app,
 * qdp2-housekeeper and qdp2-jupiter split the calls across several backends. POST methods send
 * their argument as the request body via @Body, and GET methods pass values as query parameters.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.bean.CommunityTreeBean
import com.taldabex.commonlib.order.bean.CrmApplyInfoBean
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.commonlib.order.bean.OrderMaterielBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.OrderPersonBean
import com.taldabex.commonlib.order.bean.PlanApplyInfoBean
import com.taldabex.commonlib.order.bean.WorkBaseMemo
import com.taldabex.commonlib.order.bean.WorkBaseReq
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import app.result.Result
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApiService {

    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getAppWorkOrderDetailByOrderId(@Body req: OrderDetailReq): Result<CommonOrderDetailData>
    /**
     * Both query values are nullable, and Retrofit leaves out any query parameter whose value is
     * null, so either may be missing from the URL.
     */
    @GET("/qdp2-mars-app/v1/api/workorder/applyInfo")
    suspend fun getCrmApplyInfo(@Query("id") id: String?, @Query("type") type: Int?): Result<CrmApplyInfoBean>


    //小区权限相关接口
    @GET("/qdp2-housekeeper/v1/api/community/getCommunityTree")
    suspend fun getCommunityTree(@Query("empId") empId: String): Result<ArrayList<CommunityTreeBean>>
    /**
     * Keyed by a menu id, while getCommunityTree above is keyed by employee id and returns
     * CommunityTreeBean items instead.
     */
    @GET("/qdp2-housekeeper/v1/api/community/getCommunityByAuth")
    suspend fun getCommunityByAuth(@Query("menuId") menuId: String): Result<ArrayList<OrderCommunityBean>>


    /**
     * The page comes back as a String, not typed beans; equipmentPlanOrderPageOffline sends the
     * same OrderPageOfflineReq to a separate path.
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPageOffline")
    suspend fun appPlanOrderPageOffline(@Body req: OrderPageOfflineReq): Result<String>
    /**
     * Result<Any> leaves the count untyped, so callers must cast or inspect the value themselves.
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/offlineCount")
    suspend fun getOfflineOrderCount(@Body req: CommonOrderListReq): Result<Any>
    @POST("/qdp2-venus-app/v1/api/planOrderPage/workOrderIdentityGrabList")
    suspend fun getOrderIdentityGrabList(@Body req: IdentityGrabReq): Result<List<OrderPersonBean>>
    /**
     * Assign, forward and grab each take their own request type but all return an
     * OrderOperationResult.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/assign")
    suspend fun assignOrder(@Body req: AssignOrderReq): Result<OrderOperationResult>
    @POST("/qdp2-venus-app/v1/api/workOrder/forward")
    suspend fun forwardOrder(@Body req: ForwardOrderReq): Result<OrderOperationResult>
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq): Result<OrderOperationResult>
    /**
     * Uses the same OrderApplyReq as closeOrder, yet returns only a String, while closeOrder
     * returns an OrderOperationResult.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/delayApply")
    suspend fun delayApply(@Body req: OrderApplyReq): Result<String>
    @POST("/qdp2-venus-app/v1/api/workOrder/closeApply")
    suspend fun closeOrder(@Body req: OrderApplyReq): Result<OrderOperationResult>
    /**
     * This call, checkOrderFinish and orderFinish all post an OrderFinishReq, but each goes to a
     * different path.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/spaceOrderFinish")
    suspend fun spaceOrderFinish(@Body req: OrderFinishReq): Result<String>
    @POST("/qdp2-venus-app/v1/api/workOrder/checkOrderFinish")
    suspend fun checkOrderFinish(@Body req: OrderFinishReq): Result<String>

    /**
     * The method name does not match its standardOrderFinish path; standardFinish further down is
     * a different path with a different body type.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/standardOrderFinish")
    suspend fun orderFinish(@Body req: OrderFinishReq): Result<String>

    @POST("/qdp2-venus-app/v1/api/workOrder/checkOrderItemFinish")
    suspend fun checkOrderItemFinish(@Body finish: CheckReqOrderItemFinish): Result<String>

    @POST("/qdp2-venus-app/v1/api/workOrder/patrolSpaceFinish")
    suspend fun patrolSpaceFinish(@Body finish: PatrolSpaceFinish): Result<String>

    /**
     * The only finish call here that returns a Boolean.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/equipmentOrderFinish")
    suspend fun equipmentOrderFinish(@Body req: FmEquipmentOrderFinishReq): Result<Boolean>

    @POST("/qdp2-venus-app/v1/api/planOrderPage/equipmentAppPlanOrderPageOffline")
    suspend fun equipmentPlanOrderPageOffline(@Body req: OrderPageOfflineReq): Result<String>
    /**
     * The method name does not match its spaceFinish path; the repository reaches it through
     * pointSpaceFinish.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/spaceFinish")
    suspend fun spaceStandardFinish(@Body req: PointStandardFinishReq): Result<String>
    @POST("/qdp2-venus-app/v1/api/workOrder/problem")
    suspend fun problemOrderCreate(@Body req: OrderCreateReq): Result<String>
    @POST("/qdp2-venus-app/v1/api/workOrder/standardFinish")
    suspend fun standardFinish(@Body req: StandardFinishReq): Result<String>


    /**
     * The only call on the qdp2-jupiter prefix; it lists materials for the order identified in
     * MaterielReq.
     */
    @POST("/qdp2-jupiter/v1/app/stock/workOrderMaterielList")
    suspend fun getMaterielList(@Body req: MaterielReq): Result<ArrayList<OrderMaterielBean>>
    /**
     * The repository sends this through crmApiService rather than orderApiService.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/workOrderBaseInfo/get")
    suspend fun getWorkOrderBaseInfo(@Body req: WorkBaseReq): Result<WorkBaseMemo>

    //查询crm工单类型
    @GET("/qdp2-mars-app/v1/api/orderType/firsts")
    suspend fun getOrderTypeFirsts(): Result<ArrayList<CrmOrderTypeBean>>
    //从rv层查询工单类型
    @POST("/qdp2-saturn-web/v1/api/common/queryMajorOrderTypeList")
    suspend fun getOrderTypeFromRv(): Result<ArrayList<CrmOrderTypeBean>>

    /**
     * Posts a CrmApplyReq, while the two result calls below share CrmApplyAuditReq, one for close
     * requests and one for hang requests.
     */
    @POST("/qdp2-mars-app/v1/api/workorder/applyClose")
    suspend fun crmApplyClose(@Body req: CrmApplyReq): Result<String>

    @POST("/qdp2-mars-app/v1/api/workorder/applyCloseResult")
    suspend fun crmApplyCloseResult(@Body req: CrmApplyAuditReq): Result<String>

    @POST("/qdp2-mars-app/v1/api/workorder/applyHangResult")
    suspend fun crmApplyHangResult(@Body req: CrmApplyAuditReq): Result<String>

    //物料出库
    @POST("/qdp2-mars-app/v1/api/workorder/material")
    suspend fun materielOutBound(@Body req: MaterielOutBoundReq): Result<String>

    //物料出库（venus接口）
    @POST("/qdp2-venus-app/v1/api/workOrder/material")
    suspend fun materielOutBoundForVenus(@Body req: MaterielOutBoundReq): Result<String>

    //关闭申请结果
    @POST("/qdp2-venus-app/v1/api/workOrder/closeApplyResult")
    suspend fun planApplyCloseResult(@Body req: PlanApplyAuditReq):  Result<OrderOperationResult>
    //申请信息
    @POST("/qdp2-venus-app/v1/api/workOrder/applyInfo")
    suspend fun getPlanApplyInfo(@Body req: PlanApplyInfoReq): Result<PlanApplyInfoBean>
    //延期申请结果
    @POST("/qdp2-venus-app/v1/api/workOrder/delayApplyResult")
    suspend fun planApplyDelayResult(@Body req: PlanApplyAuditReq):  Result<OrderOperationResult>



}
