/*
 * Loads prefab fields for an equipment classification and saves edited equipment details, each
 * passing arguments straight to the service.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.bean.FmEquipmentDetail

class FmMaintenanceInfoRepository : BaseViewModel2() {

    suspend fun getPrefabFieldForCls(clsId: String): Result<ArrayList<PrefabField>?> {
        return FmServiceCreator.fmApiService.getPrefabFieldForCls(clsId)
    }

    suspend fun updateEquipment(equipmentId:String, params: FmEquipmentDetail): Result<Any?>{
        // The non-null assertion throws NullPointerException if the service returns null.
        return FmServiceCreator.fmApiService.updateEquipment(equipmentId,params)!!
    }

}
