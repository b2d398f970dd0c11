/*
 * Sends grab and cancel-apply requests for one or several orders. Each call is launched on the
 * Main dispatcher in scope and reports through a callback, and grab results also show a toast.
 */
package com.taldabex.property.sc.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.property.sc.api.ScServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScUnfoldOrderListRepository :
    BaseViewModel2() {

    /**
     * id and ids both go into one GrabOrderReq, so single and batch grabs share the same call.
     */
    fun grabOrder(id: String? = "", ids: ArrayList<String>?, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            when (val rsp = ScServiceCreator.scApiService.grabOrder(
                GrabOrderReq(
                    id = id,
                    ids = ids
                )
            )) {
                is Result.Success -> {
                    result.invoke(rsp.dataValue)
                    // The callback runs before the toast. The server message is shown when
                    // present, otherwise a fixed success text.
                    if (!TextUtils.isEmpty(rsp.dataValue.msg)) {
                        ToastHelper.showText(rsp.dataValue.msg)
                    } else {
                        ToastHelper.showText("抢单成功")
                    }
                }
                is Result.Failure -> {
                    // On failure the callback receives the error text instead of a result object,
                    // so callers must check the type. Other Result cases do nothing.
                    result.invoke(rsp.errorMsgText)
                    ToastHelper.showText(rsp.errorMsgText)
                }
                else -> {}
            }
        }

    }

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
