package com.taldabex.property.repository.fire

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.api.OrderPageOfflineReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.repository.fire.bean.FireCount
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq

import app.result.Result

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 描述:消防接口API
 */
interface FireApiService {

    /**
     * 消防-获取订单列表
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(@Body req: CommonOrderListReq):Result<CommonOrderListBean>

    /**
     * 消防-获取消防监控订单列表
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/equipmentAppPlanOrderPage")
    suspend fun getSpaceOrderList(@Body req: CommonOrderListReq):Result<SpaceOrderListBean>


    /**
     * 消防获取订单详情
     */
    @Headers( "Content-Type: application/json" )
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getOrderDetailByOrderId(@Body req: FmOrderDetailReq):Result<CommonOrderDetailData>

    /**
     * 消防-巡检监控设备下线
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/equipmentAppPlanOrderPageOffline")
    suspend fun equipmentPlanOrderPageOffline(@Body req: OrderPageOfflineReq):Result<String>

    /**
     * 消防-待处理各种工单及状态的数量
     */
    @GET("/qdp2-venus-app/v1/api/planOrderPage/getFireFightingPendingCount")
    suspend fun getFireFightingPendingCount(): Result<ArrayList<FireCount>>

    /**
     * 消防-工单取消申请
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body req: OrderApplyReq):Result<String>

    /**
     * 消防-工单抢单
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq):Result<OrderOperationResult>

}
