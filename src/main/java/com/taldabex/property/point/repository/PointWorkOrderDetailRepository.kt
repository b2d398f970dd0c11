/*
 * Loads the detail of a work order and runs grab, finish and cancel-apply calls for a single order
 * through the point API service. The suspend functions hand their Result straight to the caller.
 * getData and cancelApply launch on the main dispatcher and deliver their results through
 * callbacks.
 */
package com.taldabex.property.point.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.api.PointServiceCreator
import com.taldabex.property.point.request.PointOrderDetail
import com.taldabex.property.point.request.PointReqOrderFinish
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointWorkOrderDetailRepository : BaseViewModel2() {

    private suspend fun getDataSpd(req: PointOrderDetail): Result<CommonOrderDetailData> {
        return PointServiceCreator.pointApiService.getAppWorkOrderDetailByOrderId(req)
    }

    /**
     * Calls launch on the repository itself rather than on scope. The callback gets the full
     * Result, so the caller handles both success and failure.
     */
    fun getData(req: PointOrderDetail,result: (Result<CommonOrderDetailData>) -> Unit) {
        launch(Dispatchers.Main) {
            result.invoke(getDataSpd(req))
        }
    }

    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult> {
        val request = GrabOrderReq(id, null)
        return PointServiceCreator.pointApiService.grabOrder(request)
    }

    suspend fun standardOrderFinish(orderFinishReq: PointReqOrderFinish): Result<String> {
        return PointServiceCreator.pointApiService.standardOrderFinish(orderFinishReq)
    }

    /**
     * Passes the raw Result to the callback without unwrapping it, unlike the grabOrder in the
     * unfolded list repository.
     */
    fun cancelApply(id: String?, result: (data: Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val request = OrderApplyReq(id, null, null, null)
            val apply = PointServiceCreator.pointApiService.cancelApply(request)
            result.invoke(apply)
        }
    }

}
