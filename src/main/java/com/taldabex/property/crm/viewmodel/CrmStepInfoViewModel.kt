/*
 * Fetches a work history for an id from CrmMainRepository and publishes the returned list through
 * workHistoryBeanLiveData, showing a loading state while the request runs. A failure leaves the
 * LiveData unchanged and shows the error text as a toast.
 */
package com.taldabex.property.crm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.crm.bean.FollowItemBean
import com.taldabex.property.crm.repository.CrmMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Crm步骤信息ViewModel
 */
class CrmStepInfoViewModel : BaseViewModel<CrmMainRepository>() {
    var followItemBeans: List<FollowItemBean>? = null

    var adapterList: List<FollowItemBean> = emptyList()

    /**
     * The value is set on the main thread, so observers get each successful result, and the last
     * list is kept after a failure.
     */
    val workHistoryBeanLiveData = MutableLiveData<List<FollowItemBean>>()

    /**
     * 获取订单流程信息
     */
    fun getWorkHistory(id: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.getWorkHistory(id)) {
                is Result.Success -> {
                    showContent()
                    workHistoryBeanLiveData.value = result.dataValue
                }

                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
