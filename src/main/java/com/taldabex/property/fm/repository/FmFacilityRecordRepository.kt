/*
 * Fetches facility maintenance records by passing the caller's maintenance request to the
 * getMaintainData endpoint.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.MaintenanceReq
import com.taldabex.property.fm.bean.FmMaintenanceBean

/**
 * Describe 设施记录仓库类
 */
class FmFacilityRecordRepository : BaseViewModel2() {

    suspend fun getFacilityRecords(req: MaintenanceReq): Result<FmMaintenanceBean> {
        // Nothing is added to req here; the Result, Failure included, goes back to the caller.
        return FmServiceCreator.fmApiService.getMaintainData(req)
    }
}
