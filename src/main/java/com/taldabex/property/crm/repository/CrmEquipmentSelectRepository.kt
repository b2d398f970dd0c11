/*
 * Fetches the equipment tree for a community in a coroutine on the main dispatcher and reports
 * through a callback typed Any?: the data on success, or an Exception instance after a toast on
 * failure.
 */
package com.taldabex.property.crm.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.crm.api.CrmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmEquipmentSelectRepository : BaseViewModel2() {
    fun getEquipmentData(communityId: String, result: (model: Any?) -> Unit) {
        getScope().launch(Dispatchers.Main) {
            when (val response = CrmServiceCreator.crmApiService.getEquipmentTree(communityId)) {
                is Result.Success -> result.invoke(response.dataValue)
                is Result.Failure -> {
                    // The server's message is shown before the callback runs; any other Result
                    // variant falls into the empty branch, so the callback is not called at all.
                    ToastHelper.showText(response.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }
}
