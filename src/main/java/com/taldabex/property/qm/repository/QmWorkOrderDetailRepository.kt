package com.taldabex.property.qm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.qm.api.QmServiceCreator
import com.taldabex.property.qm.request.QmOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QmWorkOrderDetailRepository : BaseViewModel2() {

    private suspend fun getDataSpd(detail: QmOrderDetail): Result<CommonOrderDetailData> {
        return QmServiceCreator.getQmApiService().getAppWorkOrderDetailByOrderId(detail)
    }

    fun cancelApply(
        id: String?,
        result: (Any) -> Unit,
    ) {
        // The callback receives cancelApply's return as is, on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            result(
                QmServiceCreator.getQmApiService()
                    .cancelApply(OrderApplyReq(id, null, null, null))
            )
            return@launch
        }
    }

    fun getData(req: QmOrderDetail, result: (Result<CommonOrderDetailData>) -> Unit) {
        // The callback runs on the main dispatcher (as in the point twin): callers update views and
        // live data from it.
        launch(Dispatchers.Main) {
            result(getDataSpd(req))
        }
    }

    /**
     * Suspends and returns the Result instead of taking a callback like getData.
     */
    suspend fun grabOrder(id: String? = ""): Result<OrderOperationResult> {
        return QmServiceCreator.getQmApiService().grabOrder(GrabOrderReq(id, null))
    }


}
