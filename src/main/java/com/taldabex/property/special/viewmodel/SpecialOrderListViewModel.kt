/*
 * Backs a paged, tabbed list of special orders. Each page is requested through
 * SpecialMainRepository, and for the tab with tabType 3 the shown code prepends a header counting
 * the offline orders waiting to upload. All pages are appended to the single adapterList, and that
 * same list instance is then published through dataListLiveData. Tab counts, a red-dot flag and
 * removal events go out on LiveBus keys for other screens to observe. Grabbing an order removes
 * its row only after the server confirms.
 */
package com.taldabex.property.special.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.order.repository.OfflineDataRepository
import app.result.Result
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.special.R
import com.taldabex.property.special.repository.SpecialMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpecialOrderListViewModel : BaseViewModel<SpecialMainRepository>() {


    /**
     * Starts true and is switched off when the last page is reached or a page comes back empty.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)
    /**
     * Each publish sends adapterList itself rather than a copy, so observers always hold the
     * current live list.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    private var netRefresh = true

    /**
     * This is the one backing list for every page; page 1 clears it and later pages append to it.
     */
    var adapterList = ArrayList<BaseItemTypeBean>()

    /**
     * 网络请求失败的逻辑处理
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, orderTime: String) {

        // Rows for this page are collected here, then appended to adapterList at the end.
        val tempList = ArrayList<BaseItemTypeBean>()

        // Page 1 starts the list over: any earlier rows are dropped and a tab-specific placeholder
        // or cached data is built.
        if (pageNum == 1) {
            dataListLiveData.value?.clear()
            adapterList.clear()

            // 全部
            if (tabType == 0) {
                tempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_order_all_tab)), R.drawable.common_icon_no_net))
            } else if (tabType == 1) {
                tempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_need_to_grab)), R.drawable.common_icon_no_net))
            } else if (tabType == 2) {
                // 代办 是否有离线数据
                val orderSyncTime = OrderFilterStore.getOrderSyncTime("S003")
                // A sync time of 0 means no offline snapshot exists for "S003", so only the
                // no-network placeholder is shown.
                if (orderSyncTime == 0L) {
                    tempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_wait_to_do)), R.drawable.common_icon_no_net))
                } else {
                    // 有离线数据需要加载
                    val planPageData = OfflineOrderSync.getInstance().loadPlanPageData("S003", orderTime, pageNum.toString())
                    if (planPageData == null) {
                        tempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_wait_to_do)), R.drawable.common_icon_no_net))
                    } else {
                        // Header row that shows when the cached data was last synced, formatted as
                        // yyyy-MM-dd HH:mm:ss.
                        tempList.add(SyncUploadBean(Utils.getApp().getString(R.string.common_net_none_order_list), "", "", String.format(Utils.getApp().getString(R.string.common_offline_order_time), TimeUtils.millis2String(orderSyncTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))))
                        // 列表数据
                        val records = planPageData.planPageData.records
                        if (!records.isNullOrEmpty()) {
                            tempList.addAll(records)
                        } else {
                            // An empty cached page ends paging.
                            enableLoadMore.value = false
                            tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty), R.drawable.common_icon_empty_data))
                        }
                        // 列表数据 结束
                        if (pageNum == 1) {
                            // Posts the cached pending count to the tab-2 key. The call after it
                            // sets the tab-0 key to "0", not to the pending count.
                            processTabCount(tabType, "0", "0", planPageData.pendingCount)
                            processTabCount(0, "0", "0", planPageData.pendingCount)
                        }
                    }
                }
            } else {
                // 按照数据类型添加离线单数据

                addOfflineOrder(tabType, tempList)

                // Covers tabType 3 and any other value: the offline-upload header (tab 3 only)
                // comes first, then the no-network placeholder.
                tempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_have_done)), R.drawable.common_icon_no_net))
            }

        } else {
            // Later pages read only the offline cache. A null result or empty records adds
            // nothing, which turns off load-more below.
            val planPageData = OfflineOrderSync.getInstance().loadPlanPageData("S003", orderTime, pageNum.toString())
            planPageData?.let {
                val records = it.planPageData.records
                if (records.isNotEmpty()) {
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(records)
                    tempList.addAll(records)
                }
            }
        }

        val newList = adapterList
        if(!tempList.isNullOrEmpty()) {
            newList.addAll(tempList)
        } else {
            enableLoadMore.value = false
        }
        dataListLiveData.value = newList
    }


    /**
     * Sends each count only to the LiveBus key that matches its tab, so one call updates at most
     * one badge. Tab values outside 0–2 are ignored.
     */
    private fun processTabCount(tabType: Int, allCount: String?, grabCount: String?, pendingCount: String?) {
        when (tabType) {
            0 -> LiveBus.getInstance().getOrCreate("allCount", String::class.java).value = allCount
            1 -> LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            2 -> LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
        }
    }


    /**
     * Callers must pass an index that is valid in adapterList. The value 1 posted afterwards tells
     * listeners that one grabbed row was removed.
     */
    private fun removeItemByPosition(position: Int) {
        val prList = adapterList
        prList.removeAt(position)
        dataListLiveData.value = prList
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }


    private fun processEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int, current: Int, pages: Int) {
        // For example, current=3 and pages=3 gives false, so paging stops and the "all loaded"
        // footer is added.
        enableLoadMore.value = current < pages
        if (!tempList.isNotEmpty()) {
            //数据为空，添加空数据
            showEmptyView(tempList, tabType)
        } else if (current >= pages) {
            // Looks for an existing footer using equality with a fresh CommonFooterBean(), so
            // repeated last-page loads do not add a second footer.
            if (!tempList.contains(CommonFooterBean())) {
                tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
            }
        }
    }

    private fun showEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int) {
        // Tab values outside 0–3 add nothing, which leaves the list empty.
        when (tabType) {
            0 -> tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty)))
            1 -> tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_grab_order)))
            2 -> tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_deal_order)))
            3 -> tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_handled_order)))
        }
    }


    /**
     * Only tab 3 is changed. Inserting at index 0 keeps the upload header above every order row,
     * and its count reads like "(2)".
     */
    fun addOfflineOrder(tabType: Int, list: ArrayList<BaseItemTypeBean>) {
        if (tabType == 3) {
            val offlineOrder = OfflineDataRepository().getFilteredOfflineOrders("S003")
            // The red-dot flag follows whether any filtered offline orders exist, even when the
            // header still shows "(0)".
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).value = offlineOrder.isNotEmpty()
            list.add(0, SyncUploadBean(Utils.getApp().getString(R.string.common_offline_to_upload_order), Utils.getApp().getString(R.string.common_upload), "(${offlineOrder.size})", ""))
        }
    }


    fun getOrderList(tabType: Int, pageNum: Int, orderFilterBean: CrmOrderFilterBean?, orderTime: String, showLoading: Boolean) {
        // The menu id is set before the request only when the stored value is non-empty, so an
        // existing one is never overwritten with blank.
        val menuId = OrderFilterStore.getMenuId(OrderModule.SPECIAL)
        if (menuId.isNullOrEmpty().not()) {
            BaseApplication.setMenuId(menuId)
        }

        if (showLoading) showLoading()

        viewModelScope.launch {
            val result = repository.getOrderList(tabType, pageNum, orderFilterBean, orderTime)

            if (result is Result.Success) {
                showContent()

                val tempList = adapterList
                // Clearing waits until a successful response arrives, so the old rows stay visible
                // while page 1 reloads.
                if (pageNum == 1) {
                    tempList.clear()
                    // On page 1 of tab 3 the header makes the list non-empty, so the empty view
                    // below never appears for that tab here.
                    addOfflineOrder(tabType, tempList)
                }

                val planPageData = result.getDataValue().planPageData
                val records = planPageData.records
                if (records.isNotEmpty()) {
                    // Records go through OfflineOrderSync before they are shown, as they also do
                    // on the offline path.
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(records)
                    tempList.addAll(records)
                }

                if (pageNum == 1) {
                    processTabCount(tabType, result.getDataValue().allCount, result.getDataValue().grabCount, result.getDataValue().pendingCount)
                }

                // Must run after all rows are added, because it decides between the empty view and
                // the footer from the final list.
                processEmptyView(tempList, tabType, planPageData.current, planPageData.pages)

                dataListLiveData.value = tempList
            } else if (result is Result.Failure) {
                showContent()
                // A failed request changes the list only when page 1 has nothing to show. A failed
                // later page keeps its rows, and a toast is shown in every failure case.
                if(pageNum == 1 && adapterList.isEmpty()){
                    //数据为空，添加空数据
                    showEmptyView(adapterList, tabType)
                    dataListLiveData.value = adapterList
                }
                ToastHelper.showText(result.getErrorMsgText())
            }
        }
    }


    fun cancelApply(orderId: String?) {
        showLoading()
        // Uses the repository's callback form instead of a coroutine. Success asks the list to
        // refresh through LiveBus instead of editing adapterList directly.
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java).value = true
            // Results that are neither Success nor Failure only hide the loading state.
            if (it !is Result.Success<*> && it is Result.Failure) ToastHelper.showText(it.getErrorMsgText())
        }
    }


    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // The row object is captured before the request because positions can shift while it runs,
        // for example when page 1 reloads.
        val item = adapterList.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            if (result is Result.Success) {
                showContent()
                // Searches by identity (===) so that only that exact row is removed. If a refresh
                // has already replaced it, nothing is removed.
                val current = adapterList.indexOfFirst { it === item }
                if (item != null && current >= 0) {
                    removeItemByPosition(current)
                }
                // A blank server message falls back to the default grab-success text.
                if (TextUtils.isEmpty(result.getDataValue().msg)) {
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                } else {
                    ToastHelper.showText(result.getDataValue().msg)
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.getErrorMsgText())
            }
        }
    }


}
