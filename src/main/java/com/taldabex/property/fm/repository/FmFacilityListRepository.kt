/*
 * Loads the two-level facility classification tree from the service for a caller-built request.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.bean.FmFacilityClsReq

/**
 * Describe 设施清单仓库类
 */
class FmFacilityListRepository : BaseViewModel2() {

    suspend fun getPublicAreaTree2Level(req: FmFacilityClsReq): Result<ArrayList<FmFacilityClsBean>> {
        // The request is forwarded unchanged to getFacilityCls; the caller handles the Result.
        return FmServiceCreator.fmApiService.getFacilityCls(req)
    }
}
