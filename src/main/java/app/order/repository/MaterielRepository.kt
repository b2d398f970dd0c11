/*
 * Fetches materiel lists and submits materiel outbound requests as coroutines on the inherited
 * scope, handing each outcome to a callback. Both methods await the service call and pass the
 * success payload on. On failure they toast the server's error text and pass a new Exception
 * instead, so callers tell the outcomes apart by the value's type.
 */
package app.order.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.result.Result
import com.taldabex.commonlib.order.api.MaterielOutBoundReq
import com.taldabex.commonlib.order.api.MaterielReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaterielRepository : BaseViewModel2() {
    fun getMaterielList(
        orderId: String,
        communityId: String,
        remark: String?,
        type: Int,
        result: (Any?) -> Unit
    ) {
        // The callback runs on the main thread, where the view models set their live data.
        scope.launch(Dispatchers.Main) {
            // Arguments go into the request in a different order from the parameters: type comes
            // before remark.
            val materielReq = MaterielReq(orderId, communityId, type, remark)
            val res = OrderServiceCreator.materielApiService.getMaterielList(materielReq)
            // A result that is neither Success nor Failure hits the empty branch, so the callback
            // is never invoked.
            when (res) {
                is Result.Success -> {
                    result(res.data)
                }
                is Result.Failure -> {
                    ToastHelper.showText(res.getErrorMsgText())
                    // The Exception carries no message; the error text reaches the user only
                    // through the toast.
                    result(Exception())
                }
                else -> {}
            }
        }
    }

    fun materielOutBound(
        materielOutBoundReq: MaterielOutBoundReq,
        moduleType: OrderModule,
        result: (Any?) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            // Only OrderModule.CRM goes to the CRM service; every other module value uses
            // materielOutBoundForVenus.
            val res = if (moduleType == OrderModule.CRM) {
                OrderServiceCreator.crmApiService.materielOutBound(materielOutBoundReq)
            } else {
                OrderServiceCreator.orderApiService.materielOutBoundForVenus(materielOutBoundReq)
            }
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
