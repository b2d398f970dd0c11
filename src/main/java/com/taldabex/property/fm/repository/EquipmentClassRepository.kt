/*
 * Fetches the equipment class tree in a single suspend call. It passes the fixed argument "1" and
 * returns the service's Result unchanged.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.bean.EquipmentClassBean

class EquipmentClassRepository : BaseViewModel2() {

    suspend fun getEquipmentTreeList(): Result<ArrayList<EquipmentClassBean>> {
        return FmServiceCreator.fmApiService.getEquipmentTreeList("1")
    }

}
