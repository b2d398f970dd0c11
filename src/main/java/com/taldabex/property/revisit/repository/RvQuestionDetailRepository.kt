package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.revisit.api.RvServiceCreator
import com.taldabex.property.revisit.bean.RvEvaluateQuesDetail
import com.taldabex.property.revisit.bean.RvQuesReq
import com.taldabex.property.revisit.bean.RvVisitQuesDetail
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.Dispatchers

public class RvQuestionDetailRepository : BaseViewModel2() {

    //获取关联的问卷和师傅评问卷，
    fun getExecuteDetail(orderId: String?,result: (Result<RvEvaluateQuesDetail>) -> Unit) {
        // orderId fills RvQuesReq's first positional parameter, so RvQuesReq's remaining
        // parameters must have defaults.
        BuildersKt.e(scope, Dispatchers.e() ,block = {

            result(RvServiceCreator.getApiService().getEvaluateQuesDetail(RvQuesReq(orderId)))
        } )
    }

    //获取主动回访的问卷
    fun getVisitQuesDetail(visitId:String?,result: (Result<RvVisitQuesDetail>) -> Unit) {
        // visitId is passed by name, so every other RvQuesReq field keeps its default value,
        // orderId included.
        BuildersKt.e(scope, Dispatchers.e() ,block = {

            result(RvServiceCreator.getApiService().getVisitQuesDetail(RvQuesReq(visitId = visitId)))
        } )
    }
}
