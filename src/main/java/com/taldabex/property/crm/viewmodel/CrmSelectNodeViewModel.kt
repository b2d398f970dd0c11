/*
 * Loads the nodes an order can be returned to and publishes them for the screen. getReturnNode
 * shows the loading state, then asks the repository inside a main-dispatcher coroutine tied to the
 * ViewModel's lifetime. On success the node list goes to dataListLiveData; on failure the error
 * text is shown as a toast. Either outcome switches back to the content state.
 */
package com.taldabex.property.crm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.repository.CrmMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmSelectNodeViewModel : BaseViewModel<CrmMainRepository>() {

    var orderId: String? = null
    var adapterList = listOf<CrmNodeBean>()

    val dataListLiveData: MutableLiveData<List<CrmNodeBean>> = MutableLiveData()

    fun getReturnNode(orderId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {

            val nodeResult = repository.getReturnNode(orderId)
            if (nodeResult is Result.Success) {
                showContent()
                dataListLiveData.value = nodeResult.dataValue
            } else if (nodeResult is Result.Failure) {
                showContent()
                ToastHelper.showText(nodeResult.errorMsgText)
            }

        }
    }
}
