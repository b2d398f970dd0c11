/*
 * Grabs one order or a list of orders on an IO coroutine, passes the outcome to result, and shows
 * a toast with the server message, a fallback text or the error text.
 */
package com.taldabex.property.em.repository

import android.text.TextUtils
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.em.api.EmServiceCreator
import com.taldabex.property.em.api.GrabOrderReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmUnfoldOrderListRepository : EmBaseRepository() {

    /**
     * result receives dataValue on success and errorMsgText on failure, so callers must check the
     * type. Any other Result case triggers neither result nor a toast, and everything runs on the
     * IO dispatcher.
     */
    fun grabOrder(id: String? = "",
                  ids: ArrayList<String>? ,
                  result: ((it: Any?) -> Unit)) {
        scope.launch(Dispatchers.IO) {
            val grabOrderReq = GrabOrderReq(id, ids)
            EmServiceCreator.apiService.grabOrder(grabOrderReq)
                    .run {
                        when (this) {
                            is Result.Success -> {
                                // result runs before the toast, and a non-empty message in the
                                // response replaces the default success text.
                                result(dataValue)
                                val msg = dataValue.msg
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastHelper.showText(msg)
                                } else {
                                    ToastHelper.showText("抢单成功")
                                }
                            }
                            is Result.Failure -> {
                                result(errorMsgText)
                                ToastHelper.showText(errorMsgText)
                            }
                            else -> {}
                        }
                    }
        }
    }
}
