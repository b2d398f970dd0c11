/*
 * Drives a paged order list for a scanned QR code. Online it takes pages from the repository;
 * offline it falls back to locally stored records. getOrderList is the entry point. On the online
 * path it merges each page into dataListLiveData, publishes tab counts and load-more state, and
 * appends empty or end-of-list rows. Without a network it hands off to processNetNoneLoad.
 * grabOrder and cancelApply act on single orders and report back through toasts, list removal or
 * LiveBus keys. isFirstLoad is set from outside and gates a single-order handling step that runs
 * once.
 */
package com.taldabex.property.fm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.action.SingleOrderSelector
import app.order.model.OrderModule
import app.result.Result
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.repository.FmMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmScanOrderListViewModel : BaseViewModel<FmMainRepository>() {

    /**
     * Turned off when the server reports the last page (current >= pages) or when an offline tab-1
     * load finds no records.
     */
    val enableLoadMore = MutableLiveData(true)
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Holds the connectivity seen at page 1. While it is true, later pages keep using the network
     * path even if the connection has since dropped.
     */
    private var netRefresh = true
    var isFirstLoad = false

    var adapterList: List<BaseItemTypeBean> = listOf()


    /**
     * Queries page 1 of tab 0 for the same code. If that page holds any records, it posts 0 on the
     * change-tab key. Every outcome ends the loading state.
     */
    private fun checkGrabOrder(qrCode: String?) {
        showLoading()
        viewModelScope.launch {
            when (val dataResult = repository.getScanOrderList(0, 1, qrCode)) {
                is Result.Success -> {
                    showContent()
                        if (!dataResult.dataValue.planPageData.records.isNullOrEmpty()) {
                            LiveBus.getInstance()
                                .getOrCreate("key_live_bus_change_tab_type", Int::class.java)
                                .value = 0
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

    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // The item is captured before the request so that, once it returns, removal finds the same
        // object by identity. A position could have shifted if the list was reloaded in the
        // meantime.
        val item = dataListLiveData.value?.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            when (val dataResult = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    val current = dataListLiveData.value?.indexOfFirst { it === item } ?: -1
                    // If the item is already gone, nothing is removed but the success toast still
                    // shows.
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    // A null or empty server message falls back to the generic success text.
                    if (TextUtils.isEmpty(dataResult.dataValue.msg)) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    } else {
                        ToastHelper.showText(dataResult.dataValue.msg)
                    }
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(dataResult.errorMsgText)
                }

                else -> {}
            }
        }
    }



    /**
     * Mutates tempList in place. Example: current 3 and pages 3 on a non-empty list disables
     * load-more and appends the "all loaded" footer. Current 1 and pages 3 keeps load-more on and
     * adds nothing. An empty list gets a tab-specific empty row, while tab types other than 0 or 1
     * stay empty.
     */
    private fun processEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int, current: Int, pages: Int) {
        enableLoadMore.value = current < pages

        if (tempList.isEmpty()) {
            when (tabType) {
                0 -> {
                    tempList.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                        )
                    )
                }
                1 -> {
                    tempList.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                        )
                    )
                }
            }
        } else {
            // The contains check compares against a footer built with no text; the labelled footer
            // is appended only when that check finds no match.
            if (current >= pages && !tempList.contains(CommonFooterBean())) {
                tempList.add(
                    CommonFooterBean(
                        Utils.getApp().getString(R.string.common_list_load_all)
                    )
                )
            }
        }
    }

    /**
     * Builds the list shown when offline. Page 1 replaces the list. Tab 0 always shows a
     * no-network row, tab 1 reads locally stored records for the code, and other tab types publish
     * an empty list.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, qrCode: String?) {
        val tempList = arrayListOf<BaseItemTypeBean>()
        if (pageNum == 1) {
            when (tabType) {
                0 -> {
                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(
                                    R.string.common_net_none_type_order
                                ),
                                Utils.getApp().getString(R.string.common_need_to_grab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }
                1 -> {
                    val loadedRecords = OfflineOrderSync.getInstance().loadRecordsByQrCode("S006", qrCode, pageNum.toString())
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(loadedRecords)
                    // The one-time single-order handling also runs offline, but its callback
                    // result is ignored here, unlike on the online path.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        SingleOrderSelector.handleSingleExecutableOrder(
                            OrderModule.FM,
                            qrCode,
                            loadedRecords
                        ) {
                        }
                    }

                    // Null and empty are told apart here. Null shows the no-network row, while an
                    // empty list shows the empty-data row and stops load-more.
                    if (loadedRecords == null) {
                        tempList.add(
                            CommonEmptyBean(
                                String.format(
                                    Utils.getApp().getString(
                                        R.string.common_net_none_type_order
                                    ),
                                    Utils.getApp().getString(R.string.common_wait_to_do)
                                ),
                                R.drawable.common_icon_no_net
                            )
                        )
                    } else if (loadedRecords.isEmpty()) {
                        enableLoadMore.value = false
                        tempList.add(
                            CommonEmptyBean(
                                Utils.getApp().getString(R.string.common_data_empty),
                                R.drawable.common_icon_empty_data
                            )
                        )
                    } else {
                        tempList.addAll(loadedRecords)
                    }
                }
            }
        } else {
            val loadedRecords = OfflineOrderSync.getInstance().loadRecordsByQrCode("S006", qrCode, pageNum.toString())
            // Later offline pages append this page's records to the rows already shown. Null or
            // empty results keep the current rows.
            dataListLiveData.value?.let { tempList.addAll(it) }
            if (loadedRecords != null && loadedRecords.isNotEmpty()) {
                OfflineOrderSync.getInstance().fillOrdersFromRecords(loadedRecords)
                tempList.addAll(loadedRecords)
            }
        }
        dataListLiveData.value = tempList
    }

    /**
     * Only the count for the given tab is posted; the other LiveBus key keeps its last value, and
     * other tab types post nothing.
     */
    private fun processTabCount(tabType: Int, grabCount: String?, pendingCount: String?) {
        when (tabType) {
            0 -> {
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java)
                    .value = grabCount
            }
            1 -> {
                LiveBus.getInstance()
                    .getOrCreate("pendingCount", String::class.java)
                    .value = pendingCount
            }
        }
    }

    private fun removeItemByPosition(position: Int) {
        dataListLiveData.value?.let {
            val removeAt = it.removeAt(position)
        }
        // Reassigning the same list notifies observers of the in-place removal, which the mutation
        // alone does not do.
        dataListLiveData.value = dataListLiveData.value
        // Posts 1 on the remove-count key for each removed row.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value =
            1
    }

    /**
     * The repository reports through a callback rather than a coroutine. Loading ends first, then
     * success posts true on the FM list refresh key and failure shows the error text.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) { result ->
            showContent()
            val success = result is Result.Success<*>
            if (success) {
                LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.java).value =
                    true
            } else if (result is Result.Failure) {
            }
            if (success) {
            } else if (result is Result.Failure) {
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    fun getOrderList(tabType: Int, pageNum: Int, qrCode: String?, showLoading: Boolean) {
        // A stored filter menu id, when present and non-empty, is pushed to the application before
        // every load.
        val bus = OrderFilterStore.getMenuId(OrderModule.FM)
        if (bus?.isNotEmpty() == true) {
            BaseApplication.setMenuId(bus)
        }
        // Example: if page 1 loads online, netRefresh is true, so page 2 still goes to the network
        // after a disconnect. If page 1 loads offline, following pages stay on the offline path
        // until the device reconnects.
        if (pageNum == 1) {
            netRefresh = NetworkUtils.isConnected()
        }
        //第一次网络请求则走网络请求
        if (NetworkUtils.isConnected() || netRefresh){
            if (showLoading) this.showLoading()

            viewModelScope.launch {

                when (val dataResult = repository.getScanOrderList(tabType, pageNum, qrCode)) {
                    is Result.Success -> {
                        // The existing list object is reused and mutated. Page 1 clears it so a
                        // refresh replaces the rows rather than appending to them.
                        val tempData = dataListLiveData.value ?: arrayListOf()
                        if (pageNum == 1) tempData.clear()

                        val planPageData = dataResult.dataValue.planPageData

                        if (!planPageData.records.isNullOrEmpty()) {
                            // Online records pass through fillOrdersFromRecords, the same step the
                            // offline path applies to stored records.
                            OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageData.records)
                            tempData.addAll(planPageData.records)
                        }

                        if (pageNum == 1) {
                            processTabCount(tabType, dataResult.dataValue.grabCount, dataResult.dataValue.pendingCount)
                        }
                        processEmptyView(tempData, tabType, planPageData.current, planPageData.pages)

                        dataListLiveData.value = tempData

                        // This runs once, because the flag is cleared before the callback and
                        // later page-1 reloads skip it. When the handling reports anything but
                        // true, checkGrabOrder looks for orders to grab instead.
                        if (pageNum == 1 && tabType == 1 && isFirstLoad) {
                            isFirstLoad = false
                            SingleOrderSelector.handleSingleExecutableOrder(
                                OrderModule.FM,
                                qrCode,
                                planPageData.records
                            ) {
                                if (it == true) {
                                } else {
                                    checkGrabOrder(qrCode)
                                }
                            }
                        }

                        showContent()
                    }
                    is Result.Failure -> {
                        showContent()
                        ToastHelper.showText(dataResult.errorMsgText)
                    }

                    else -> {}
                }
            }
        }else{
            // Reached with no connection when page 1 was not loaded online.
            processNetNoneLoad(pageNum, tabType, qrCode)
        }
    }
}
