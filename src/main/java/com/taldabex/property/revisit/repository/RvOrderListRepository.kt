package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvVisitPageBean
import com.taldabex.property.revisit.request.ReqVisitPage
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.Dispatchers

public class RvOrderListRepository : BaseViewModel2() {


    /**
     * Although named postVisitDgjDetail, this calls postVisitPage. The ReqVisitPage is forwarded
     * unchanged, and the page Result goes to the callback.
     */
    fun postVisitDgjDetail(id: ReqVisitPage,result: (Result<RvVisitPageBean>) -> Unit) {
        BuildersKt.e(scope, Dispatchers.e() ,block = {

            result(RvServiceCreator.getApiService().postVisitPage(id))
        } )
    }


}
