/*
 * Suspend wrappers that pass each request straight to a service held by OrderServiceCreator and
 * return its Result unchanged, with no caching, retry or state of their own. All calls except
 * getWorkOrderBaseInfo go through orderApiService. Callers must run them inside a coroutine.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.WorkBaseMemo
import com.taldabex.commonlib.order.bean.WorkBaseReq
import app.base.repo.BaseViewModel2
import app.result.Result

class OrderApiRepository : BaseViewModel2(){

    suspend fun getOrderDetail(req: OrderDetailReq): Result<CommonOrderDetailData> {
        return OrderServiceCreator.orderApiService.getAppWorkOrderDetailByOrderId(req)
    }
    /**
     * The only method here that builds its own request body, by wrapping the bare orderId in a
     * WorkBaseReq.
     */
    suspend fun getWorkOrderBaseInfo(orderId: String): Result<WorkBaseMemo> {
        return OrderServiceCreator.crmApiService.getWorkOrderBaseInfo(WorkBaseReq(orderId))
    }


    suspend fun checkOrderItemFinish(finish: CheckReqOrderItemFinish): Result<String> {
        return OrderServiceCreator.orderApiService.checkOrderItemFinish(finish)
    }

    /**
     * Calls the service's orderFinish; standardFinish below is a separate call that takes a
     * StandardFinishReq.
     */
    suspend fun orderFinish(req: OrderFinishReq): Result<String> {
        return OrderServiceCreator.orderApiService.orderFinish(req)
    }


    suspend fun checkOrderFinish(req: OrderFinishReq): Result<String> {
        return OrderServiceCreator.orderApiService.checkOrderFinish(req)
    }


    suspend fun patrolSpaceFinish(finish: PatrolSpaceFinish): Result<String> {
        return OrderServiceCreator.orderApiService.patrolSpaceFinish(finish)
    }

    /**
     * Unlike the other finish calls, this result carries a Boolean rather than a String.
     */
    suspend fun equipmentOrderFinish(req: FmEquipmentOrderFinishReq): Result<Boolean> {
        return OrderServiceCreator.orderApiService.equipmentOrderFinish(req)
    }

    /**
     * Forwards to spaceStandardFinish, so the name here differs from the service method's name.
     */
    suspend fun pointSpaceFinish(req: PointStandardFinishReq): Result<String> {
        return OrderServiceCreator.orderApiService.spaceStandardFinish(req)
    }

    /**
     * Forwards to spaceOrderFinish with the same OrderFinishReq type that orderFinish and
     * checkOrderFinish send.
     */
    suspend fun pointOrderFinish(req: OrderFinishReq): Result<String> {
        return OrderServiceCreator.orderApiService.spaceOrderFinish(req)
    }


    suspend fun problemOrderCreate(req: OrderCreateReq): Result<String> {
        return OrderServiceCreator.orderApiService.problemOrderCreate(req)
    }
    suspend fun standardFinish(req: StandardFinishReq): Result<String> {
        return OrderServiceCreator.orderApiService.standardFinish(req)
    }



}
