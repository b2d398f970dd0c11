/*
 * Forwards a standard-order finish request to the special API service and returns its result
 * unchanged.
 */
package com.taldabex.property.special.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.property.special.api.SpecialServiceCreator

class SpecialStandardRepository : BaseViewModel2() {


    /**
     * 标准工单完成
     */
    suspend fun standardFinish(req: StandardFinishReq): Result<String>? {
        return SpecialServiceCreator.specialApiService.standardFinish(req)
    }

}
