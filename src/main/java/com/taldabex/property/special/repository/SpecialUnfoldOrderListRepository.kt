/*
 * Runs cancel-apply and grab-order requests for the unfolded special-order list on the main
 * dispatcher in the inherited scope. Each result goes to a callback, and grabbing also shows a
 * toast.
 */
package com.taldabex.property.special.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.GrabOrderReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.property.special.api.SpecialServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpecialUnfoldOrderListRepository : BaseViewModel2() {

    /**
     * 取消申请
     */
    fun cancelApply(
        id: String?,
        result: (Any?) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            val req = OrderApplyReq(id, null, null, null)
            result(SpecialServiceCreator.specialApiService.cancelApply(req))
        }
    }

    /**
     * 抢单
     */
    fun grabOrder(
        id: String? = "",
        ids: ArrayList<String>?,
        result: (Any?) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            val req = GrabOrderReq(id, ids)
            val res = SpecialServiceCreator.specialApiService.grabOrder(req)
            // The callback's argument type depends on the outcome. Success passes the data value
            // and toasts its msg, or "抢单成功" when msg is null or empty. Failure passes the error
            // text string and toasts that same text. Other results call nothing.
            when (res) {
                is Result.Success -> {
                    result(res.dataValue)
                    val msg = res.dataValue.msg
                    if (!TextUtils.isEmpty(msg)) {
                        ToastHelper.showText(msg)
                    } else {
                        ToastHelper.showText("抢单成功")
                    }
                }

                is Result.Failure -> {
                    result(res.errorMsgText)
                    ToastHelper.showText(res.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
