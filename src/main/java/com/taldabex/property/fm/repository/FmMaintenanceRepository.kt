package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.api.MaintenanceReq
import com.taldabex.property.fm.bean.FmMaintenanceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * Description: 维保数据获取仓库

 */
class FmMaintenanceRepository : BaseViewModel2() {
    override fun clear() {
        super.clear()
    }

    /**
     * `result` runs on the main thread and receives the raw Result, Failure included; nothing is
     * toasted here.
     */
    fun getOrderDetailByOrderId(req: MaintenanceReq, result: (data: Result<FmMaintenanceBean?>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val apiResult = FmServiceCreator.fmApiService.getMaintainData(req)
            result(apiResult)
        }
    }
}
