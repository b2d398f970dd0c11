/*
 * Fetches one record's details and submits pass data through the shared API service, each in a
 * coroutine launched from the inherited scope on the main dispatcher, so the caller's callback
 * receives the returned Result on the main thread.
 */
package com.taldabex.property.open.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.open.api.OpenServiceCreator
import com.taldabex.property.open.bean.OpDetailResultBean
import com.taldabex.property.open.request.OpReqDetail
import com.taldabex.property.open.request.OpReqDetailPass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenDetailRepository : BaseViewModel2() {

    fun getOpenDetail(req: OpReqDetail, result: (Result<OpDetailResultBean>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result(OpenServiceCreator.apiService.getOpenDetail(req))
        }
    }

    /**
     * A null request is passed straight to the service.
     */
    fun submitData(req: OpReqDetailPass?, result: (Result<String>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result(OpenServiceCreator.apiService.postSubmitData(req))
        }
    }
}
