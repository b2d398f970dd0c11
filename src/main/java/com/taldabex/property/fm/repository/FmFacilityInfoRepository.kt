/*
 * Fetches details for one public area, wrapping its id in a detail request and returning the
 * service Result unchanged.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.repository.fire.bean.FmFacilityDetail
import com.taldabex.property.repository.fire.bean.FmFacilityDetailReq

class FmFacilityInfoRepository : BaseViewModel2() {

    suspend fun getFacilityDetail(publicAreaId: String): Result<ArrayList<FmFacilityDetail>> {
        val req = FmFacilityDetailReq().apply {
            // The request takes a list, so the single id becomes a one-element list.
            publicAreaIdList = mutableListOf(publicAreaId)
        }
        return FmServiceCreator.fmApiService.getFacilityDetail(req)
    }

}
