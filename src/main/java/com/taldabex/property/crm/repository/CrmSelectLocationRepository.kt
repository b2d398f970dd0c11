/*
 * Fetches location lists from CrmServiceCreator.crmApiService, with one method per list, each
 * keyed by the id or code its caller passes. Every method launches a coroutine on Dispatchers.Main
 * in the inherited scope and waits for the service's Result. It then reports through one untyped
 * callback that gets either the payload or an Exception, and a toast is shown on failure.
 */
package com.taldabex.property.crm.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result.Failure
import app.result.Result.Success
import com.taldabex.property.crm.api.CrmServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmSelectLocationRepository : BaseViewModel2() {

    /**
     * This returns at once, and the callback fires later on the main dispatcher, at most once per
     * call.
     */
    fun getCommunityList(result: ((communityList: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getCommunityList()
            // Success and Failure each call the callback, but any other Result falls into the
            // empty else branch, so the caller never hears back.
            when (response) {
                is Success -> {
                    result(response.dataValue)
                }
                is Failure -> {
                    ToastHelper.showText(response.errorMsgText)
                    // The new Exception has no message or cause, and the error text only reaches
                    // the toast, so callers must check whether the Any they get is an Exception
                    // before using it as a list.
                    result(Exception())
                }
                else -> {}
            }
        }
    }

    /**
     * communityId may be null and is passed to the service unchanged.
     */
    fun getBuildingList(communityId: String?, result: ((buildinglist: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getBuildingList(communityId)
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

    fun getUnitList(buildingId: String, result: ((unitlist: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getUnitList(buildingId)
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

    fun getHouseList(unitId: String, flag: Boolean, result: ((houselist: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getHouseList(unitId, flag)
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

    /**
     * This follows the same flow as getHouseList but looks up by roomCode within communityId, and
     * flag is passed through unchanged.
     */
    fun getHouseListByCode(communityId: String?,roomCode: String, flag: Boolean, result: ((houselist: Any) -> Unit)) {
        scope.launch(Dispatchers.Main) {
            val response = CrmServiceCreator.crmApiService.getHouseListByCode(communityId,roomCode, flag)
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
