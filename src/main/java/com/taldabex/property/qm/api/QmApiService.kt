/*
 * Declares the Retrofit endpoints for QM work orders: a paged order list, a detail lookup by order
 * id, grabbing an order and cancelling an application. Each is a suspend function that posts its
 * request object as the body and returns a Result wrapper, so callers must await it inside a
 * coroutine.
 */
package com.taldabex.property.qm.api

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.qm.request.QmOrderDetail
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface QmApiService {

    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    @Headers("Content-Type: application/json")
    suspend fun getOrderList(
        @Body commonOrderListReq: CommonOrderListReq
    ): Result<CommonOrderListBean>

    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    @Headers("Content-Type: application/json")
    suspend fun getAppWorkOrderDetailByOrderId(@Body qmOrderDetail: QmOrderDetail): Result<CommonOrderDetailData>

    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body grabOrderReq: GrabOrderReq): Result<OrderOperationResult>

    /**
     * Unlike the other calls, the success payload here is a plain String rather than a structured
     * result.
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body orderApplyReq: OrderApplyReq): Result<String>

}
