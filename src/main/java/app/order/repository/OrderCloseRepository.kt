/*
 * Wraps three order applications (close through the order API, close through the CRM API, and
 * delay) in coroutines launched on the main dispatcher from getScope. Each method reports through
 * one untyped callback: the success value on success, or a new Exception on failure. A toast is
 * shown in both cases. Any other Result variant shows nothing and leaves the callback uncalled.
 */
package app.order.repository

import android.text.TextUtils
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.CrmApplyReq
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.taldabex.commonlib.order.bean.OrderOperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderCloseRepository : BaseViewModel2() {

    fun closeOrderApply(
        orderIds: ArrayList<String>?,
        attatchIds: ArrayList<AttachBean>?,
        reason: String? = "",
        result: (data: Any?) -> Unit
    ) {
        // The callback runs on the main thread, where the view models set their live data.
        getScope().launch(Dispatchers.Main) {
            // A close request sends the ids list and leaves id null, while delayOrderApply does
            // the reverse.
            val param = OrderApplyReq(id = null, ids = orderIds, attachFileBOList = attatchIds, remark = reason)
            when (val response = OrderServiceCreator.orderApiService.closeOrder(param)) {
                is Result.Success -> {
                    // The callback runs before the toast. The toast prefers the server's msg and
                    // falls back to a fixed success text when msg is null or empty.
                    result(response.dataValue)
                    val msg = response.dataValue.msg
                    if (!TextUtils.isEmpty(msg)) {
                        ToastHelper.showText(msg)
                    } else {
                        ToastHelper.showText("关单申请成功")
                    }
                }
                is Result.Failure -> {
                    ToastHelper.showText(response.errorMsgText)
                    // Failure is signalled only by the type of a new Exception with no detail, so
                    // the error text reaches the user only through the toast above.
                    result(Exception())
                }
                else -> {}
            }
        }
    }

    /**
     * crm 申请关单
     */
    fun crmCloseOrderApply(
        reason: String? = "",
        attatchIds: ArrayList<AttachBean>?,
        performId: String? = "",
        result: (data: Any?) -> Unit
    ) {
        getScope().launch(Dispatchers.Main) {
            // performId is sent as orderId and reason as memo, so this path closes a single order.
            val param = CrmApplyReq(orderId = performId, memo = reason, attachFileBOList = attatchIds)
            when (val response = OrderServiceCreator.crmApiService.crmApplyClose(param)) {
                is Result.Success -> {
                    // The response body is not read. Callers receive a locally built, empty
                    // OrderOperationResult.
                    result(OrderOperationResult(arrayListOf(), ""))
                    ToastHelper.showText("关单申请成功")
                }
                is Result.Failure -> {
                    ToastHelper.showText(response.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }

    fun delayOrderApply(
        orderIds: ArrayList<String>?,
        attatchIds: ArrayList<AttachBean>?,
        reason: String?,
        result: (data: Any?) -> Unit
    ) {
        // Only the first id is sent. For example, ["A","B"] sends "A", and a null or empty list
        // sends an empty string.
        val orderId = if (orderIds.isNullOrEmpty()) {
            ""
        } else {
            orderIds[0]
        }
        getScope().launch(Dispatchers.Main) {
            val param = OrderApplyReq(id = orderId, ids = null, attachFileBOList = attatchIds, remark = reason)
            when (val response = OrderServiceCreator.orderApiService.delayApply(param)) {
                is Result.Success -> {
                    result(OrderOperationResult(arrayListOf(), ""))
                    ToastHelper.showText("延期申请成功")
                }
                is Result.Failure -> {
                    ToastHelper.showText(response.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }
}
