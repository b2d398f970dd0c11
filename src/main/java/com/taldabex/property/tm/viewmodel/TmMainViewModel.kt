/*
 * Fetches the task tab list once, when the view model is constructed, and passes the result to
 * observers as a Message2 on liveEvent, showing content before it posts.
 */
package com.taldabex.property.tm.viewmodel

import app.command.Message2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.tm.repository.TmMainRepository

class TmMainViewModel : BaseViewModel<TmMainRepository>() {

    var crmOrderFilterBean: CrmOrderFilterBean? = null

    init {
        getTabList()
    }

    private fun getTabList() {
        showLoading()
        repository.getTaskTabList {
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }
}
