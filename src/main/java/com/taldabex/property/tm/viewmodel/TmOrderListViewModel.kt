package com.taldabex.property.tm.viewmodel

import app.command.Message2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.tm.adapter.TmOrderListAdapter
import com.taldabex.property.tm.bean.TmOrderReq
import com.taldabex.property.tm.repository.TmMainRepository

/**
 * Builds a paged order-list request from filters that callers set beforehand, and posts the
 * repository's response to liveEvent. The adapter is created here with an empty list.
 */
class TmOrderListViewModel : BaseViewModel<TmMainRepository>() {

    var module = 0
    var pageNum = 1
    private val pageSize = 20
    var communityIds: ArrayList<String>? = null
    var states: List<String>? = null
    val adapter: TmOrderListAdapter = TmOrderListAdapter(ArrayList())

    fun getData(isShowLoading: Boolean) {
        // With false the current view is left as it is, but showContent is still called once data
        // arrives.
        if (isShowLoading) showLoading()
        // module goes as a one-element list, and pageNum is read at call time, so callers must
        // change it before calling to get another page.
        val req = TmOrderReq(communityIds, arrayListOf(module), pageNum, pageSize, states)
        repository.getOrderList(req) {
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }
}
