/*
 * Loads and saves revisit execution details through RvServiceCreator.apiService; each call runs in
 * a coroutine on Dispatchers.Main in the inherited scope, so the caller's callback gets the Result
 * on the main thread.
 */
package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvVisitDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class RvExecuteRepository : BaseViewModel2() {

    /**
     * A null id is passed to the service as is, and the callback is invoked once, after the call
     * returns.
     */
    fun getExecuteDetail(id: String?, result: (Result<RvVisitDetailBean>) -> Unit) {
        scope.launch(Dispatchers.Main, block = {

            result(RvServiceCreator.apiService.getExecuteDetail(id))
        } )
    }


    /**
     * The body, which may be null, is sent unchanged, and the reply is typed Result<String>.
     */
    fun saveVisitImp(body: RvVisitDetailBean?, result: (Result<String>) -> Unit) {
        scope.launch(Dispatchers.Main, block = {

            result(RvServiceCreator.apiService.saveVisitImp(body))
        } )
    }
}
