/*
 * Grabs and cancels applications for orders from an unfolded list. Each call launches on the main
 * dispatcher in the inherited scope and reports back through a callback. grabOrder unwraps the
 * Result and shows a toast, while cancelApply passes the raw Result through.
 */
package com.taldabex.property.point.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.property.point.api.PointServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointUnfoldOrderListRepository : BaseViewModel2() {

    /**
     * The callback's argument depends on the outcome: it gets the operation result object on
     * success and the error text string on failure. Any other Result case invokes nothing.
     */
    fun grabOrder(id: String? = "", ids: ArrayList<String>?, result: (data: Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val request = GrabOrderReq(id, ids)
            val value = PointServiceCreator.pointApiService.grabOrder(request)
            when (value) {
                is Result.Success -> {
                    result.invoke(value.dataValue)
                    val msg = value.dataValue.msg
                    // Shows the server's message when it is not empty, otherwise a fixed default
                    // text.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastHelper.showText(msg)
                    } else {
                        ToastHelper.showText("抢单成功")
                    }
                }

                is Result.Failure -> {
                    result.invoke(value.errorMsgText)
                    ToastHelper.showText(value.errorMsgText)
                }

                else -> {}
            }
        }
    }

    fun cancelApply(id: String?, result: (data: Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val request = OrderApplyReq(id, null, null, null)
            val apply = PointServiceCreator.pointApiService.cancelApply(request)
            result.invoke(apply)
        }
    }

}
