/*
 * Declares the Retrofit endpoints for equipment, facilities, work orders, statistics and menu
 * data. Every method is a suspend function, so callers run it from a coroutine, and each wraps its
 * payload in Result. Paths begin with a slash, so Retrofit resolves them against the host of the
 * base URL and drops any path the base URL has. Request bodies are serialized by whatever
 * converter the Retrofit instance is built with, such as the Moshi adapters in this package.
 */
package com.taldabex.property.fm.api

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.repository.fire.bean.ChangeEquipStatusReq
import com.taldabex.property.fm.bean.EquipmentClassBean
import com.taldabex.property.repository.fire.bean.FacilityInspectionStatisticsReq
import com.taldabex.property.fm.bean.FmEquipmentClsBean
import com.taldabex.property.fm.bean.FmEquipmentClsReq
import com.taldabex.property.fm.bean.FmEquipmentDetail
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.bean.FmFacilityClsReq
import com.taldabex.property.repository.fire.bean.FmFacilityDetail
import com.taldabex.property.repository.fire.bean.FmFacilityDetailReq
import com.taldabex.property.fm.bean.FmMaintenanceBean
import com.taldabex.property.fm.bean.FmOperateLogBean
import com.taldabex.property.fm.bean.FmStandingBean

import app.result.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FmApiService {

    /**
     * Takes no parameters; the response is a list of AppDataItem.
     */
    @GET("/qdp2-housekeeper/v1/api/menu/list")
    suspend fun getAppData(): Result<ArrayList<AppDataItem>>

    /**
     * Posts an OrderApplyReq and gets a String back.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(
        @Body req: OrderApplyReq
    ): Result<String>

    /**
     * The type is sent as the query parameter equipmentType.
     */
    @GET("/qdp2-venus-app/v1/api/equipmentCls/treeList")
    suspend fun getEquipmentTreeList(
        @Query("equipmentType") type: String
    ): Result<ArrayList<EquipmentClassBean>>

    /**
     * The request is nullable; the same request and response types as getSecondEquipmentCls, at a
     * different path.
     */
    @POST("/qdp2-venus-app/v1/api/equipmentCls")
    suspend fun getEquipmentCls(
        @Body req: FmEquipmentClsReq?
    ): Result<ArrayList<FmEquipmentClsBean>>

    @POST("/qdp2-venus-app/v1/api/equipmentCls/secondEquipment")
    suspend fun getSecondEquipmentCls(
        @Body req: FmEquipmentClsReq?
    ): Result<ArrayList<FmEquipmentClsBean>>


    /**
     * The class id fills the path segment between equipmentCls and the action name.
     */
    @GET("/qdp2-venus-app/v1/api/equipmentCls/{equipmentClsId}/getPrecutFieldForCls")
    suspend fun getPrefabFieldForCls(@Path("equipmentClsId") equipmentClsId: String)
            : Result<ArrayList<PrefabField>>

    /**
     * Gets a list of FmFacilityClsBean from a nullable FmFacilityClsReq.
     */
    @POST("/qdp2-venus-app/v1/api/common/getPublicAreaTree2Level")
    suspend fun getFacilityCls(
        @Body req: FmFacilityClsReq?
    ): Result<ArrayList<FmFacilityClsBean>>

    /**
     * Result is nullable and untyped, so callers must check for null and cast the payload
     * themselves.
     */
    @POST("/qdp2-venus-app/v1/api/facilities/getPublicAreaIdByQrCode")
    suspend fun getFacilityIdByCode(
        @Body req: FmFacilityDetailReq
    ): Result<Any>?

    @POST("/qdp2-venus-app/v1/api/common/queryPublicAreaDetailList")
    suspend fun getFacilityDetail(
        @Body req: FmFacilityDetailReq
    ): Result<ArrayList<FmFacilityDetail>>


    /**
     * The id is inserted into the path as the last segment.
     */
    @GET("/qdp2-venus-app/v1/api/equipment/{id}")
    suspend fun getEquipmentDetail(
        @Path("id") id: String?
    ): Result<FmEquipmentDetail>

    /**
     * The id goes in the path, and the whole FmEquipmentDetail is sent as the body.
     */
    @POST("/qdp2-venus-app/v1/api/equipment/update/{id}")
    suspend fun updateEquipment(
        @Path("id") id: String,
        @Body equipment: FmEquipmentDetail
    ): Result<Any>?

    @GET("/qdp2-venus-app/v1/api/equipment/getIdByCode")
    suspend fun getIdByCode(
        @Query("code") code: String?
    ): Result<Any>?

    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(
        @Body req: GrabOrderReq
    ): Result<OrderOperationResult>


    /**
     * Both statistics calls return FmStandingBean but take different request types.
     */
    @POST("/qdp2-venus-app/v1/api/facilities/statistics")
    suspend fun facilityInspectionStatistics(
        @Body req: FacilityInspectionStatisticsReq
    ): Result<FmStandingBean>

    @POST("/qdp2-venus-app/v1/api/equipmentOrder/statistics")
    suspend fun equipmentOrderStatistics(
        @Body req: EquipmentStatisticsReq
    ): Result<FmStandingBean>

    /**
     * Paged call, and the paging fields come from OperateLogReq.
     */
    @POST("/qdp2-venus-app/v1/api/operateLog/page")
    suspend fun getOperateLog(
        @Body req: OperateLogReq
    ): Result<FmOperateLogBean>

    /**
     * Posts a MaintenanceReq and gets an FmMaintenanceBean back.
     */
    @POST("/qdp2-venus-app/v1/api/equipmentOrder/page/inform")
    suspend fun getMaintainData(
        @Body req: MaintenanceReq
    ): Result<FmMaintenanceBean>

    /**
     * Sets the Content-Type header to JSON explicitly for this call.
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(
        @Body req: CommonOrderListReq
    ): Result<CommonOrderListBean>

    /**
     * The body is FmOrderDetailReq, which needs non-null orderId and tenantId.
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getOrderDetailByOrderId(
        @Body req: FmOrderDetailReq
    ): Result<CommonOrderDetailData>

    /**
     * A POST with no body; the list items are untyped.
     */
    @POST("/qdp2-venus-app/v1/api/common/btnList")
    suspend fun getBtnList(): Result<ArrayList<Any>>

    /**
     * Same request type as getOrderList but returns SpaceOrderListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/equipmentAppPlanOrderPage")
    suspend fun getSpaceOrderList(
        @Body req: CommonOrderListReq
    ): Result<SpaceOrderListBean>

    /**
     * Both the equipment id and the Int state are put into the path, and state is sent as its
     * decimal text.
     */
    @POST("/qdp2-venus-app/v1/api/equipment/{id}/state/{state}")
    suspend fun changeEquipmentStatus(
        @Path("id") equipmentId: String,
        @Path("state") state: Int,
        @Body req: ChangeEquipStatusReq
    ): Result<Boolean>

}
