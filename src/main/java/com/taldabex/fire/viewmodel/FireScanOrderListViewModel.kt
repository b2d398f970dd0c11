/*
 * Loads a paged fire-order list filtered by a QR code for tab 0 and tab 1, and publishes it
 * through dataListLiveData. enableLoadMore tells the UI whether another page can be requested.
 * getOrderList is the entry point. When online, it collects the remote page, merges it into the
 * shown list, adds a trailing empty or footer item, and posts the tab counts. When offline, it
 * falls back to processNetNoneLoad, which reads cached records instead. isFirstLoad lets one
 * page-1 load of tab 1 run the single-order selection, which can lead to checkGrabOrder. grabOrder
 * and cancelApply call the server, then remove the item or signal a refresh over LiveBus.
 */
package com.taldabex.fire.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.action.SingleOrderSelector
import app.order.model.OrderModule
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils.getApp
import app.result.ErrorData
import app.result.Result
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.fire.R
import com.taldabex.property.repository.RemoteRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * dataListLiveData is both the output and the base that later pages append to, so its list
 * instance carries state between page loads.
 */
class FireScanOrderListViewModel : BaseViewModel<AppBase>() {
    /** 是否第一次加载 */
    var isFirstLoad: Boolean = false
    var adapterList: List<BaseItemTypeBean> = emptyList()
    /**
     * Holds the shown items: orders plus any CommonEmptyBean or CommonFooterBean. Paging and
     * removal change the held list in place and then set it again so observers are notified.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * True while the server's current page is below its page count. Offline, it becomes false only
     * when the tab-1 cache for page 1 is empty.
     */
    val enableLoadMore = MutableLiveData(true)
    /**
     * Connectivity snapshot taken on page 1. A later page goes offline only if both this snapshot
     * and the current check are offline. So a list started online keeps asking the server for
     * later pages even after the connection drops.
     */
    private var netAvailable = true


    /**
     * Requests page 1 of tab 0 with the same QR code. If that page holds any record, it posts 0 on
     * key_live_bus_change_tab_type. A failure only ends the loading state.
     */
    private fun checkGrabOrder(qrCode: String?) {
        showLoading()
        viewModelScope.launch {
            RemoteRepository.fireRepository.getScanOrderList(0, 1, qrCode).collect {
                if (it is Result.Success) {
                    val commonOrderListBean =
                        it.getDataValue()
                    showContent()
                    if (commonOrderListBean.planPageData.records.isNotEmpty()) {
                        LiveBus.getDefault().getOrCreate("key_live_bus_change_tab_type", Int::class.java).value =
                            0
                    }
                }

                if (it is Result.Failure) {
                    val errorData = ErrorData(it.getErrorCodeText(), it.getErrorMsgText())
                    showContent()
                }
            }
        }
    }


