/*
 * Looks up a facility by QR code, sending the code in a detail request.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.repository.fire.bean.FmFacilityDetailReq

class FmFacilitySBRepository : BaseViewModel2() {

    suspend fun getFacilityIdByCode(code: String?): Result<Any?> {
        val req = FmFacilityDetailReq().apply {
            this.qrCode = code
        }
        // The non-null assertion throws NullPointerException if the service call returns null.
        return FmServiceCreator.fmApiService.getFacilityIdByCode(req)!!
    }

}
