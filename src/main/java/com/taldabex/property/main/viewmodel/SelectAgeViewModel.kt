/*
 * Loads the age options and submits the chosen age, avatar and gender, publishing outcomes through
 * LiveData that the screen observes. Both calls run in viewModelScope and go through the
 * repository. On failure they only show a toast and leave the LiveData untouched. A successful
 * submit also updates the stored login flags.
 */
package com.taldabex.property.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.result.Result
import app.store.UserStore
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.bean.AgeBean
import com.taldabex.property.main.repository.SelectAgeRepository
import kotlinx.coroutines.launch

class SelectAgeViewModel : BaseViewModel<SelectAgeRepository>() {

    /**
     * Null until getAgeData succeeds. A failed load leaves it null.
     */
    var listData = MutableLiveData<List<AgeBean>?>(null)
    /**
     * Stays false until a submit succeeds, then holds the value the server returned.
     */
    var applySuccess = MutableLiveData(false)

    fun getAgeData() {
        viewModelScope.launch {
            // Results that are neither Success nor Failure are ignored.
            when (val result = repository.getAgeData()) {
                is Result.Success -> {
                    listData.setValue(result.dataValue)
                }
                is Result.Failure -> {
                    ToastHelper.showText("访问失败")
                }
                else -> {}
            }
        }
    }

    /**
     * 提交年龄、头像和性别
     * @param ageType Int
     * @param avatar String
     * @param gender Int
     */
    fun applyData(ageType: Int, avatar: String, gender: Int) {
        viewModelScope.launch {
            when (val result =
                repository.modifyEmpInfo(ageType, avatar, gender)) {
                is Result.Success -> {
                    applySuccess.setValue(result.dataValue)
                    // Runs only on success, after applySuccess has been set.
                    UserStore.updateLoginFlags(1)
                }
                is Result.Failure -> {
                    ToastHelper.showText("访问失败")
                }
                else -> {}
            }

        }
    }

}
