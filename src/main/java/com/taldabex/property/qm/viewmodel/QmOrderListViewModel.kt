/*
 * Loads and manages the paged work-order list for four tabs, merging server pages into one shared
 * adapterList that is republished through dataListLiveData after it changes. getOrderList clears
 * the list on page 1, puts an offline-sync row first on tab 3, appends the returned records,
 * publishes that tab's count over LiveBus, and ends the list with an empty-state row or an
 * end-of-list footer. enableLoadMore follows the page's current value against its pages total.
 * grabOrder removes the grabbed row after a successful response, while cancelApply broadcasts a
 * refresh event over LiveBus instead of editing the list. processNetNoneLoad builds a page from
 * locally stored orders when there is no network.
 */
package com.taldabex.property.qm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.qm.R
import com.taldabex.property.qm.repository.QmMainRepository
import app.result.Result
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.order.repository.OfflineDataRepository
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository comes from BaseViewModel, and showLoading and showContent bracket each request
 * made here.
 */
class QmOrderListViewModel : BaseViewModel<QmMainRepository>() {
    /**
     * dataListLiveData is always given this same instance, so observers receive one mutable list
     * that later calls keep changing in place.
     */
    var adapterList:ArrayList<BaseItemTypeBean> = ArrayList()//工单适配器数据
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Starts as true and is set to false once the last page has been reached, or when an offline
     * page yields nothing.
     */
    val enableLoadMore:MutableLiveData<Boolean> = MutableLiveData(true)//是否可以加载更多
    private var netRefresh: Boolean = true

    /**
     * 取消申请
     */
    fun cancelApply(orderId: String?){
        // The loading state is hidden inside the callback whatever the result type, and the list
        // itself is not touched here.
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>){
                // On success, this only posts true on the refresh key, and any reload is left to
                // the key's observers.
                LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh",Boolean::class.java).value = true
            }else if (it is Result.Failure){
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    /**
     * 请求数据
     */
    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime:String,
        showLoading: Boolean,
    ){
        // The global menu id is replaced only when a non-empty one is stored, so a missing id
        // leaves the previous value in place.
        val menuId = OrderFilterStore.getMenuId(OrderModule.QM)
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
        if (showLoading) {
            this.showLoading()
        }
        // Runs on Main because LiveData.value must be set on the main thread.
        this.viewModelScope.launch(Dispatchers.Main) {
            repository.getOrderList(tabType, pageNum, orderFilterBean, orderTime).run {
                if(this is Result.Success){
                    showContent()
                    // Page 1 starts from an empty list, and on tab 3 the sync row is inserted at
                    // index 0 before any records are appended.
                    if (pageNum == 1){
                        adapterList.clear()
                        addOfflineOrder(tabType,adapterList)
                    }
                    if (dataValue.planPageData.records.isNotEmpty()) {
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(dataValue.planPageData.records)
                        adapterList.addAll(dataValue.planPageData.records)
                    }
                    // Counts are published only with the first page, and each tab writes only its
                    // own LiveBus key.
                    if (pageNum == 1) {
                        processTabCount(
                            tabType,
                            dataValue.allCount,
                            dataValue.grabCount,
                            dataValue.pendingCount
                        )
                    }
                    // For example, with current 1 and pages 3, load-more stays on and no footer is
                    // added. With current 3 and pages 3, load-more turns off and a footer is
                    // appended, unless the list is empty, in which case an empty-state row is
                    // added instead.
                    processEmptyView(adapterList,tabType,dataValue.planPageData.current,dataValue.planPageData.pages)
                    dataListLiveData.value = adapterList
                }else if (this is Result.Failure){
                    this@QmOrderListViewModel.showContent()
                    // A failure on page 1 with nothing shown adds an empty-state row. Otherwise
                    // the rows already shown stay as they were and only the error toast appears.
                    if (pageNum == 1 && adapterList.isEmpty()){
                        showEmptyView(adapterList,tabType)
                        dataListLiveData.value = adapterList
                    }
                    ToastHelper.showText(this.errorMsgText)
                }
            }
        }
    }

