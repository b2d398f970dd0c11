package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvOderDetailResult
import com.taldabex.property.revisit.request.DgjDetailReq
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.Dispatchers

public class RvOderDetailRepository : BaseViewModel2() {


    /**
     * The parameter named id is the whole DgjDetailReq request, forwarded unchanged. The callback
     * receives whatever Result postVisitDgjDetail returns.
     */
    fun postVisitDgjDetail(id: DgjDetailReq,result: (Result<RvOderDetailResult>) -> Unit) {
        BuildersKt.e(scope, Dispatchers.e() ,block = {

            result(RvServiceCreator.getApiService().postVisitDgjDetail(id))
        } )
    }


}
