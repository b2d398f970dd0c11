/*
 * Declares the special-order work-order endpoints as Retrofit POST calls: fetch a page of plan
 * orders, load one order's detail, grab an order, finish it through one of two finish endpoints,
 * withdraw an application and submit a score. Every method is a suspend function that sends its
 * request object as the body and returns the reply wrapped in Result, so callers must run inside a
 * coroutine.
 */
package com.taldabex.property.special.api

import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.special.request.SpecialOrderDetail
import com.taldabex.property.special.request.SpecialReqOrderFinish
import com.taldabex.property.special.request.SpecialScoreReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each path begins with a slash, so Retrofit resolves it from the root of the base URL and drops
 * any path the base URL carries. standardOrderFinish posts to specialOrderFinish, not
 * standardFinish.
 */
interface SpecialApiService {

    /**
     * 获取工单列表
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/appPlanOrderPage")
    suspend fun getOrderList(@Body req:CommonOrderListReq): Result<CommonOrderListBean>

    /**
     * 获取工单详情
     */
    @POST("/qdp2-venus-app/v1/api/planOrderPage/getAppWorkOrderDetailByOrderId")
    suspend fun getAppWorkOrderDetailByOrderId(@Body req: SpecialOrderDetail): Result<CommonOrderDetailData>

    /**
     * 抢单接口
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/grab")
    suspend fun grabOrder(@Body req: GrabOrderReq): Result<OrderOperationResult>

    /**
     * 完单接口
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/standardFinish")
    suspend fun standardFinish(@Body req:StandardFinishReq): Result<String>

    /**
     * 完单接口
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/specialOrderFinish")
    suspend fun standardOrderFinish(@Body req: SpecialReqOrderFinish): Result<String>

    /**
     * 撤回接口
     */
    @POST("/qdp2-venus-app/v1/api/workOrder/cancelApply")
    suspend fun cancelApply(@Body req: OrderApplyReq):Result<String>

    /**
     * 评分接口
     */

    @POST("/qdp2-venus-app/v1/api/workOrder/specialScore")
    suspend fun specialScore(@Body req: SpecialScoreReq):Result<String>

}
