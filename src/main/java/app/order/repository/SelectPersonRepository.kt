/*
 * Assigns orders to a receiver and loads the candidate list for an order. Each runs as a coroutine
 * on the inherited scope and reports back through a callback. Success passes the response payload,
 * and failure toasts the server error and passes a new Exception, so callers check the value's
 * type. Assignment also shows a toast on success.
 */
package app.order.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.api.AssignOrderReq
import com.taldabex.commonlib.order.api.IdentityGrabReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectPersonRepository: BaseViewModel2() {
    override fun clear() {
        super.clear()
    }

    /**
     * 指派：工单id数组
     */
    fun assignOrder(orderId: String?, orderIds: ArrayList<String>?, receiver: String, personId: String?, result: (Any?)->Unit) {
        scope.launch(Dispatchers.Main) {
            // orderId and orderIds are both nullable and go into the request as given, so a call
            // may carry a single id, a list, or both.
            val assignReq = AssignOrderReq(orderId, orderIds, receiver, personId)
            val res =  OrderServiceCreator.orderApiService.assignOrder(assignReq)
            when (res) {
                is Result.Success -> {
                    // The callback fires before the toast.
                    result(res.data)
                    // TextUtils.isEmpty treats a null msg and an empty msg alike, so the fallback
                    // string resource is shown in either case.
                    if(!TextUtils.isEmpty(res.data.msg)) {
                        ToastHelper.showText(res.data.msg)
                    }else {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_assign_success))
                    }
                }
                is Result.Failure -> {
                    ToastHelper.showText(res.getErrorMsgText())
                    result(Exception())
                }
                else -> {}
            }
        }
    }

    fun getPersonList(orderId: String, result: (Any?)->Unit) {
        scope.launch(Dispatchers.Main) {
            val identityGrabReq = IdentityGrabReq(orderId)
            val res =  OrderServiceCreator.orderApiService.getOrderIdentityGrabList(identityGrabReq)
            // If the result is neither Success nor Failure, no branch calls back and the caller
            // gets no answer.
            when (res) {
                is Result.Success -> {
                    result(res.data)
                }
                is Result.Failure -> {
                    ToastHelper.showText(res.getErrorMsgText())
                    result(Exception())
                }
                else -> {}
            }
        }
    }

}