    /**
     * Edits tempList in place. For example, current 3 and pages 3 give enableLoadMore false and
     * add the load-all footer. An empty list gets the empty message for tab 0 or 1, and any other
     * tabType gets nothing.
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        pages: Int
    ) {
        enableLoadMore.value = current < pages
        if (tempList.isEmpty()) {
            when (tabType) {
                0 -> tempList.add(
                    CommonEmptyBean(getApp().getString(R.string.common_none_need_to_grab_order))
                )

                1 -> tempList.add(
                    CommonEmptyBean(getApp().getString(R.string.common_none_need_to_deal_order))
                )
            }
        } else {
            // The footer is added only when the last page has been reached. The contains check is
            // meant to stop a second footer on the same list.
            if (current >= pages) {
                if (!tempList.contains(CommonFooterBean())) {
                    tempList.add(
                        CommonFooterBean(getApp().getString(R.string.common_list_load_all))
                    )
                }
            }
        }
    }

    /**
     * 离线数据空状态提示：
     * 1. 没有本地缓存订单
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, qrCode: String?) {
        // Builds a fresh list instead of editing the shown one. Page 1 therefore replaces whatever
        // was shown.
        val result = arrayListOf<BaseItemTypeBean>()
        if (pageNum == 1) {
            when (tabType) {
                // Tab 0 has no offline cache, so it always shows the no-network message with the
                // tab name formatted in.
                0 -> result.add(
                    CommonEmptyBean(
                        getApp().getString(R.string.common_net_none_type_order)
                            .format(getApp().getString(R.string.common_need_to_grab)),
                        R.drawable.common_icon_no_net
                    )
                )

                // Tab 1 reads cached records for this QR code. Null shows the no-network message.
                // Empty shows the empty-data message and stops paging. Otherwise the cached
                // records themselves are shown.
                1 -> {
                    val cacheList = OfflineOrderSync
                        .getInstance()
                        .loadRecordsByQrCode("S018", qrCode, pageNum.toString())
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(cacheList)
                    if (isFirstLoad) {
                        isFirstLoad = false
                        // The callback is empty here, so the offline path never falls through to
                        // checkGrabOrder.
                        SingleOrderSelector.handleSingleExecutableOrder(
                            OrderModule.FIRE,
                            qrCode,
                            cacheList
                        ) {}
                    }

                    if (cacheList == null) {
                        result.add(
                            CommonEmptyBean(
                                getApp().getString(R.string.common_net_none_type_order)
                                    .format(getApp().getString(R.string.common_wait_to_do)),
                                R.drawable.common_icon_no_net
                            )
                        )
                    } else if (cacheList.isEmpty()) {
                        enableLoadMore.value = false
                        result.add(
                            CommonEmptyBean(
                                getApp().getString(R.string.common_data_empty),
                                R.drawable.common_icon_empty_data
                            )
                        )
                    } else {
                        result.addAll(cacheList)
                    }
                }
            }
        } else {
            // On later pages this page's cached records are appended to the shown list. A null or
            // empty page keeps the shown list as it is.
            dataListLiveData.value?.let { result.addAll(it) }
            // Tabs other than 1 just post the existing list again unchanged.
            if (tabType == 1) {
                val list = OfflineOrderSync
                    .getInstance()
                    .loadRecordsByQrCode("S018", qrCode, pageNum.toString())
                if (!list.isNullOrEmpty()) {
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(list)
                    result.addAll(list)
                }
            }
        }
        // This runs synchronously from getOrderList, so setValue requires getOrderList to be
        // called on the main thread.
        dataListLiveData.setValue(result)
    }

    /**
     * Called only for page 1. It posts only the count belonging to the current tab, on its own
     * LiveBus key.
     */
    private fun processTabCount(tabType: Int, grabCount: String?, pendingCount: String?) {
        when (tabType) {
            0 -> LiveBus.getDefault().getOrCreate(
                "grabCount",
                String::class.java
            ).value = grabCount

            1 -> LiveBus.getDefault().getOrCreate(
                "pendingCount",
                String::class.java
            ).value = pendingCount
        }
    }

    /**
     * removeAt throws for an out-of-range position. grabOrder passes an index it has just located
     * in the same list. Afterwards, 1 is posted so listeners can adjust the grab count.
     */
    private fun removeItemByPosition(position: Int) {
        val list = dataListLiveData.value
        if (null != list) {
            val removeAt = list.removeAt(position)
        }
        dataListLiveData.value = list
        LiveBus.getDefault().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }

    /**
     * 取消申请
     */
    fun cancelApply(orderId: String?) {
        // On success this does not change the list itself. It posts true on
        // key_fire_order_list_refresh so a listener reloads. On failure it shows the server
        // message.
        showLoading()
        viewModelScope.launch {
            RemoteRepository.fireRepository.cancelApply(
                orderId
            ).collect {
                if (it is Result.Success) {
                    val dataValue = it.getDataValue()
                    showContent()
                    LiveBus.getDefault().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value =
                        true
                }
                if (it is Result.Failure) {
                    val errorData = ErrorData(it.getErrorCodeText(), it.getErrorMsgText())
                    showContent()
                    ToastHelper.showText(errorData.getErrorMsg())
                }
            }
        }
    }


