/*
 * Retrofit endpoints for work orders, declared as suspend POST calls that must be invoked from a
 * coroutine. Each call sends its request object as the body and returns the decoded response typed
 * as Result. The order list, space order list and offline count calls share CommonOrderListReq as
 * their body.
 */
package com.taldabex.property.em.api

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean

import app.result.Result

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EmApiService {
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body req: OrderApplyReq): Result<String>

    /**
     * The explicit JSON Content-Type header is set only on the two list calls and the detail call.
     */
    @Headers( "Content-Type: application/json" )
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(@Body req: CommonOrderListReq): Result<CommonOrderListBean>

    @Headers( "Content-Type: application/json" )
    @POST("/qdp2-venus-app/v1/api/planOrderPage/equipmentAppPlanOrderPage")
    suspend fun getSpaceOrderList(@Body req: CommonOrderListReq): Result<SpaceOrderListBean>

    @Headers( "Content-Type: application/json" )
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getOrderDetailByOrderId(@Body req: EmOrderDetailReq): Result<CommonOrderDetailData>

    /**
     * The response payload is typed Any?, so callers must inspect its shape themselves.
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/offlineCount")
    suspend fun getOfflineOrderCount(@Body req: CommonOrderListReq): Result<Any?>

    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq): Result<OrderOperationResult>
}
