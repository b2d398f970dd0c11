/*
 * Fetches the community tree for an employee id and passes the data, or a new Exception after
 * toasting the error, to the callback.
 */
package app.order.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.OrderServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderFiltrateDepartmentRepository : BaseViewModel2() {

    fun getCommunityTree(empId: String, result: (data: Any?) -> Unit) {
        // This is launched on Dispatchers.Main, so the callback may touch UI state directly.
        // Result variants other than Success and Failure call nothing.
        getScope().launch(Dispatchers.Main) {
            when (val response = OrderServiceCreator.qdApiService
                .getCommunityTree(empId)) {
                is Result.Success -> {
                    result(response.dataValue)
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
