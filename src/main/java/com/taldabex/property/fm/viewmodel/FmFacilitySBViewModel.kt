/*
 * Runs two coroutine loads for the facility screens. One asks the service for app data and turns
 * the matching item names into a three-slot on/off list of tabs. The other looks up a facility id
 * from a scanned or typed code and passes it on as an event. Each load calls showLoading before
 * its request and showContent after it, on success and on failure. Observers receive results
 * through arrayTab and liveEvent.
 */
package com.taldabex.property.fm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Message2
import app.result.ErrorData
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.api.FmServiceCreator
import com.taldabex.property.fm.repository.FmFacilitySBRepository
import kotlinx.coroutines.launch

class FmFacilitySBViewModel : BaseViewModel<FmFacilitySBRepository>() {

    /**
     * Each position is a tab flag, where 1 means shown and 0 means hidden: position 0 is "设备巡检", 1
     * is "点位巡检" and 2 is "秩序巡更".
     */
    var arrayTab = MutableLiveData<List<Int>>()
    /**
     * 判断用户 设备tab 权限
     */

    fun getControlFacilityTab() {
        viewModelScope.launch {
            showLoading()
            // Starts as all zeros so that any name that is missing leaves its tab off. For
            // example, data holding only "秩序巡更" gives [0,0,1].
            var list = mutableListOf<Int>(0,0,0)
            when (val result = FmServiceCreator.appApiService.getAppData()) {
                is Result.Success -> {
                    val data = result.dataValue
                    showContent()
                    data.forEach {
                        // If a name appears twice, the same slot is set to 1 again. Any other name
                        // is ignored.
                        when(it.name){
                            "点位巡检"->{ list[1]=1 }
                            "设备巡检"->{ list[0]=1}
                            "秩序巡更"->{ list[2]=1}
                            else->{}
                        }

                    }
                    arrayTab.value=list
                }
                is Result.Failure -> {
                    val e = ErrorData(result.errorCodeText,
                        result.errorMsgText)
                    showContent()
                    // On failure the untouched all-zero list is still posted, so observers always
                    // get a value and every tab is hidden.
                    arrayTab.value=list
                }
                else -> {}
            }
        }
    }


    fun getFacilityId(code:String?){
        viewModelScope.launch {
            showLoading()
            when(val result=repository.getFacilityIdByCode(code)){
                is Result.Success -> {
                  val data  = result.dataValue
                    showContent()

                    // On success the looked-up data is sent as a Message2 with code 7, using the
                    // string form of the data.
                    liveEvent.value=Message2(7,data.toString())
                }
                is Result.Failure -> {
                    val e = ErrorData(result.errorCodeText,
                        result.errorMsgText)
                    showContent()
                    // On failure only a short toast with the error message is shown, and no event
                    // is sent.
                    ToastUtils.showShort(e.errorMsg)
                }
                else -> {}
            }
        }
    }

}
