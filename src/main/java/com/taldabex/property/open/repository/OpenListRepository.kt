/*
 * Posts a paged list query to the shared API service in a coroutine on the main dispatcher and
 * returns the Result through the caller's callback.
 */
package com.taldabex.property.open.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.open.api.OpenServiceCreator
import com.taldabex.property.open.bean.OpListBean
import com.taldabex.property.open.request.OpReqList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenListRepository:BaseViewModel2() {

    fun postOpenList(req: OpReqList, result: (Result<OpListBean>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result(OpenServiceCreator.apiService.postOpenList(req))
        }
    }

}
