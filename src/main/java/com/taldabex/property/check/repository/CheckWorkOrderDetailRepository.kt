package com.taldabex.property.check.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.api.CheckServiceCreator
import com.taldabex.property.check.request.CheckOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckWorkOrderDetailRepository : BaseViewModel2() {

    private suspend fun getDataSpd(
        req: CheckOrderDetail,
    ): Result<CommonOrderDetailData?> {
        return CheckServiceCreator.checkApiService.getAppWorkOrderDetailByOrderId(req)

    }

    /**
     * The callback runs on the main thread with the raw cancelApply result, whatever its type.
     */
    fun cancelApply(id: String?, result: (Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val cancelResult = CheckServiceCreator.checkApiService.cancelApply(
                OrderApplyReq(
                    id, null, null, null
                )
            )
            result(cancelResult)
        }
    }

    /**
     * The callback runs on the main thread with the raw Result. Its data may be null even on success.
     */
    fun getData(
        req: CheckOrderDetail,
        result: (Result<CommonOrderDetailData?>) -> Unit
    ) {
        launch(Dispatchers.Main) {
            result(getDataSpd(req))
        }

    }

    /**
     * Single-order grab, so orderIds is always null.
     */
    suspend fun grabOrder(orderId: String? = ""): Result<OrderOperationResult> {
        return CheckServiceCreator.checkApiService.grabOrder(GrabOrderReq(id = orderId, ids = null))
    }
}
