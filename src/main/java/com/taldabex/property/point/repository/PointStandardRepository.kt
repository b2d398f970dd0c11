/*
 * Passes a standard-finish request straight to the point API service and returns its Result
 * unchanged, with no checks or conversion.
 */
package com.taldabex.property.point.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.point.api.PointServiceCreator
import com.taldabex.property.point.request.PointStandardFinishReq

class PointStandardRepository : BaseViewModel2() {

    suspend fun standardFinish(reqStandardFinish: PointStandardFinishReq): Result<String> {
        return PointServiceCreator.pointApiService.standardFinish(reqStandardFinish)
    }

}
