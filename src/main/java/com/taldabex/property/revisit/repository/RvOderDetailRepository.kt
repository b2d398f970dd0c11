/*
 * Fetches an order detail by posting a DgjDetailReq through RvServiceCreator.apiService and hands
 * the Result to a callback from a coroutine launched on Dispatchers.Main.
 */
package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvOderDetailResult
import com.taldabex.property.revisit.request.DgjDetailReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class RvOderDetailRepository : BaseViewModel2() {


    /**
     * The parameter named id is the whole request object, not an id string.
     */
    fun postVisitDgjDetail(id: DgjDetailReq,result: (Result<RvOderDetailResult>) -> Unit) {
        scope.launch(Dispatchers.Main, block = {

            result(RvServiceCreator.apiService.postVisitDgjDetail(id))
        } )
    }


}
