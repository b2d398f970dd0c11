/*
 * Sends the push toggle to the server and keeps checked and a cached flag in step with the reply.
 * pushSetting shows loading, calls the API on the IO dispatcher, then switches to Main before
 * writing checked, because LiveData.value must be set on the main thread.
 */
package com.taldabex.property.mine.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.base.repo.BaseViewModel2
import app.core.storage.cache.CacheStore
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.mine.R
import com.taldabex.property.mine.api.MineServiceCreator
import com.taldabex.property.mine.bean.ReqPushSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MinePushViewModel : BaseViewModel<BaseViewModel2>() {
    var checked = MutableLiveData<Boolean>(false)
    var btBg = ObservableInt(R.drawable.qd_common_checkbox_off)

    override fun onCleared() {
        super.onCleared()
    }

    fun pushSetting(isChecked: Boolean) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // The flag sent is inverted: isChecked true sends "0" and false sends "1". The cached
            // push token is sent as is, or as an empty string if none is stored.
            val result: Result<Any?> = MineServiceCreator.mineApiService.pushSetting(
                ReqPushSetting(
                    if (isChecked) "0" else "1",
                    CacheStore.getString("QD_USER", "push_token", "")
                )
            )

            showContent()
            withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> {
                    //根据参数修改
                    checked.value = !isChecked
                    // On success checked becomes !isChecked, so isChecked true leaves it false,
                    // and that value is saved as qd_push_check. On failure checked takes isChecked
                    // and the error text is toasted.
                    CacheStore.putBoolean(
                        "QD_USER",
                        "qd_push_check",
                        checked.value!!
                    )
                }

                is Result.Failure -> {
                    //根据参数修改
                    checked.value = isChecked
                    ToastUtils.showShort(result.errorMsgText)
                }
                else -> {}
            }
            }


        }
    }


}
