package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import com.taldabex.commonlib.order.api.OrderApplyReq
import com.taldabex.property.fm.api.FmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FmBaseRepository : BaseViewModel2() {
    fun cancelApply(id: String?, result: (response: Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val response = FmServiceCreator.fmApiService.cancelApply(OrderApplyReq(id, null, null, null))
            // The whole Result, Success or Failure, goes to the callback on the main thread, with no
            // toast.
            result(response)
        }
    }
}
