/*
 * Wraps the TM API calls in coroutines launched on Dispatchers.IO in the scope inherited from
 * BaseViewModel2. Each call passes its Result to the caller's callback, which runs from that IO
 * coroutine rather than on the main thread.
 */
package com.taldabex.property.tm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.tm.api.TmServiceCreator
import com.taldabex.property.tm.bean.TmOrderReq
import com.taldabex.property.tm.bean.TmOrderResBean
import com.taldabex.property.tm.bean.TmTaskTabBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TmMainRepository : BaseViewModel2() {
    fun getOrderList(params: TmOrderReq, result: (Result<TmOrderResBean>) -> Unit) {
        scope.launch(Dispatchers.IO) {
            result.invoke(TmServiceCreator.apiService.getOrderList(params))
        }
    }

    fun getTaskTabList(result: (Result<ArrayList<TmTaskTabBean>>) -> Unit) {
        scope.launch(Dispatchers.IO) {
            result.invoke(TmServiceCreator.apiService.getTaskTabList())
        }
    }
}
