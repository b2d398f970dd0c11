/*
 * Requests one equipment's order statistics and reports the outcome to a callback on the main
 * thread. A success passes the payload; a failure shows its message as a toast and passes a new
 * Exception, so callers must check the type they receive.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.fm.api.EquipmentStatisticsReq
import com.taldabex.property.fm.api.FmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmStandingOrderRepository : BaseViewModel2() {
    fun getEquipmentOrderStatistics(
        equipmentId: String?,
        intervalType: Int?,
        type: Int?,
        month: String,
        result: (Any) -> Unit
    ) {
        val req =
            EquipmentStatisticsReq(equipmentId,intervalType, type, month)
        // The callback is invoked on the main thread.
        scope.launch(Dispatchers.Main) {
            val apiResult = FmServiceCreator.getFmApiService().equipmentOrderStatistics(req)
            // Any other Result case calls nothing, so the callback may never run.
            when (apiResult) {
                is Result.Success -> result(apiResult.dataValue)
                is Result.Failure -> {
                    ToastHelper.showText(apiResult.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }

}
