/*
 * Builds the offline to-do list from locally synced plan data and publishes it through
 * dataListLiveData. Type 1 is a fresh load: it clears adapterList and turns missing data or empty
 * records into a placeholder bean. Other types append records after filling their orders. Whenever
 * nothing is added, enableLoadMore becomes false and the unchanged list is posted again.
 */
package com.taldabex.commonlib.order.viewmodel

import androidx.lifecycle.MutableLiveData

import app.base.repo.BaseViewModel2
import app.sync.OfflineOrderSync
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.blankj.utilcode.util.Utils


class OrderOfflineTodoViewModel : BaseViewModel<BaseViewModel2>() {
    /**
     * Accumulates across calls and is the same object posted each time.
     */
    var adapterList = ArrayList<BaseItemTypeBean>()
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    val enableLoadMore = MutableLiveData(true)
    fun loadTodoList(orderSourceCode: String, type: Int, communityId: String?) {
        val list = ArrayList<BaseItemTypeBean>()
        if (type == 1) {
            adapterList.clear()
            val todoList = OfflineOrderSync.getInstance().loadPlanPageData(orderSourceCode, communityId, type.toString())
            // A missing result shows the no-network placeholder. Because that placeholder makes
            // the list non-empty, enableLoadMore is left as it was.
            if (todoList == null) {
                list.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_net_none_type_order)
                        .format(Utils.getApp()
                                .getString(R.string.common_wait_to_do)), R.drawable.common_icon_no_net))
            } else if (todoList.planPageData.records.isEmpty()) {
                enableLoadMore.value = false
                list.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty),
                        R.drawable.common_icon_empty_data))
            } else {
                enableLoadMore.value = true
                list.addAll(todoList.planPageData.records)
            }
        } else {
            // Paging loads never clear the list. A missing or empty page adds nothing, which falls
            // through to disabling load-more below.
            val todoList = OfflineOrderSync.getInstance().loadPlanPageData(orderSourceCode, communityId, type.toString())
            if (todoList != null && todoList.planPageData.records.isNotEmpty()) {
                OfflineOrderSync.getInstance().fillOrdersFromRecords(todoList.planPageData.records)
                list.addAll(todoList.planPageData.records)
            }
        }
        (if (list.isEmpty()) {
            enableLoadMore.value = false
            adapterList
        } else {
            adapterList.addAll(list)
            adapterList
        }).let {
            dataListLiveData.value = it
        }
    }
}
