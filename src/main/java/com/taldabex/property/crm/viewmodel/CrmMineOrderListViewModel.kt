/*
 * Loads paged CRM order lists for two tabs (0 and 1) and publishes them as adapter rows.
 * getOrderList sets the menu id first. On page 1 with no network it shows a placeholder and stops.
 * Otherwise it fetches the page on the main dispatcher and appends the records to the list held by
 * dataListLiveData, clearing that list on page 1. processEmptyView then adds an empty or "all
 * loaded" row and sets enableLoadMore. Because later pages append to the same list instance, pages
 * must be requested in order starting from 1.
 */
package com.taldabex.property.crm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.result.Result
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.CrmOrderListBean
import com.taldabex.property.crm.repository.CrmMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * crm订单列表
 */
class CrmMineOrderListViewModel : BaseViewModel<CrmMainRepository>() {

    var adapterList: List<BaseItemTypeBean> = listOf()

    /**
     * The list inside is reused and changed in place by later successful loads; it is only
     * replaced when the offline placeholder is shown.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()

    // 分页数据控制刷新字段
    val enableLoadMore = MutableLiveData(true)

    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        total: Int
    ) {
        // 每页10条
        val loadedSize = current * 10

        // The page size is fixed at 10. For example, current 2 and total 25 gives 20 < 25, so more
        // can load; current 3 gives 30, which stops it.
        enableLoadMore.value = loadedSize < total

        // An empty list always turns off load more. For a tabType other than 0 or 1, the method
        // returns with no placeholder row.
        if (tempList.isEmpty()) {
            enableLoadMore.value = false
            val emptyBean = when (tabType) {
                0 -> {
                    CommonEmptyBean(Utils.getApp().getString(R.string.crm_none_ongoing_order))
                }
                1 -> {
                    CommonEmptyBean(Utils.getApp().getString(R.string.crm_none_finished_order))
                }
                else -> return
            }
            tempList.add(emptyBean)
        } else if (loadedSize >= total) {
            // 如果加载的数据的数量已经达到总数据量，代表全部的数据项已经加载完成，加到最下面的脚部的条目
            if (!tempList.contains(CommonFooterBean())) {
                tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
            }
        }
    }

    /**
     * Returns true when it has already published the offline placeholder, so the caller skips the
     * request. Only page 1 is checked; later pages still go to the repository while offline.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int): Boolean {
        if (pageNum == 1 && !NetworkUtils.isConnected()) {
            val newList: ArrayList<BaseItemTypeBean> = arrayListOf()
            when (tabType) {
                0 ->
                    newList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.crm_ongoing_tab)
                            ), R.drawable.common_icon_no_net
                        )
                    )
                1 ->
                    newList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.crm_finished_tab)
                            ), R.drawable.common_icon_no_net
                        )
                    )
                else -> {}
            }
            // Sets a new list instead of changing the old one, so any loaded pages are dropped.
            dataListLiveData.value = newList
            return true
        }
        return false
    }

    fun getOrderList(tabType: Int, pageNum: Int, showLoading: Boolean) {
        val crmMenuID = OrderFilterStore.getMenuId(OrderModule.CRM)
        if (!crmMenuID.isNullOrEmpty()) {
            BaseApplication.setMenuId(crmMenuID)
        }
        // The menu id is set even when the offline check then stops the load.
        if (processNetNoneLoad(pageNum, tabType)) return
        if (showLoading) showLoading()

        // The repository receives tabType plus 5, so tab 0 sends 5 and tab 1 sends 6.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result =
                repository.getOrderList(tabType + 5, pageNum, null)) {
                is Result.Success -> {
                    showContent()
                    // Page 1 clears the existing list in place. If the LiveData holds no value
                    // yet, a fresh list is used.
                    val tempList: ArrayList<BaseItemTypeBean> =
                        dataListLiveData.value?.apply { if (pageNum == 1) this.clear() }
                            ?: arrayListOf()
                    val data: CrmOrderListBean = result.dataValue
                    if (tabType == 0) {
                        // Only the ongoing tab publishes its total, as a string, under the
                        // "ongoingCount" key.
                        LiveBus.getInstance().getOrCreate("ongoingCount", String::class.java)
                            .setValue(data.total.toString())
                    }
                    data.records?.let {
                        if (it.isNotEmpty()) {
                            tempList.addAll(it)
                        }
                    }

                    processEmptyView(tempList, tabType, data.current, data.total)
                    dataListLiveData.value = tempList
                }
                is Result.Failure -> {
                    showContent()
                    // On failure the loading view is cleared and the current list is left
                    // unchanged.
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

}
