/*
 * Builds the item list for an enterprise scan-order screen and publishes it through
 * dataListLiveData, with enableLoadMore telling the list whether more pages exist. When the device
 * is offline and the first page was also loaded offline, records for the scanned QR code come from
 * OfflineOrderSync instead of the network. Grabbing or cancelling an order goes through
 * RemoteRepository flows, shows results as toasts, and notifies other screens through LiveBus
 * keys. networkAvailableOnLastLoad, set on page 1, decides which path the later pages of the same
 * list take.
 */
package com.taldabex.enterprise.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.action.SingleOrderSelector
import app.order.model.OrderModule
import app.sync.OfflineOrderSync
import app.result.ErrorData
import app.result.Result
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.enterprise.R
import com.taldabex.property.repository.RemoteRepository
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EnterpriseScanOrderListViewModel: BaseViewModel<AppBase>() {
    val dataListLiveData: MutableLiveData<ArrayList<BaseItemTypeBean>> = MutableLiveData()
    val enableLoadMore: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Records connectivity at the last page-1 load, so one list is never served partly from the
     * network and partly from offline records.
     */
    private var networkAvailableOnLastLoad: Boolean = true

    fun getOrderList(tabType: Int, pageNum: Int, qrCode: String?, showLoading: Boolean) {
        val menuId = OrderFilterStore.getMenuId(OrderModule.ENTERPRISE)
        if(!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
        // Only a first-page load resets the flag. If page 1 loaded online and the connection drops
        // before page 2, the flag stays true and page 2 still takes the online path.
        if (pageNum == 1) {
            networkAvailableOnLastLoad = NetworkUtils.isConnected()
        }
        // The offline path needs both no connection now and no connection at the last page-1 load.
        if (!NetworkUtils.isConnected() && !networkAvailableOnLastLoad) {
            processNetNoneLoad(pageNum, tabType, qrCode)
            return
        }
        if (showLoading) showLoading()
        viewModelScope.launch {
        }
    }

    /**
     * Adds a placeholder when the page is empty, or an end-of-list footer when the last page is
     * reached, and updates enableLoadMore from the page counters. For example, current 3 and pages
     * 3 disable load-more and add the footer, while current 2 and pages 3 keep it enabled. An
     * empty list for a tab other than 0 or 1 stays empty.
     */
    private fun processEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int, current: Int, pages: Int){
        enableLoadMore.value = current < pages
        if (tempList.isEmpty()) {
            when (tabType) {
                0 -> {
                    tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_grab_order)))
                }
                1 -> {
                    tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_deal_order)))
                }
            }
        } else if (current >= pages && !tempList.contains(CommonFooterBean())) {
            tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
        }
    }

    /**
     * Replaces dataListLiveData with only this page's items rather than appending them. Tab 0 gets
     * only a no-network placeholder, and any other tab on page 1 gets an empty list. For tab 1, an
     * offline page 1 shows a no-network placeholder for a null result, an empty-data placeholder
     * for an empty result, or the records themselves.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, qrCode: String?){
        val emptyList = arrayListOf<BaseItemTypeBean>()

        if (pageNum == 1) {
            when (tabType) {
                0 -> {
                    emptyList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_need_to_grab)), R.drawable.common_icon_no_net))
                }
                1 -> {
                    val offlineOrderSync = OfflineOrderSync.getInstance()
                    var netList = offlineOrderSync.loadRecordsByQrCode("S024",
                        qrCode,
                        pageNum.toString())
                    offlineOrderSync.fillOrdersFromRecords(netList)
                    // isFirstLoad is only ever set to false here, so the single-order handling
                    // runs once at most, and only after a caller has set the flag to true.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        SingleOrderSelector.handleSingleExecutableOrder(
                            OrderModule.ENTERPRISE,
                            qrCode,
                            netList
                        ) { }
                    }
                    when{
                        netList==null -> {
                            emptyList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_wait_to_do)), R.drawable.common_icon_no_net))
                        }
                        else -> {
                            if (netList.isEmpty()) {
                                // Load-more is turned off only when an offline first page is
                                // empty. A null result leaves it unchanged.
                                enableLoadMore.value = false
                                emptyList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty), R.drawable.common_icon_empty_data))
                            } else {
                                emptyList.addAll(netList)
                            }
                        }
                    }
                }
            }
        } else {
            // For later offline pages, a null or empty result leaves the published list empty.
            val offlineOrderSync = OfflineOrderSync.getInstance()
            var netList = offlineOrderSync.loadRecordsByQrCode("S024",
                qrCode,
                pageNum.toString())
            if (!netList.isNullOrEmpty()) {
                offlineOrderSync.fillOrdersFromRecords(netList)
                emptyList.addAll(netList)
            }
        }
        dataListLiveData.value = emptyList
    }

    /**
     * Publishes the count for the given tab on its own LiveBus key. Any other tab value publishes
     * nothing.
     */
    private fun processTabCount(tabType: Int, grabCount: String?, pendingCount: String?){
        when (tabType) {
            0 -> {
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            }
            1 -> {
                LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
            }
        }
    }

    fun grabOrder(id: String?="", position:Int) {
        showLoading()
        // Captures the item itself before the request, so the success branch can find it again
        // even if the list changed meanwhile.
        val item = dataListLiveData.value?.getOrNull(position)
        viewModelScope.launch {
            RemoteRepository.enterPriseRepository.grabOrder(id)
                .collectLatest { result ->
                    if (result is Result.Success<OrderOperationResult>) {
                        showContent()
                        // Matches by identity (===), not equality, so an equal but different item
                        // is never removed. The result is -1 when the item is gone or the list is
                        // null.
                        val current = dataListLiveData.value?.indexOfFirst { it === item } ?: -1
                        if (item != null && current >= 0) {
                            removeItemByPosition(current)
                        }
                        if(TextUtils.isEmpty(result.dataValue.msg)) {
                            ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                        }else{
                            ToastHelper.showText(result.dataValue.msg)
                        }
                    }
                    // On failure the list stays unchanged. Only the loading state is cleared and
                    // the error message is toasted.
                    if (result is Result.Failure) {
                        val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                        showContent()
                        ToastHelper.showText(errorData.errorMsg)
                    }
                }
        }
    }

    private fun checkGrabOrder(qrCode:String?) {
        showLoading()
        viewModelScope.launch {
        }
    }

    /**
     * Mutates the current list in place, then reassigns it so LiveData observers are notified. The
     * caller must pass an index that is in range.
     */
    private fun removeItemByPosition(position: Int) {
        val mutableList = dataListLiveData.value
        mutableList?.removeAt(position)
        dataListLiveData.value = mutableList
        // Sends 1 on the remove-count key each time an item is removed, so observers can adjust
        // their counters.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }

    var isFirstLoad: Boolean = false
    var adapterList: List<BaseItemTypeBean> = emptyList()

    /**
     * Success does not touch the list here. It posts true on the enterprise refresh key, and
     * observers of that key reload the list.
     */
    fun cancelApply(orderId: String?){
        showLoading()
        viewModelScope.launch {
            RemoteRepository.enterPriseRepository.cancelApply(orderId)
                .collectLatest { result ->
                    if (result is Result.Success<String>) {
                        showContent()
                        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).value = true
                    }
                    if (result is Result.Failure) {
                        val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                        showContent()
                        ToastHelper.showText(errorData.errorMsg)
                    }
                }
        }
    }
}
