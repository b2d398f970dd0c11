/*
 * Fetches revisit questionnaires through RvServiceCreator.apiService, one set keyed by an order id
 * and one keyed by a visit id. Both methods build an RvQuesReq, launch on Dispatchers.Main in the
 * inherited scope and pass the Result to the callback.
 */
package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvEvaluateQuesDetail
import com.taldabex.property.revisit.bean.RvQuesReq
import com.taldabex.property.revisit.bean.RvVisitQuesDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class RvQuestionDetailRepository : BaseViewModel2() {

    //获取关联的问卷和师傅评问卷，
    fun getExecuteDetail(orderId: String?,result: (Result<RvEvaluateQuesDetail>) -> Unit) {
        // orderId fills the first RvQuesReq constructor parameter by position, so this request
        // carries an order id, not a visit id.
        scope.launch(Dispatchers.Main, block = {

            result(RvServiceCreator.apiService.getEvaluateQuesDetail(RvQuesReq(orderId)))
        } )
    }

    //获取主动回访的问卷
    fun getVisitQuesDetail(visitId:String?,result: (Result<RvVisitQuesDetail>) -> Unit) {
        // Only visitId is set, by name, so any other RvQuesReq parameter keeps its default value.
        scope.launch(Dispatchers.Main, block = {

            result(RvServiceCreator.apiService.getVisitQuesDetail(RvQuesReq(visitId = visitId)))
        } )
    }
}
