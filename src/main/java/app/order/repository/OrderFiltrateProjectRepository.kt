/*
 * Fetches the communities available under a menu id. It returns the data, or a new Exception after
 * toasting the error, through the callback.
 */
package app.order.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.commonlib.order.api.OrderServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderFiltrateProjectRepository : BaseViewModel2() {

    /**
     * This only delegates to the base clear and adds no cleanup of its own.
     */
    override fun clear() {
        super.clear()
    }

    fun getCommunityList(
        menuId: String,
        result: (data: Any?) -> Unit
    ) {
        // Unlike the community tree lookup, this runs on Dispatchers.IO, so the callback and toast
        // are invoked on a background thread.
        getScope().launch(Dispatchers.IO) {
            when (val response = OrderServiceCreator.qdApiService
                .getCommunityByAuth(menuId)) {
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
