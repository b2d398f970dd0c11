/*
 * Fetches and updates user profile data and tenant choices through services held by
 * MineServiceCreator. Most methods launch a coroutine in the inherited scope and unwrap a Result
 * into an optional LoadCallback. Success passes its data to onLoadSuccess, Failure passes its
 * message to onLoadFail, and any other variant produces no callback. getTenantList and
 * switchTenant hand back the raw response instead, and getGenderDes is a pure lookup with no
 * network call.
 */
package com.taldabex.property.mine.repository

import app.base.load.LoadCallback
import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.property.mine.api.MineServiceCreator
import com.taldabex.property.mine.bean.AgeTypes
import com.taldabex.property.mine.bean.MineUserInfoRes
import com.taldabex.property.mine.bean.ModifyUserInfoBody
import com.taldabex.property.mine.bean.ReqSwitchTenant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineUserInfoRepository : BaseViewModel2() {

    override fun clear() {
        super.clear()
    }

    fun getAgeTypes(listener: LoadCallback<ArrayList<AgeTypes>, String?>?) {
        scope.launch {
            val result = MineServiceCreator.mineApiService.getAgeTypes()
            when (result) {
                is Result.Success -> {
                    listener?.onLoadSuccess(result.dataValue)
                }
                is Result.Failure -> {
                    listener?.onLoadFail(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the Result unhandled, so callers must call it from a coroutine and check for Success
     * or Failure themselves.
     */
    suspend fun getTenantList(): Result<List<Tenant>> {
        return MineServiceCreator.loginApiService.getTenantList()
    }

    fun switchTenant(req: ReqSwitchTenant, result:(Any?)->Unit){
        // Runs on Dispatchers.IO, so the result lambda is invoked on that dispatcher's thread with
        // the unprocessed switchTenant response.
        scope.launch(Dispatchers.IO) {
            result.invoke(MineServiceCreator.loginApiService.switchTenant(req))
        }
    }


    fun getUserInfo(empId: String, listener: LoadCallback<MineUserInfoRes, String>?) {
        scope.launch {
            val result = MineServiceCreator.mineApiService.getUserInfo(empId)
            when (result) {
                is Result.Success ->{
                    listener?.onLoadSuccess(result.dataValue)
                }
                is Result.Failure -> listener?.onLoadFail(result.errorMsgText)
                else -> {}
            }
        }
    }


    fun getGenderDes(gender: Int): String {
        // Codes 1 and 2 each map to their own label. Every other value, including 0 or a negative,
        // falls to the third label.
        return when (gender) {
            1 -> "男"
            2 -> "女"
            else ->
                "保密"
        }
    }

    fun modifyEmpInfo(modifyUserInfoBody: ModifyUserInfoBody, listener: LoadCallback<Any, String>?) {
        scope.launch {
            val result = MineServiceCreator.mineApiService.modifyEmpInfo(modifyUserInfoBody)
            when (result) {
                is Result.Success ->{
                    listener?.onLoadSuccess(result.dataValue)
                }
                is Result.Failure -> listener?.onLoadFail(result.errorMsgText)
                else -> {}
            }
        }

    }
}
