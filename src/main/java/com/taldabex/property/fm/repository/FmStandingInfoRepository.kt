/*
 * Wraps three FM API calls as suspend functions that return the service's Result unchanged:
 * equipment detail, the button list and a status change. No dispatcher is chosen here, so callers
 * run them inside their own coroutine.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.repository.fire.bean.ChangeEquipStatusReq
import com.taldabex.property.fm.bean.FmEquipmentDetail
import java.util.ArrayList

class FmStandingInfoRepository : BaseViewModel2() {
    suspend fun getEquipmentDetail(equipmentId: String?): Result<FmEquipmentDetail> {
        return FmServiceCreator.getFmApiService().getEquipmentDetail(equipmentId)
    }

    suspend fun getBtnList():Result<ArrayList<Any>>{
        return FmServiceCreator.getFmApiService().getBtnList()
    }

    suspend fun changeEquipmentStatus(
        equipmentId: String,
        changeStatus: Int,
        remark: String
    ):Result<Boolean> {
        // The constructor takes remark, id, then status by position, so swapping these would mix
        // up the request fields.
        val changeEquipStatusReq = ChangeEquipStatusReq(remark,equipmentId,changeStatus)
        return FmServiceCreator.getFmApiService().changeEquipmentStatus(equipmentId,changeStatus,changeEquipStatusReq)
    }
}
