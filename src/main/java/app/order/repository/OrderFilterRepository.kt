/*
 * Loads the first-level order type list for the filter, picking the backend service by module. It
 * passes the data, or a new Exception after toasting the error, to the callback.
 */
package app.order.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import app.order.model.OrderModule
import com.taldabex.commonlib.order.api.OrderServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderFilterRepository : BaseViewModel2() {

    /**
     * 获取工单类型一级分类列表
     */
    fun getOrderTypeFirsts(type: OrderModule?, result: (data: Any?) -> Unit) {
        // This runs on Dispatchers.IO, so both the callback and the toast are invoked off the main
        // thread.
        getScope().launch(Dispatchers.IO) {
            // Only REVISIT uses the rv service. Every other module, including a null type, uses
            // the CRM service.
            when (val response = if (type != OrderModule.REVISIT) {
                OrderServiceCreator.crmApiService.getOrderTypeFirsts()
            } else {
                OrderServiceCreator.rvApiService.getOrderTypeFromRv()
            }) {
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