    fun getOrderList(tabType: Int, pageNum: Int, qrCode: String?, showLoading: Boolean) {
        // A null or empty menu id leaves whatever BaseApplication already holds.
        val menuId = OrderFilterStore.getMenuId(OrderModule.FIRE)
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }

        if (pageNum == 1) {
            netAvailable = NetworkUtils.isConnected()
        }
        if (NetworkUtils.isConnected().not() && !netAvailable) {
            processNetNoneLoad(pageNum, tabType, qrCode)
            return
        }

        if (showLoading) showLoading()
        viewModelScope.launch {

            RemoteRepository.fireRepository.getScanOrderList(tabType, pageNum, qrCode).collect {
                if (it is Result.Success) {
                    val commonOrderListBean = it.getDataValue()
                    showContent()
                    // Page 1 clears and reuses the same list instance. Later pages append to it.
                    // For example, page 1 with 10 records, current 1 and pages 3 gives 10 items,
                    // tab counts posted, enableLoadMore true and no footer.
                    var tempList: ArrayList<BaseItemTypeBean>? = dataListLiveData.value
                    if (tempList == null) {
                        tempList = arrayListOf()
                    } else if (pageNum == 1) {
                        tempList.clear()
                    }
                    val planPageData: PlanPageDataBean = commonOrderListBean.planPageData
                    if (planPageData.records.isNotEmpty()) {
                        // The records are passed to OfflineOrderSync before being shown, while the
                        // network is up.
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageData.records)
                        tempList.addAll(planPageData.records)
                    }
                    if (pageNum == 1) {
                        processTabCount(tabType, commonOrderListBean.grabCount,  commonOrderListBean.pendingCount)
                    }
                    processEmptyView(tempList, tabType, planPageData.current, planPageData.pages)
                    dataListLiveData.value = tempList

                    // If the selector's callback reports anything other than true, checkGrabOrder
                    // looks for grabbable orders on tab 0 for the same QR code.
                    if (pageNum == 1 && tabType == 1) {
                        if (isFirstLoad) {
                            isFirstLoad = false
                            SingleOrderSelector.handleSingleExecutableOrder(
                                OrderModule.FIRE,
                                qrCode,
                                commonOrderListBean.planPageData.records
                            ) {
                                if (it != true) {
                                    checkGrabOrder(qrCode)
                                }
                            }
                        }
                    }

                }
                // On failure the shown list and paging flags stay unchanged; only the loading
                // state ends and the message is toasted.
                if (it is Result.Failure) {
                    val errorData = ErrorData(it.getErrorCodeText(), it.getErrorMsgText())
                    showContent()
                    ToastHelper.showText(errorData.getErrorMsg())
                }
            }
        }
    }

    /**
     * 抢单
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // The item is captured before the request. On success it is found again by identity,
        // because positions may shift while the request runs. If the list was reloaded with new
        // objects in the meantime, nothing is removed.
        val item = dataListLiveData.value?.getOrNull(position)
        viewModelScope.launch {
            RemoteRepository.fireRepository.grabOrder(
                id
            ).collect {
                if (it is Result.Success) {
                    val dataValue = it.getDataValue()
                    showContent()
                    val current = dataListLiveData.value?.indexOfFirst { it === item } ?: -1
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    // The server's message is preferred. A null or empty message falls back to the
                    // default success text.
                    if (TextUtils.isEmpty(dataValue.msg)) {
                        ToastHelper.showText(getApp().getString(R.string.common_order_grab_success))
                    } else {
                        ToastHelper.showText(dataValue.msg)
                    }
                }
                if (it is Result.Failure) {
                    val errorData = ErrorData(it.getErrorCodeText(), it.getErrorMsgText())
                    showContent()
                    ToastHelper.showText(errorData.getErrorMsg())
                }
            }
        }
    }

}
