/*
 * Drives the CRM main screen: it exposes search-bar texts and mask visibility for data binding,
 * sends the back event from the exit command, and loads workbench tab counts into
 * workbenchCountBeanLiveData for the view to observe.
 */
package com.taldabex.property.crm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.CrmWorkbenchCountBean
import com.taldabex.property.crm.repository.CrmMainRepository
import app.command.Command
import app.core.base.command.EventMessage
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description  crm系统ViewModel
 */

class CrmMainViewModel : BaseViewModel<CrmMainRepository>() {

    var content: String = ""
    val workbenchCountBeanLiveData = MutableLiveData<CrmWorkbenchCountBean>()
    val mMaskVisible = ObservableInt(View.GONE)

    /**
     * Both strings are read once, when the ViewModel is created.
     */
    var editTextHint = ObservableField(getValuesString(R.string.crm_order_search_location))
    var selectText = ObservableField(getValuesString(R.string.crm_report_location))

    /**
     * searchBack退出按钮
     */
    val commandOnClick: Command<View> = Command { it ->
        backEvent.value = EventMessage(2)
    }

    /**
     * 查询任务Tab个数
     */
    fun getWorkbenchCount(crmOrderFilterBean: CrmOrderFilterBean?) {
        viewModelScope.launch(Dispatchers.Main) {
            // The filter may be null and is passed to the repository unchanged.
            when (val response = repository.getWorkbenchCount(1, crmOrderFilterBean)) {
                is Result.Success -> {
                    showContent()
                    workbenchCountBeanLiveData.value = response.dataValue
                }
                is Result.Failure -> {
                    // A failure only leaves the loading state, so observers keep the previous
                    // counts.
                    showContent()
                }
                else -> {}
            }
        }
    }


}
