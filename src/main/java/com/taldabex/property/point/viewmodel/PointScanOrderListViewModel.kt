/*
 * Loads the scan-code order list for one QR code on two tabs and runs the grab and cancel actions
 * on those orders. getOrderList picks between the repository, in a coroutine, and local offline
 * records in processNetNoneLoad. Both paths append each page to one shared ArrayList held in
 * dataListLiveData and switch enableLoadMore on or off. Page 1 clears that list and records
 * connectivity in netRefresh, which later pages then read. isFirstLoad is a one-shot flag for
 * automatic handling of a lone to-do order, and results reach other screens through LiveBus keys.
 */
package com.taldabex.property.point.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.action.SingleOrderSelector
import app.order.model.OrderModule
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.R
import com.taldabex.property.point.repository.PointMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 扫码工单列表VM
 */
class PointScanOrderListViewModel : BaseViewModel<PointMainRepository>() {
    
    // 首次加载标记，用于判断是否需要自动执行单个待办工单
    var isFirstLoad: Boolean = false

    var adapterList: List<BaseItemTypeBean> = emptyList()
    /**
     * Holds the whole list built so far; pages are added into the same ArrayList instance and the
     * value is set again so observers are notified.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()

    // 是否可加载更多
    val enableLoadMore = MutableLiveData<Boolean>(true)

    /**
     * Connectivity state taken when page 1 loads. It starts as true, so a first call with pageNum
     * above 1 while offline still uses the repository.
     */
    private var netRefresh: Boolean = true

