/*
 * Declares enterprise and work-order HTTP endpoints as suspend functions that Retrofit implements,
 * with RemoteCreator building the instance against the main host. Each call suspends until the
 * response is converted into the app's Result wrapper. POST endpoints send their request object as
 * the body, while GET lookups take at most a tenantId query. Every path starts with a slash, so
 * Retrofit resolves it from the host root and drops any path segment in the base URL.
 */
package com.taldabex.property.repository.enterprise

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem
import com.taldabex.property.repository.enterprise.bean.EpLevelItem
import com.taldabex.property.repository.enterprise.bean.EpSubmitReq
import com.taldabex.property.repository.enterprise.bean.OrderRectFinishReq
import com.taldabex.property.repository.enterprise.bean.SaasDetailReq
import com.taldabex.property.repository.enterprise.bean.SaasDetailResp
import com.taldabex.property.repository.enterprise.bean.SignReq
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList

interface EnterpriseApiService {
    @POST("/qdp2-venus-app/v1/api/workOrder/enterpriseOrderFinish")
    suspend fun enterpriseOrderFinish(@Body req: EpSubmitReq): Result<Boolean>

    @POST("/qdp2-venus-app/v1/api/workOrder/enterpriseOrderRectFinish")
    suspend fun enterpriseOrderRectFinish(@Body req : OrderRectFinishReq): Result<Any?>

    @POST("/qdp2-venus-app/v1/api/workOrder/sign")
    suspend fun sign(@Body req : SignReq) : Result<Any>

    /**
     * Request and result types for grab and cancelApply come from the shared commonlib order
     * package.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq): Result<OrderOperationResult>

    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body req: OrderApplyReq): Result<String>

    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(@Body orderListReq: CommonOrderListReq): Result<CommonOrderListBean>

    /**
     * This is the only endpoint that sets Content-Type explicitly; it reuses FmOrderDetailReq from
     * the fire package as its body.
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getOrderDetailByOrderId(@Body req: FmOrderDetailReq) : Result<CommonOrderDetailData>

    /**
     * tenantId is appended as a query parameter, for example ?tenantId=abc; its non-null type
     * means it is always sent.
     */
    @GET("/qdp2-venus-app/v1/api/enterprise/getEnterpriseCls")
    suspend fun getEnterpriseCls(@Query("tenantId") tenantId: String) : Result<ArrayList<EnterpriseClsItem>>

    /**
     * This lookup and the three after it take no arguments and all return lists of EpLevelItem.
     */
    @GET("/qdp2-venus-app/v1/api/enterprise/getFireDangerLevelList")
    suspend fun getFireDangerLevelList() : Result<ArrayList<EpLevelItem>>

    @GET("/qdp2-venus-app/v1/api/enterprise/getRiskLevelList")
    suspend fun getRiskLevelList() : Result<ArrayList<EpLevelItem>>

    @GET("/qdp2-venus-app/v1/api/enterprise/getRiskUncontrollableTypeList")
    suspend fun getRiskUncontrollableTypeList() : Result<ArrayList<EpLevelItem>>

    @GET("/qdp2-venus-app/v1/api/enterprise/getRiskStatusList")
    suspend fun getRiskStatusList() : Result<ArrayList<EpLevelItem>>

    /**
     * appUpdate takes the same SaasDetailResp type that saasDetail returns, so its body has the
     * shape of a fetched detail.
     */
    @POST("/qdp2-venus-app/v1/api/enterprise/appUpdate")
    suspend fun appUpdate(@Body req : SaasDetailResp) : Result<Boolean>

    @POST("/qdp2-venus-app/v1/api/enterprise/saasDetail")
    suspend fun saasDetail(@Body req : SaasDetailReq) : Result<SaasDetailResp>
}
