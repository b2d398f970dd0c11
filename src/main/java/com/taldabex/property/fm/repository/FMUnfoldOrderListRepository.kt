/*
 * Sends a grab-order request carrying a single id and/or a list of ids. It reports the outcome to
 * a callback on the main thread and shows a toast.
 */
package com.taldabex.property.fm.repository

import android.text.TextUtils
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.GrabOrderReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FMUnfoldOrderListRepository : FmBaseRepository() {
    /**
     * On success the callback gets the response data; on failure it gets the error message text.
     * In both cases the callback runs before the toast. Any other Result kind triggers neither the
     * callback nor a toast.
     */
    fun grabOrder(id: String? = "", ids: ArrayList<String>?, result: (response: Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val grabOrderReq = GrabOrderReq(id, ids)
            when (val response = FmServiceCreator.fmApiService.grabOrder(grabOrderReq)) {
                is Result.Success -> {
                    result(response.dataValue)
                    // A non-empty server message is shown instead of the default success text.
                    if (!TextUtils.isEmpty(response.dataValue.msg)) {
                        ToastHelper.showText(response.dataValue.msg)
                    } else {
                        ToastHelper.showText("抢单成功")
                    }
                }
                is Result.Failure -> {
                    result(response.errorMsgText)
                    ToastHelper.showText(response.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
