/*
 * Fetches one work order's detail and performs grab or cancel-apply requests through scApiService.
 * getData wraps the private suspend fetch in a Main-dispatcher coroutine and hands the full Result
 * to its callback. grabOrder stays suspend, so the caller must run it.
 */
package com.taldabex.property.sc.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.sc.api.ScServiceCreator
import com.taldabex.property.sc.request.ScOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScWorkOrderDetailRepository :
    BaseViewModel2() {

    private suspend fun getDataSpd(
        req: ScOrderDetail
    ): Result<CommonOrderDetailData> =
        ScServiceCreator.scApiService.getAppWorkOrderDetailByOrderId(req)


    fun getData(req: ScOrderDetail, result: (Result<CommonOrderDetailData>) -> Unit) {
        launch(Dispatchers.Main) {
            result.invoke(getDataSpd(req))
        }
    }

    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult>? {
        return ScServiceCreator.scApiService.grabOrder(GrabOrderReq(id = id, ids = null))
    }

    /**
     * Sends only the id, leaving the other three request fields null. The raw response goes to the
     * callback without any success check.
     */
    fun cancelApply(id: String?, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result.invoke(
                ScServiceCreator.scApiService.cancelApply(
                    OrderApplyReq(
                        id,
                        null,
                        null,
                        null
                    )
                )
            )
        }
    }
}
