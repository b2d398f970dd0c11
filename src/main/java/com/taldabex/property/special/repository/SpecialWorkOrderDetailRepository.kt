/*
 * Wraps calls to SpecialServiceCreator.specialApiService for a special work order. Fetching the
 * detail and cancelling an application each launch a coroutine on Dispatchers.Main and pass the
 * response to a callback. Grabbing and finishing an order are suspend functions, so the caller
 * must run them inside its own coroutine.
 */
package com.taldabex.property.special.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.special.api.SpecialServiceCreator
import com.taldabex.property.special.request.SpecialOrderDetail
import com.taldabex.property.special.request.SpecialReqOrderFinish
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpecialWorkOrderDetailRepository : BaseViewModel2() {

    private suspend fun getDataSpd(req: SpecialOrderDetail): Result<CommonOrderDetailData> {
        return SpecialServiceCreator.specialApiService.getAppWorkOrderDetailByOrderId(req)
    }

    /**
     * Runs the suspend fetch inside a coroutine and invokes the callback on Dispatchers.Main once
     * the response arrives.
     */
    fun getData(req: SpecialOrderDetail,result:(Result<CommonOrderDetailData>)->Unit){
        launch(Dispatchers.Main) {
            var getData = getDataSpd(req)
            result(getData)
        }
    }

    /**
     * Only the id is filled in the OrderApplyReq; its other three arguments are sent as null.
     */
    fun cancelApply(id:String?,result: (Any)->Unit){
        scope.launch(Dispatchers.Main) {
            result(SpecialServiceCreator.specialApiService.cancelApply(OrderApplyReq(id, null,null, null)))
        }
    }

    /**
     * Called with no argument, the request carries an empty id rather than null.
     */
    suspend fun grabOrder(id:String?=""): Result<OrderOperationResult>? = SpecialServiceCreator.specialApiService.grabOrder(GrabOrderReq(id,null))


    suspend fun standardOrderFinish(finish:SpecialReqOrderFinish) : Result<String>? {
        return SpecialServiceCreator.specialApiService.standardOrderFinish(finish)
    }
}
