/*
 * Sends cancel and grab requests for the check order list. Each method launches a main-thread
 * coroutine in the inherited scope and passes the outcome to a callback. grabOrder also shows a
 * toast for the outcome.
 */
package com.taldabex.property.check.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.api.CheckServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckUnfoldOrderListRepository : BaseViewModel2() {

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
     * 描述：抢单
     */
    fun grabOrder(orderId: String? = "", orderIds: ArrayList<String>?, result: (Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
            // A single id and a list of ids travel in the same request body.
            val body = GrabOrderReq(id = orderId, ids = orderIds)
            val grabResult = CheckServiceCreator.checkApiService.grabOrder(body)
            // On success the callback gets the OrderOperationResult; on failure it gets the error
            // text. Callers must check the type. Other Result cases give neither a callback nor a
            // toast.
            when (grabResult) {
                is Result.Success<OrderOperationResult> -> {
                    result(grabResult.dataValue)
                    // The server's message is shown when it has one; otherwise the fixed success
                    // text is shown.
                    if (!TextUtils.isEmpty(grabResult.dataValue.msg)) {
                        ToastHelper.showText(grabResult.dataValue.msg)
                    } else {
                        ToastHelper.showText("抢单成功")

                    }
                }
                is Result.Failure -> {
                    result(grabResult.errorMsgText)
                    ToastHelper.showText(grabResult.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
