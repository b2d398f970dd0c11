package com.taldabex.property.qm.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.property.qm.api.QmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QmUnfoldOrderListRepository : BaseViewModel2() {


    fun cancelApply(
        id: String?,
        result: (Any) -> Unit,
    ) {
        scope.launch(Dispatchers.Main) {
            result(
                QmServiceCreator.getQmApiService()
                    .cancelApply(OrderApplyReq(id, null, null, null))
            )
            return@launch
        }
    }

    /**
     * On success the callback gets the response value, on failure its error text, and neither case
     * happens for any other Result kind. Toasts follow the callback and are raised from the main
     * dispatcher. A non-empty server msg replaces the default success text.
     */
    fun grabOrder(id: String? = "", ids: ArrayList<String>?,result: (Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val response = QmServiceCreator.getQmApiService().grabOrder(GrabOrderReq(id, ids))
            if (response is Result.Success) {
                result(response.dataValue)
                if (!TextUtils.isEmpty(response.dataValue.msg)) {
                    ToastHelper.showText(response.dataValue.msg)
                } else {
                    ToastHelper.showText("抢单成功")
                }
            } else if (response is Result.Failure) {
                result(response.errorMsgText)
                ToastHelper.showText(response.errorMsgText)
            }
        }

    }


}