    /**
     * Page 1 replaces the list and refreshes the tab count, while later pages append to it. The
     * loading state shown here is ended by showContent in both the success and the failure branch.
     */
    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        qrCode: String,
        showLoading: Boolean
    ) {
        // Copies the stored POINT menu id into BaseApplication, and only when it is non-empty, so
        // an empty id never replaces the current one.
        val cacheType = OrderFilterStore.getMenuId(OrderModule.POINT)
        if (!cacheType.isNullOrEmpty()) {
            BaseApplication.setCurrentMenuId(cacheType ?: "")
        }
        if (pageNum == 1) {
            netRefresh = NetworkUtils.isConnected()
        }
        // The offline path runs only when both the page-1 snapshot and the current
        // NetworkUtils.isConnected() are false. A list whose page 1 went through the repository keeps using
        // the repository for later pages.
        if (!NetworkUtils.isConnected() && !netRefresh) {
            processNetNoneLoad(pageNum, tabType, qrCode)
            return
        }

        // Loading is shown only for the repository path; the offline path returns above without
        // showing it.
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch {
            val result = repository.getScanOrderList(
                tabType, pageNum, qrCode
            )
            // 处理结果
            if (result is Result.Success<CommonOrderListBean>) {
                // Uses the list instance LiveData already holds, so clear() on page 1 empties the
                // shown list in place before the new value is set.
                var tempList = dataListLiveData.value ?: arrayListOf()
                if (pageNum == 1) {
                    tempList.clear()
                }
                val dataBean = result.data
                val pageData = dataBean.planPageData

                // Records go through OfflineOrderSync.fillOrdersFromRecords before they are added
                // to the list, and this happens only when the page has records.
                if (!pageData.records.isNullOrEmpty()) {
                    OfflineOrderSync.instance.fillOrdersFromRecords(pageData.records)
                    tempList.addAll(pageData.records)
                }

                // 更新tab数量
                if (pageNum == 1) {
                    // Counts are published only on page 1 and only for the current tab, since
                    // later pages do not change the totals.
                    processTabCount(tabType, dataBean.grabCount, dataBean.pendingCount)
                }

                // May add an empty-state or footer item to tempList itself, so it must run before
                // the list is published.
                processEmptyView(tempList, tabType, pageData.current, pageData.pages)
                dataListLiveData.value = tempList

                // 首次加载且当前在待办工单tab时，检查是否需要自动执行单个待办工单
                if (pageNum == 1 && tabType == 1 && isFirstLoad) {
                    // The flag is cleared before the handler is called, so the automatic handling
                    // runs at most once for each time isFirstLoad is set.
                    isFirstLoad = false
                    SingleOrderSelector.handleSingleExecutableOrder(
                        OrderModule.POINT,
                        qrCode,
                        dataBean.planPageData.records
                    ) { handled ->
                        // 未自动处理时，若有可抢工单则切换到抢单tab
                        if (handled != true) {
                            // A handled value of false or null counts as not handled, and the grab
                            // tab is then checked for orders.
                            checkGrabOrder(qrCode)
                        }
                    }
                }

                showContent()
            } else if (result is Result.Failure) {
                // On failure dataListLiveData is left unchanged and only the error text is shown.
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }


    /**
     * Builds the new items in tempList and then appends them to the current list. Tab 0 only gets
     * a no-network placeholder, tab 1 reads records stored for the QR code, and any other tab adds
     * nothing, which turns load-more off.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, qrCode: String) {
        var tempList = arrayListOf<BaseItemTypeBean>()
        if (pageNum == 1) {
            // Empties the held list in place, so the merge at the end adds to an empty list.
            dataListLiveData.value?.clear()
            when (tabType) {
                0 -> {
                    // 抢单列表暂无离线数据
                    tempList.add(
                        CommonEmptyBean(
                            emptyText = String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_need_to_grab)
                            ),
                            emptyIcon = R.drawable.common_icon_no_net
                        )
                    )
                }

                1 -> {
                    // The page number is passed as a string.
                    val records = OfflineOrderSync.instance.loadRecordsByQrCode("S001", qrCode, pageNum.toString())
                    OfflineOrderSync.instance.fillOrdersFromRecords(records)
                    
                    // 首次加载时，尝试自动执行单个待办工单
                    if (isFirstLoad) {
                        // Unlike the repository path, the callback here is empty, so
                        // checkGrabOrder is never called from the offline path.
                        isFirstLoad = false
                        SingleOrderSelector.handleSingleExecutableOrder(
                            OrderModule.POINT,
                            qrCode,
                            records
                        ) { }
                    }
                    // A null result shows the no-network to-do placeholder and leaves
                    // enableLoadMore as it was. An empty list shows the no-data placeholder and
                    // turns load-more off.
                    if (records == null) {
                        tempList.add(
                            CommonEmptyBean(
                                emptyText = String.format(
                                    Utils.getApp()
                                        .getString(R.string.common_net_none_type_order),
                                    Utils.getApp()
                                        .getString(R.string.common_wait_to_do)
                                ),
                                emptyIcon = R.drawable.common_icon_no_net
                            )
                        )
                    } else if (records.isEmpty()) {
                        enableLoadMore.value = false
                        tempList.add(
                            CommonEmptyBean(
                                emptyText = Utils.getApp()
                                    .getString(R.string.common_data_empty),
                                emptyIcon = R.drawable.common_icon_empty_data
                            )
                        )
                    } else {
                        tempList.addAll(records)
                    }
                }
            }
        } else {
            // On later offline pages a null or empty result adds nothing, so the check below turns
            // load-more off and no placeholder is added.
            val records = OfflineOrderSync.instance.loadRecordsByQrCode("S001", qrCode, pageNum.toString())
            val pageData = records
            if (!pageData.isNullOrEmpty()) {
                OfflineOrderSync.instance.fillOrdersFromRecords(pageData)
                tempList.addAll(pageData)
            }

        }
        var tempFullList = dataListLiveData.value ?: arrayListOf()
        // For example, page 1 of tab 0 always adds a placeholder, so load-more keeps its value,
        // while an empty later page sets it to false.
        if (tempList.isNullOrEmpty()) {
            enableLoadMore.value = false
        } else {
            tempFullList.addAll(tempList)
        }
        dataListLiveData.value = tempFullList
    }

    /**
     * Only tabs 0 and 1 post a count; each writes its own String value to its LiveBus key, and a
     * null count is posted as is.
     */
    private fun processTabCount(
        tabType: Int,
        grabCount: String?,
        pendingCount: String?
    ) {
        when (tabType) {
            0 -> LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            1 -> LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
        }
    }

    /**
     * Sets load-more from paging and adds the end-of-list item. For example, current 2 of 3 pages
     * gives true, and current 3 of 3, or 0 of 0, gives false.
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        pages: Int
    ) {
        val hasMorePages = current < pages
        this.enableLoadMore.value = hasMorePages

        // 数据为空时显示空状态
        if (tempList.isEmpty()) {
            // An empty result gets an empty item with text for that tab; a tab other than 0 or 1
            // is left empty.
            when (tabType) {

                0 -> {
                    tempList.add(
                        CommonEmptyBean(
                            Utils.getApp()
                                .getString(R.string.common_none_need_to_grab_order)
                        )
                    )
                }

                1 -> {
                    tempList.add(
                        CommonEmptyBean(
                            Utils.getApp()
                                .getString(R.string.common_none_need_to_deal_order)
                        )
                    )
                }

            }
        } else {
            // The footer is added only when the list has data and there are no more pages to load.
            if (!hasMorePages) {
                // Checks for an existing footer by comparing with a default CommonFooterBean,
                // which keeps a second footer from being added to the same list.
                if (!tempList.contains(CommonFooterBean())) {
                    tempList.add(
                        CommonFooterBean(
                            Utils.getApp()
                                .getString(R.string.common_list_load_all)
                        )
                    )
                }
            }
        }
    }

    /**
     * 取消申请
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        // The repository reports through a callback. Success does not change the list here; it
        // posts true to the point order-list refresh key so observers reload.
        repository.cancelApply(orderId) { result ->
            showContent()
            // 成功
            if (result is Result.Success<*>) {
                val pointOrderListRefresh =
                    LiveBus.getInstance()
                        .getOrCreate(
                            "key_point_order_list_refresh",
                            Boolean::class.java
                        )
                pointOrderListRefresh.value = true
            }
            // 失败
            else if (result is Result.Failure) {
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * 处理抢单
     */
    fun grabOrder(id: String? = "", position: Int) {
        // position must be a valid index into the list currently shown, because the item at that
        // index is removed on success.
        showLoading()
        // Runs on Main so LiveData values can be set directly with the value setter.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            if (result is Result.Success) {
                showContent()
                // The order is removed from this list only after the grab succeeds; on failure the
                // list stays as it is.
                removeItemByPosition(position)
                // The success payload is an OrderOperationResult. An empty msg falls back to
                // the default success text.
                val operationResult = result.data
                if (TextUtils.isEmpty(operationResult.msg)) {
                    ToastHelper.showText(
                        Utils.getApp()
                            .getString(R.string.common_order_grab_success)
                    )
                } else {
                    ToastHelper.showText(operationResult.msg)
                }

            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * Removes the item in place and sets the same instance again to notify observers. If the list
     * is null nothing is removed, but the count event is still posted.
     */
    private fun removeItemByPosition(position: Int) {
        val newList = dataListLiveData.value
        newList?.removeAt(position)
        dataListLiveData.value = newList
        //更新抢单tab数量
        val orderListGrabRemoveCount =
            LiveBus.getInstance()
                .getOrCreate(
                    "key_live_bus_order_list_grab_remove_count",
                    Int::class.java
                )
        // Posts 1 for each removed order, so observers of this key can reduce the grab count by
        // one.
        orderListGrabRemoveCount.value = 1
    }

    /**
     * Loads page 1 of tab 0 without touching dataListLiveData. If it has any records, it posts 0
     * to the tab-change key to switch to the grab tab; in every branch showContent ends the
     * loading state.
     */
    fun checkGrabOrder(qrCode: String) {
        showLoading()
        viewModelScope.launch {
            val result = repository.getScanOrderList(
                0, 1, qrCode
            )
            // 处理结果
            if (result is Result.Success<CommonOrderListBean>) {
                showContent()
                val records = result.data.planPageData.records
                if (!records.isNullOrEmpty()) {
                    LiveBus.getInstance().getOrCreate("key_live_bus_change_tab_type", Int::class.java).value = 0
                }
            }else if (result is Result.Failure) {
                showContent()
            }else{
                showContent()
            }
        }

    }
}
