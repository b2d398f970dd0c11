/*
 * Drives a door-opening screen through three display states held in LiveData. initPage resets
 * every field to the in-progress state. openDoor runs QdDoorManager.openDoorByBLE in
 * viewModelScope and then switches the fields to either the success set or the error set.
 * completeVideo only turns off the video that a success turned on.
 */
package com.taldabex.property.qddoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.qddoor.QdDoorManager
import com.taldabex.property.qddoor.R
import app.core.base.repository.BaseRepository
import kotlinx.coroutines.launch

class OpenDoorViewModel : BaseViewModel<BaseRepository>() {

    val status = MutableLiveData(0)  // 0  处理中   1 成功 2失败
    val statusTxt = MutableLiveData("")
    val statusIcon = MutableLiveData(0)
    val showVideo = MutableLiveData(false)
    val doorConfig = MutableLiveData(true)
    val errorTips = MutableLiveData("")
    val doorImgId = MutableLiveData(0)


    /**
     * Uses postValue, so each field is updated separately on the main thread. An observer of one
     * field can briefly see the others still holding their old values.
     */
    private fun errorPage(tip:String) {
        showVideo.postValue(false)
        status.postValue(2)
        statusTxt.postValue(getValuesString(R.string.qd_door_open_error))
        statusIcon.postValue(R.drawable.qd_door_icon_error)
        doorImgId.postValue(R.drawable.qd_door_img_open_error)

        errorTips.postValue(tip)
    }

    private fun successPage() {
        showVideo.postValue(true)
        status.postValue(1)
        statusTxt.postValue(getValuesString(R.string.qd_door_open_success))
        statusIcon.postValue(R.drawable.qd_door_vector_drawable_success)
        doorImgId.postValue(0)
    }


    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun completeVideo(){
        showVideo.value = false
    }

    /**
     * 页面初始化
     */
    fun initPage() {
        // Uses direct assignment, so it must be called on the main thread. It clears any earlier
        // success or error so a repeated attempt starts from the in-progress look.
        status.value = 0 // 1 成功 2失败
        statusTxt.value = getValuesString(R.string.qd_door_opening)
        statusIcon.value = 0
        showVideo.value = false
        doorConfig.value = true
        errorTips.value = ""
        doorImgId.value = R.drawable.qd_door_img_opening
    }


    fun openDoor(){
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val openDoorRes = QdDoorManager.openDoorByBLE()

            // result.isSuccess alone picks the page. On failure, result.userTips is shown as
            // errorTips.
            if(openDoorRes.result.isSuccess){
                successPage()
            }else{
                errorPage(openDoorRes.result.userTips)
            }
        }
    }
}
