/*
 * Requests facility inspection statistics for a community, passing community id, optional status,
 * type and time straight into the request and returning the service Result.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.repository.fire.bean.FacilityInspectionStatisticsReq
import com.taldabex.property.fm.bean.FmStandingBean

class FmFacilityInspectionRepository : BaseViewModel2() {

    suspend fun getFacilityInspectionStatistics(communityId: String, status: Int?, type: Int, time: String): Result<FmStandingBean> {
        // status may be null; it is forwarded as is.
        val req = FacilityInspectionStatisticsReq(communityId, status, type, time)
        return FmServiceCreator.fmApiService.facilityInspectionStatistics(req)
    }
}
