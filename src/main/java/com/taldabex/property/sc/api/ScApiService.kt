/*
 * Declares the Retrofit calls for SC work orders: paging the order list, loading one order's
 * detail, grabbing an order and cancelling an application. Each is a suspend POST that sends its
 * request object as the body.
 */
package com.taldabex.property.sc.api

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.sc.request.ScOrderDetail
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Only the list and detail calls set a JSON Content-Type header. The list, grab and cancel calls
 * return a nullable Result, so callers must null-check those three; the detail call's Result is
 * non-null.
 */
interface ScApiService {
    /**
     * 获取SC工单列表
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(@Body req: CommonOrderListReq): Result<CommonOrderListBean>?


    /**
     * 获取SC 详情
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getAppWorkOrderDetailByOrderId(@Body req: ScOrderDetail): Result<CommonOrderDetailData>


    /*
      抢单
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq): Result<OrderOperationResult>?


    /*
      取消申请
     */

    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body req: OrderApplyReq): Result<String>?


}