     /**
     * 抢单
     */
    fun grabOrder(id: String? = "", position: Int){
        // The row at the position is kept and looked up again when the response arrives, since
        // the list may have changed meanwhile.
        val item = adapterList.getOrNull(position)
        showLoading()
        this.viewModelScope.launch(Dispatchers.Main) {
            repository.grabOrder(id).run {
                if(this is Result.Success){
                    showContent()
                    // Uses identity (===), so only the exact row captured before the request is
                    // removed. If position was out of range, item is null, no element matches, and
                    // nothing is removed.
                    val index = adapterList.indexOfFirst { it === item }
                    if (index >= 0) {
                        this@QmOrderListViewModel.removeItemByPosition(index)
                    }
                    // A non-empty message from the server is preferred, and the built-in success
                    // text is used only when the message is empty.
                    if (TextUtils.isEmpty(this.dataValue.msg)) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    }
                    else {
                        ToastHelper.showText(this.dataValue.msg)
                    }
                }else if (this is Result.Failure){
                    showContent()
                    ToastHelper.showText(this.errorMsgText)
                }
            }
        }
    }

    /**
     * 无网络时加载本地工单
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, orderTime: String) {
        // Rows are gathered in a local list first and merged into adapterList at the end, so one
        // publish covers every branch.
        val list = ArrayList<BaseItemTypeBean>()
        if (pageNum == 1) {
            // Both lists are cleared because the published value may be the same instance as
            // adapterList.
            dataListLiveData.value?.clear()
            adapterList.clear()
            when (tabType) {
                // On tabs 0 and 1, a no-network row is shown without reading any local data.
                0 -> {
                    //全部
                    list.add(CommonEmptyBean(
                        String.format(
                            Utils.getApp().getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.common_order_all_tab)
                        ),
                        R.drawable.common_icon_no_net
                    ))
                }

                1 -> {
                    //待抢单
                    list.add(CommonEmptyBean(
                        String.format(
                            Utils.getApp().getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.common_need_to_grab)
                        ),
                        R.drawable.common_icon_no_net
                    ))
                }

                // On tab 2, stored orders are read for the page. No stored result gives a
                // no-network row, an empty result gives a data-empty row and stops load-more, and
                // otherwise the stored records are shown.
                2 -> {
                    //待处理
                    val bean = OfflineOrderSync.getInstance().getLocalOrderList("S002", orderTime, pageNum.toString())
                    if (bean == null) {
                        list.add(CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_wait_to_do)
                            ),
                            R.drawable.common_icon_no_net
                        ))
                    } else {
                        val planPageData = bean.planPageData
                        if (planPageData.records.isEmpty()) {
                            enableLoadMore.value = false
                            list.add(CommonEmptyBean(
                                Utils.getApp().getString(R.string.common_data_empty),
                                R.drawable.common_icon_empty_data
                            ))
                        } else {
                            list.addAll(planPageData.records)
                        }
                        if (pageNum == 1) {
                            // The pending count comes from the stored result, while the all and
                            // grab counts are passed as "0". Only the tab-2 branch of
                            // processTabCount uses the pending value here.
                            processTabCount(tabType, "0", "0", bean.pendingCount)
                            processTabCount(tabType, "0", "0", bean.pendingCount)
                        }
                    }
                }

                else -> {
                    //已处理
                    addOfflineOrder(tabType, list)
                    // On tab 3 and any other tab value, the sync row is added first and the
                    // no-network row follows it.
                    list.add(CommonEmptyBean(
                        String.format(
                            Utils.getApp().getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.common_have_done)
                        ),
                        R.drawable.common_icon_no_net
                    ))
                }
            }
        } else {
            // Later pages only append stored records. A missing or empty result leaves the list
            // empty, which turns load-more off below.
            val bean = OfflineOrderSync.getInstance().getLocalOrderList("S002", orderTime, pageNum.toString())
            if (bean != null) {
                val planPageData = bean.planPageData
                if (planPageData.records.isNotEmpty()) {
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageData.records)
                    list.addAll(planPageData.records)
                }
            }
        }
        // An empty result still republishes adapterList, so observers get a fresh notification
        // even when no rows were added.
        if (list.isEmpty()) {
            enableLoadMore.value = false
        } else {
            adapterList.addAll(list)
        }
        dataListLiveData.value = adapterList
    }

    /**
     * 添加空布局
     */
    private fun showEmptyView(data:ArrayList<BaseItemTypeBean>,listType: Int){
        // Only tab values 0 to 3 add a row, and any other value leaves the data unchanged.
        when (listType) {
            0 -> {
                //全部
                data.add(CommonEmptyBean(
                    Utils.getApp().getString(R.string.common_data_empty)
                ))
            }

            1 -> {
                //待抢单
                data.add(CommonEmptyBean(
                    Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                ))
            }

            2 -> {
                //待处理
                data.add(CommonEmptyBean(
                    Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                ))
            }

            3 -> {
                //已处理
                data.add(CommonEmptyBean(
                    Utils.getApp().getString(R.string.common_none_handled_order)
                ))
            }
        }
    }

    /**
     * 处理tab数量
     * all 全部数量
     * grabCount 待抢单数量
     * pendingCount 待处理数量
     */
    private fun processTabCount(
        listType: Int,
        all: String,
        grabCount: String,
        pendingCount: String,
    ) {
        // Tab 3 and any other value publish no count.
        when (listType) {
            0 -> {
                //全部
                LiveBus.getInstance().getOrCreate("allCount", String::class.java)
                    .value = all
            }

            1 -> {
                //待抢单
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java)
                    .value = grabCount
            }

            2 -> {
                //待处理
                LiveBus.getInstance()
                    .getOrCreate("pendingCount", String::class.java).value =
                    pendingCount
            }
        }
    }

    /**
     * 处理空布局，加载更多
     */
    private fun processEmptyView(tempList:ArrayList<BaseItemTypeBean>,listType: Int,current:Int,pages:Int){
        if (current < pages) {
            //表示可以加载更多
            enableLoadMore.value = true
        } else {
            enableLoadMore.value = false
        }
        if (tempList.isEmpty()) {
            //空布局
            showEmptyView(tempList,listType)
        } else {
            // The footer is appended only when no further page exists. The contains check compares
            // the list's items by equals against a new CommonFooterBean().
            if (current >= pages && !tempList.contains(
                    CommonFooterBean()
                )) {
            //有数据但已加载完全部
                tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
        }
        }
    }

    /**
     * 移除抢单成功条目
     */
    private fun removeItemByPosition(position:Int){
        // The removal and the republish happen together, so observers never see a stale row. One
        // event with value 1 is posted for each removed row.
        adapterList.removeAt(position)
        dataListLiveData.value = adapterList
        // 更新待抢单数量
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count",Int::class.java).value = 1
    }

    /**
     * 添加本地工单 离线同步工单
     */
    fun addOfflineOrder(listType:Int, list:ArrayList<BaseItemTypeBean>){
        // Only tab 3 gets this row, and it is added even when there are no offline orders. For
        // example, three offline orders give the label "(3)", and none gives "(0)" with the badge
        // hidden.
        if (listType == 3){
            val offlineOrderList = OfflineDataRepository().getFilteredOfflineOrders("S002")
            // 更新待同步角标
            LiveBus.getInstance().getOrCreate("redCircleVisible",Boolean::class.java).value = offlineOrderList.isNotEmpty()
            // Index 0 keeps the sync row above the order rows that are appended after it.
            list.add(0,
                SyncUploadBean(
                    Utils.getApp().getString(R.string.common_offline_to_upload_order),
                    Utils.getApp().getString(R.string.common_upload),
                    "(${offlineOrderList.size})",""))
        }
    }
}
