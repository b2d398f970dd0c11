/*
 * Loads public-area data for one community from CrmServiceCreator.crmApiService, either the full
 * set or a search by publicCode. Both methods launch on Dispatchers.Main in the inherited scope.
 * They give the callback either the Success payload or, after toasting the error text, a new
 * Exception.
 */
package com.taldabex.property.crm.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result.Failure
import app.result.Result.Success
import com.taldabex.property.crm.api.CrmServiceCreator
import com.taldabex.property.crm.request.CrmPublicAreaReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmSelectPublicLocationRepository : BaseViewModel2() {
    fun getPublicAreaData(communityId: String, result: ((list: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            // The full-list request wraps communityId in a CrmPublicAreaReq, whereas the search
            // below passes its strings directly.
            val req = CrmPublicAreaReq(communityId)
            val response = CrmServiceCreator.crmApiService.getPublicArea(req)
            when (response) {
                is Success -> {
                    result(response.dataValue)
                }
                is Failure -> {
                    ToastHelper.showText(response.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }

    fun searchPublicAreaData(communityId: String, publicCode: String, result: ((list: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getPublicByCode(communityId, publicCode)
            // Results other than Success or Failure reach the empty else branch, and the callback
            // is not called.
            when (response) {
                is Success -> {
                    result(response.dataValue)
                }
                is Failure -> {
                    ToastHelper.showText(response.errorMsgText)
                    result(Exception())
                }
                else -> {}
            }
        }
    }
}
