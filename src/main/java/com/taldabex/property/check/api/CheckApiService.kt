/*
 * Declares the Retrofit endpoints for check work orders: a paged order list, a detail lookup,
 * shelving (cancelApply) and grabbing. Each call is a suspend function that posts its request as
 * the body and returns the server's reply wrapped in Result. CheckServiceCreator builds the
 * implementation against the configured host.
 */
package com.taldabex.property.check.api

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.request.CheckOrderDetail
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CheckApiService {
    /**
     * Only the list and detail calls declare the JSON content-type header here; cancelApply and
     * grabOrder send their bodies without it.
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(@Body request: CommonOrderListReq): Result<CommonOrderListBean>

    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getAppWorkOrderDetailByOrderId(@Body request: CheckOrderDetail): Result<CommonOrderDetailData>
    /**
     * 工单搁置
     * @param request 请求参数
     * @return Result<String>
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(
        @Body request: OrderApplyReq
    ): Result<String>

    /**
     * 工单抢单
     * @param request 请求参数
     * @return Result<OrderOperationResult>
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(
        @Body request: GrabOrderReq
    ): Result<OrderOperationResult>
}
