/*
 * Sends a forward-order request built from the caller's fields on the view model's scope, then
 * reports the outcome through the callback and a toast. On success the callback gets the response
 * data; on failure it gets a new Exception.
 */
package app.order.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.ForwardOrderReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderTransmitter : BaseViewModel2() {

    fun transmitOrder(
        orderId: String? = "", images: ArrayList<String>?, attaches: ArrayList<AttachBean>?, remark: String? = "",
        type: Int, forwardTo: String?, forwardPhone: String?, result: (data: Any?) -> Unit
    ) {
        // Launching on Dispatchers.Main keeps the callback and the toasts on the main thread.
        scope.launch(Dispatchers.Main) {
            val forwardOrderReq =
                ForwardOrderReq(orderId, images, attaches, remark, type, forwardTo, forwardPhone)
            when (val ret = OrderServiceCreator.orderApiService.forwardOrder(forwardOrderReq)) {
                is Result.Success -> {
                    result(ret.dataValue)
                    // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                    // localized success string.
                    if (!TextUtils.isEmpty(ret.dataValue.msg)) {
                        ToastHelper.showText(ret.dataValue.msg)
                    } else {
                        ToastHelper.showText(StringUtils.getString(R.string.common_order_transmit_success))
                    }
                }

                is Result.Failure -> {
                    ToastHelper.showText(ret.errorMsgText)
                    // Failure passes an Exception instead of response data, so callers tell the
                    // outcomes apart by type.
                    result(Exception())
                }

                else -> {}
            }
        }
    }

}
