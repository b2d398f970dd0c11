/*
 * Loads pages of scanned orders for tab 0 or tab 1 and publishes them as one adapter item list
 * through dataListLiveData, with enableLoadMore saying whether more pages exist. Online results
 * come from the repository and are cached through OfflineOrderSync; offline pages are read back
 * from OfflineOrderSync's local records. Page 1 saves the connectivity state in netRefresh, and
 * later pages read it to decide between network and local loading. Tab counts, tab switches, list
 * refreshes and grab removals are posted as LiveBus keys. isFirstLoad lets the single-order check
 * run once.
 */
package com.taldabex.property.em.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.property.em.R
import com.taldabex.property.em.repository.EmMainRepository
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.action.SingleOrderSelector
import app.order.model.OrderModule
import app.result.Result
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmScanOrderListViewModel : BaseViewModel<EmMainRepository>() {

    var adapterList: List<BaseItemTypeBean> = listOf()
    /**
     * Read and cleared on the first tab-1 page-1 load, online or offline, so SingleOrderSelector
     * runs at most once until a caller sets it true again.
     */
    var isFirstLoad = false
    /**
     * Starts true, so before any page-1 request only the current NetworkUtils.isConnected() result decides
     * whether local orders are loaded.
     */
    private var netRefresh = true

    // 列表数据
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Starts true; set to current < pages after each online page, and set false when offline tab 1
     * has an empty local list.
     */
    val enableLoadMore = MutableLiveData(true)

    /**
     * 抢单核实
     */
    internal fun checkGrabOrder(qrCode: String?) {
        showLoading()
        viewModelScope.launch {
            // Always asks for tab type 0, page 1, for the same qrCode. If any grab-able record
            // exists, posting 0 to the change-tab key asks the UI to switch tabs; an empty result
            // leaves the tab unchanged.
            when (val result = repository.getScanOrderList(0, 1, qrCode)) {
                is Result.Success -> {
                    // Every result branch calls showContent, so the loading view is always
                    // dismissed.
                    showContent()
                    val orderList = result.dataValue.planPageData.records
                    if (!orderList.isNullOrEmpty()) {
                        LiveBus.getInstance()
                            .getOrCreate("key_live_bus_change_tab_type", Int::class.java)
                            .setValue(0)
                    }
                }
                is Result.Failure -> {
                    showContent()
                }
                else -> {
                    showContent()
                }
            }
        }
    }

    /**
     * 获取列表空视图
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        pages: Int
    ) {
        //是否开启加载更多
        enableLoadMore.value = current < pages
        // For example, current 2 of pages 3 keeps load-more on, while current 3 of pages 3 turns
        // it off and allows the load-all footer.
        if (tempList.isEmpty()) {
            // list 空视图设置
            val emptyBean = when (tabType) {
                0 -> {
                    CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_grab_order))
                }
                1 -> {
                    CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_deal_order))
                }
                else -> {
                    // Tab types other than 0 and 1 get no placeholder, so their empty list stays
                    // empty.
                    null
                }
            }
            emptyBean?.let {
                tempList.add(it)
            }
        } else {
            // The footer is added only once the last page is reached, and only if no equal
            // CommonFooterBean is already in the list.
            if (current >= pages) {
                //已加载全部
                if (!tempList.contains(CommonFooterBean())) {
                    tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
                }
            }
        }
    }

    /**
     * Builds a new list on each call and assigns it to dataListLiveData instead of appending to
     * the current value. Page 1 produces a placeholder or the local records, and later pages
     * produce only that page's records.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, qrCode: String?) {
        val dataList = ArrayList<BaseItemTypeBean>()
        when (pageNum) {
            1 -> {
                //网络异常展示空视图
                when (tabType) {
                    //抢单列表暂无数据
                    0 -> {
                        // Offline, tab 0 reads no local records and only shows the no-network
                        // placeholder.
                        val emptyBean = CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_need_to_grab)
                            ), R.drawable.common_icon_no_net
                        )
                        dataList.add(emptyBean)
                    }
                    1 -> {
                        // Local records are looked up by qrCode with the page number passed as a
                        // string, then filled in through fillOrdersFromRecords before they are
                        // shown.
                        val list =
                            OfflineOrderSync.getInstance().loadRecordsByQrCode("S016", qrCode, pageNum.toString())
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(list)
                        if (isFirstLoad) {
                            isFirstLoad = false
                            // The offline path passes an empty callback, so it never falls through
                            // to checkGrabOrder as the online path does.
                            SingleOrderSelector.handleSingleExecutableOrder(
                                OrderModule.EM, qrCode, list
                            ) {}
                        }
                        // A null list means no offline orders and gets the no-network placeholder.
                        // An empty list gets the generic empty-data placeholder and disables
                        // load-more.
                        if (list == null) {
                            //无离线工单
                            val emptyBean = CommonEmptyBean(
                                String.format(
                                    Utils.getApp().getString(R.string.common_net_none_type_order),
                                    Utils.getApp().getString(R.string.common_wait_to_do)
                                ), R.drawable.common_icon_no_net
                            )
                            dataList.add(emptyBean)
                        } else {
                            if (list.isEmpty()) {
                                enableLoadMore.value = false
                                val emptyBean = CommonEmptyBean(
                                    Utils.getApp().getString(R.string.common_data_empty),
                                    R.drawable.common_icon_empty_data
                                )
                                dataList.add(emptyBean)
                            } else {
                                dataList.addAll(list)
                            }
                        }
                    }
                }
            }
            else -> {
                val list =
                    OfflineOrderSync.getInstance().loadRecordsByQrCode("S016", qrCode, pageNum.toString())
                // Null or empty later pages add nothing, so an empty list is published and
                // enableLoadMore is left as it was.
                if (!list.isNullOrEmpty()) {
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(list)
                    dataList.addAll(list)
                }
            }
        }
        dataListLiveData.value = dataList
    }

    /**
     * Posts only the count for the current tab; the other tab's LiveBus key is left untouched.
     */
    private fun processTabCount(tabType: Int, grabCount: String?, pendingCount: String?) {
        when (tabType) {
            0 -> {
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java).setValue(grabCount)
            }
            1 -> {
                LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).setValue(pendingCount)
            }
        }
    }

    /**
     * 删除成功后情况
     */
    private fun removeItemByPosition(position: Int) {
        val dataList = dataListLiveData.value
        // Edits the list instance held by the LiveData and reassigns it so observers are notified.
        // position must be a valid index. If the value is null, nothing is removed but the remove
        // count is still posted.
        dataList?.removeAt(position)
        dataListLiveData.value = dataList

        //抢单列表抢单成功后，个数减1
        val grabRemoveCount = LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
        grabRemoveCount.setValue(1)
    }

    fun cancelApply(orderId: String?) {
        showLoading()
        // Loading is dismissed for every result. Success asks the order list to refresh through
        // LiveBus, and failure shows the error message.
        repository.cancelApply(orderId) { result ->
            showContent()
            if (result is Result.Success<*>) {
                //取消申请成功刷新列表
                val liveData = LiveBus.getInstance().getOrCreate(
                    "key_em_order_list_refresh", Boolean::class.java
                )
                liveData.setValue(true)
            }
            if (result is Result.Failure) {
                ToastHelper.showText(result.errorMsgText)
            }
        }

    }

    /**
     * 获取类型不同的工单列表
     */
    fun getOrderList(tabType: Int, pageNum: Int, qrCode: String?, showLoading: Boolean) {
        val menuId = OrderFilterStore.getMenuId(OrderModule.EM)
        // The filter store's menu id is pushed to BaseApplication before any request; a null or
        // empty id keeps the previous one.
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.Companion.setMenuId(menuId)
        }
        if (pageNum == 1) {
            // Connectivity is sampled only on page 1. If page 1 runs online, a later page still
            // uses the network path even after the connection drops.
            netRefresh = NetworkUtils.isConnected()
        }
        //当前无网络，且首页请求时也无网络，加载本地工单
        if (!NetworkUtils.isConnected() && !netRefresh) {
            processNetNoneLoad(pageNum, tabType, qrCode)
        } else {
            if (showLoading) {
                showLoading()
            }
            viewModelScope.launch {
                when (val result = repository.getScanOrderList(tabType, pageNum, qrCode)) {
                    is Result.Success -> {
                        // Reuses the list instance already held by the LiveData: page 1 clears it,
                        // and later pages append to it.
                        val tempList = dataListLiveData.value ?: arrayListOf()
                        if (pageNum == 1) {
                            tempList.clear()
                        }
                        val planPageData = result.dataValue.planPageData
                        val dataList = planPageData.records
                        if (!dataList.isNullOrEmpty()) {
                            // Records fetched online are also passed to OfflineOrderSync, which
                            // feeds the offline path.
                            OfflineOrderSync.getInstance().fillOrdersFromRecords(dataList)
                            tempList.addAll(dataList)
                        }
                        if (pageNum == 1) {
                            // Tab counts come only from page-1 responses.
                            processTabCount(tabType, result.dataValue.grabCount, result.dataValue.pendingCount)
                        }
                        // Runs before publishing, so the empty placeholder or load-all footer goes
                        // out with the same update.
                        processEmptyView(tempList, tabType, planPageData.current, planPageData.pages)
                        dataListLiveData.value = tempList
                        //第一页才去做核实处理
                        if (pageNum == 1 &&
                            tabType == 1
                        ) {
                            if (isFirstLoad) {
                                isFirstLoad = false
                                //结果不为 true 时执行抢单核实
                                SingleOrderSelector.handleSingleExecutableOrder(
                                    OrderModule.EM,
                                    qrCode,
                                    dataList
                                ) { isSingle ->
                                    if (isSingle != true) {
                                        checkGrabOrder(qrCode)
                                    }
                                }
                            }
                        }
                        showContent()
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

    /**
     * 抢单接口
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // Captures the item object before the request, because the list may be reloaded or
        // shortened while the grab is in flight.
        val item = dataListLiveData.value?.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    // Looks up the item again by identity. If a page-1 reload has replaced the
                    // items in the meantime, the lookup returns -1 and nothing is removed.
                    val current = dataListLiveData.value?.indexOfFirst { it === item } ?: -1
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    val msg = result.dataValue.msg
                    // A non-empty server message takes priority over the default success text.
                    if (TextUtils.isEmpty(msg)) {
                        ToastHelper.showText(
                            Utils.getApp().getString(R.string.common_order_grab_success)
                        )
                    } else {
                        ToastHelper.showText(msg)
                    }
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
