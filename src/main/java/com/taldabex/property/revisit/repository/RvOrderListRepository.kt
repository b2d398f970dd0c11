/*
 * Loads a page of visits by posting a ReqVisitPage through RvServiceCreator.apiService and hands
 * the Result to a callback on Dispatchers.Main.
 */
package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvVisitPageBean
import com.taldabex.property.revisit.request.ReqVisitPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class RvOrderListRepository : BaseViewModel2() {


    /**
     * Despite its name, this calls postVisitPage, and the id argument is the full page request.
     */
    fun postVisitDgjDetail(id: ReqVisitPage,result: (Result<RvVisitPageBean>) -> Unit) {
        scope.launch(Dispatchers.Main, block = {

            result(RvServiceCreator.apiService.postVisitPage(id))
        } )
    }


}
