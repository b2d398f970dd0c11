/*
 * Declares the Retrofit endpoints for point orders. Each one is a suspend function that POSTs its
 * request object as the body and returns the server reply wrapped in Result. Callers must invoke
 * them from a coroutine. PointServiceCreator builds the implementation against the configured
 * host.
 */
package com.taldabex.property.point.api

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.request.PointOrderDetail
import com.taldabex.property.point.request.PointReqOrderFinish
import com.taldabex.property.point.request.PointStandardFinishReq
import retrofit2.http.Body
import retrofit2.http.POST

interface PointApiService {
    //app查询标准间检列表
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    @JvmSuppressWildcards
    suspend fun getOrderList(@Body req: CommonOrderListReq): Result<CommonOrderListBean>

    /**
     * Fetches the detail of one work order, identified by the PointOrderDetail body.
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    @JvmSuppressWildcards
    suspend fun getAppWorkOrderDetailByOrderId(@Body req: PointOrderDetail): Result<CommonOrderDetailData>

    /**
     * Finishes at space level. The order-level counterpart below posts to a different path with
     * its own request type.
     */
    @JvmSuppressWildcards
    @POST("/qdp2-venus-app/v1/api/workOrder/spaceFinish")
    suspend fun standardFinish(@Body req: PointStandardFinishReq ): Result<String>

    @POST("/qdp2-venus-app/v1/api/workOrder/spaceOrderFinish")
    suspend fun standardOrderFinish(@Body req: PointReqOrderFinish): Result<String>

    /**
     * 抢单
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq): Result<OrderOperationResult>

    /**
     * 取消申请
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body req: OrderApplyReq): Result<String>
}
