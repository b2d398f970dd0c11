/*
 * Keeps the paged order list for one order screen and publishes it through LiveData. getOrderList
 * and getSpaceOrderList fetch a page from the repository and merge its records into adapterList.
 * They also send tab counts over LiveBus and add an empty item or an "all loaded" footer.
 * processNetNoneLoad builds the same list from the OfflineOrderSync cache. adapterList is the one
 * backing list: page 1 clears it, later pages append to it, and dataListLiveData is set to that
 * same instance. grabOrder and cancelApply act on single orders, either removing the grabbed row
 * or posting a LiveBus event that asks the screen to reload.
 */
package com.taldabex.property.em.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.order.repository.OfflineDataRepository
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.property.em.R
import com.taldabex.property.em.repository.EmMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmOrderListViewModel : BaseViewModel<EmMainRepository>() {

    /**
     * Shared backing list for the adapter. The loaders alias it as tempList and change it in
     * place, so dataListLiveData ends up holding this same object rather than a copy.
     */
    var adapterList = ArrayList<BaseItemTypeBean>()
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Starts true. It becomes false when the last page has been reached, as in processEmptyView,
     * or when an offline page comes back empty.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)

    private var netRefresh: Boolean = true

    /**
     * Load more stays on only while current < pages. For example, current 3 and pages 3 turn it
     * off and add the "all loaded" footer. On tab 3 with no records, the sync header added by
     * addOfflineOrder keeps the list non-empty, so the footer shows instead of the empty message.
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        pages: Int,
        isSpaceData: Boolean = false
    ) {
        enableLoadMore.value = current < pages
        if (tempList.isEmpty()) {
            showEmptyView(tempList, tabType)
        } else {
            if (current >= pages) {
                if (!tempList.contains(CommonFooterBean())) {
                    val msgNoMore = Utils.getApp().getString(R.string.common_list_load_all)
                    tempList.add(CommonFooterBean(msgNoMore))
                }
            }
        }
    }

    /**
     * 无网络时的列表加载
     */
    private fun processNetNoneLoad(
        pageNum: Int,
        tabType: Int,
        orderTime: String,
        isSpaceData: Boolean = false
    ) {
        // Page 1 clears both lists and fills tempList by tab. Tabs 0 and 1 get a no-network empty
        // item, and tab 2 reads the cached page. Any other tab gets the offline header, if any,
        // followed by a no-network item. Later pages only read the cache.
        val tempList = ArrayList<BaseItemTypeBean>()
        if (pageNum == 1) {
            // The LiveData value may be the same object as adapterList. Clearing both covers the
            // case where they differ.
            dataListLiveData.value?.clear()
            adapterList.clear()
            when (tabType) {
                0 -> {
                    //全部订单
                    val emptyMsg = Utils.getApp().getString(R.string.common_net_none_type_order)
                    tempList.add(
                        CommonEmptyBean(
                        String.format(emptyMsg, Utils.getApp().getString(R.string.common_order_all_tab)), R.drawable.common_icon_no_net)
                    )
                }
                1 -> {
                    //待抢单
                    val emptyMsg = Utils.getApp().getString(R.string.common_net_none_type_order)
                    tempList.add(CommonEmptyBean(
                        String.format(emptyMsg, Utils.getApp().getString(R.string.common_need_to_grab)),R.drawable.common_icon_no_net)
                    )
                }
                2 -> {
                    // isSpaceData chooses the space cache or the plan cache. Both take the page
                    // number as a string.
                    val serverData = if(isSpaceData){
                        OfflineOrderSync.getInstance().loadSpacePageData("S016", orderTime, pageNum.toString())
                    }else{
                        OfflineOrderSync.getInstance().loadPlanPageData("S016", orderTime, pageNum.toString())
                    }
                    // A null result means nothing is cached for this orderTime, so the tab shows
                    // the no-network message.
                    if(serverData == null){
                        //待处理订单
                        val emptyMsg = Utils.getApp().getString(R.string.common_net_none_type_order)
                        tempList.add(CommonEmptyBean(
                            String.format(emptyMsg, Utils.getApp().getString(R.string.common_wait_to_do)),R.drawable.common_icon_no_net)
                        )
                    }else{
                        if(serverData is CommonOrderListBean){
                            val planPageDataBean = serverData.planPageData
                            // An empty cached page turns off load more and shows the plain no-data
                            // item.
                            if(planPageDataBean.records.isEmpty()){
                                enableLoadMore.value = false
                                val emptyMsg = Utils.getApp().getString(R.string.common_data_empty)
                                tempList.add(CommonEmptyBean(emptyMsg,R.drawable.common_icon_empty_data))
                            }else{
                                tempList.addAll(planPageDataBean.records)
                            }

                            if(pageNum ==1){
                                // The first call sends pendingCount for tab 2. The second call
                                // targets tab 0, so allCount is published as "0".
                                processTabCount(tabType,"0","0",serverData.pendingCount)
                                //重新设置标题个数
                                processTabCount(0,"0","0",serverData.pendingCount)
                            }
                        }else if(serverData is SpaceOrderListBean){
                            val spacePageDataBean = serverData.spacePageData
                            if(spacePageDataBean.records.isEmpty()){
                                enableLoadMore.value = false
                                val emptyMsg = Utils.getApp().getString(R.string.common_data_empty)
                                tempList.add(CommonEmptyBean(emptyMsg,R.drawable.common_icon_empty_data))
                            }else{
                                tempList.addAll(spacePageDataBean.records)
                            }
                            if(pageNum ==1){
                                processTabCount(tabType,"0","0",serverData.pendingCount)
                                //重新设置标题个数
                                processTabCount(0,"0","0",serverData.pendingCount)
                            }
                        }
                    }
                }
                else -> {
                    // Only tab 3 gets the upload header, at index 0, so the no-network item
                    // follows it.
                    addOfflineOrder(tabType, tempList)
                    //已处理订单
                    val emptyMsg =
                        Utils.getApp().getString(R.string.common_net_none_type_order)
                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                emptyMsg,
                                Utils.getApp().getString(R.string.common_have_done)
                            ), R.drawable.common_icon_no_net
                        )
                    )
                }
            }
        } else {
            // Later offline pages only append cached records. Only plan records are passed to
            // fillOrdersFromRecords.
            val serverData = if(isSpaceData){
                OfflineOrderSync.getInstance().loadSpacePageData("S016", orderTime, pageNum.toString())
            }else{
                OfflineOrderSync.getInstance().loadPlanPageData("S016", orderTime, pageNum.toString())
            }
            if(serverData is CommonOrderListBean){
                val planPageDataBean = serverData.planPageData
                if(!planPageDataBean.records.isEmpty()){
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageDataBean.records)
                    tempList.addAll(planPageDataBean.records)
                }
            }else if(serverData is SpaceOrderListBean){
                val spacePageDataBean = serverData.spacePageData
                if(!spacePageDataBean.records.isEmpty()){
                    tempList.addAll(spacePageDataBean.records)
                }
            }
        }

        // An empty page ends paging. Otherwise the page is appended to the shared list.
        if (tempList.isEmpty()) {
            enableLoadMore.value = false
        } else {
            adapterList.addAll(tempList)
        }
        // Posts the same adapterList instance, so observers receive the list that was just
        // changed.
        dataListLiveData.value = adapterList
    }

    /**
     * Maps a tab to its LiveBus count key and uses only the count for that tab. Tab 3 and any
     * other value publish nothing.
     */
    private fun processTabCount(
        tabType: Int,
        allCount: String,
        grabCount: String,
        pendingCount: String
    ) {
        when (tabType) {
            0 -> LiveBus.getInstance().getOrCreate("allCount", String::class.java).value = allCount
            1 -> LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            2 -> LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
        }
    }

    /**
     * Changes adapterList in place and posts it again. The position must be valid, otherwise
     * removeAt throws; grabOrder passes only an index it has just found.
     */
    private fun removeItemByPosition(position: Int) {
        val temp = adapterList
        temp.removeAt(position)
        dataListLiveData.value = temp

        //移除项抢单后通知待抢单的数量刷新-1
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }

    /**
     * Adds one empty-state item for tabs 0 to 3. Any other tab adds nothing, which leaves the list
     * empty.
     */
    private fun showEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int) {
        when (tabType) {
            0 -> {
                //全部订单
                val emptyMsg = Utils.getApp().getString(R.string.common_data_empty)
                tempList.add(CommonEmptyBean(emptyMsg))
            }
            1 -> {
                //待抢单
                val emptyMsg =
                    Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                tempList.add(CommonEmptyBean(emptyMsg))
            }
            2 -> {
                //待处理
                val emptyMsg =
                    Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                tempList.add(CommonEmptyBean(emptyMsg))
            }
            3 -> {
                //已处理
                val emptyMsg =
                    Utils.getApp().getString(R.string.common_none_handled_order)
                tempList.add(CommonEmptyBean(emptyMsg))
            }
        }
    }

    /**
     * Only tab 3 uses this. It reads the filtered offline orders, turns the red dot on when any
     * exist, and puts a SyncUploadBean first with the count in brackets, for example "(2)".
     */
    fun addOfflineOrder(tabType: Int, list: ArrayList<BaseItemTypeBean>) {
        if (tabType == 3) {
            val offlineRepo = OfflineDataRepository()
            val offlineOrders = offlineRepo.getFilteredOfflineOrders("S016")
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).value =
                offlineOrders.isNotEmpty()

            val buttonText = Utils.getApp().getString(R.string.common_upload)
            val title = Utils.getApp().getString(R.string.common_offline_to_upload_order)
            list.add(0, SyncUploadBean(title, buttonText, "(" + offlineOrders.size + ")", ""))
        }
    }

    /**
     * Hides loading on every result. Success asks the list to reload through LiveBus, and failure
     * shows the server error. Other result types do nothing more.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                LiveBus.getInstance()
                    .getOrCreate("key_em_order_list_refresh", Boolean::class.java).value = true
            } else if (it is Result.Failure) {
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    /**
     * Applies the stored menu id before the request, and only if one exists. It then loads one
     * page of plan orders on viewModelScope.
     */
    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ) {
        val currentMenuId = OrderFilterStore.getMenuId(OrderModule.EM)
        if (!currentMenuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(currentMenuId)
        }
        if (showLoading) {
            showLoading()
        }

        viewModelScope.launch {
            val result = repository.getOrderList(tabType, pageNum, orderFilterBean, orderTime)
            if (result is Result.Success) {
                showContent()
                // tempList is adapterList itself, so clearing and adding here change the shared
                // list.
                val tempList = adapterList
                if (pageNum == 1) {
                    // Page 1 starts over: the list is cleared, then the offline header is added
                    // before any records, which keeps it at the top.
                    tempList.clear()
                    addOfflineOrder(tabType, tempList)
                }
                val planPageDataBean = result.dataValue.planPageData
                if(!planPageDataBean.records.isEmpty()){
                    // Records are also passed to OfflineOrderSync before being shown.
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageDataBean.records)
                    tempList.addAll(planPageDataBean.records)
                }
                if (pageNum == 1) {
                    processTabCount(
                        tabType,
                        result.dataValue.allCount,
                        result.dataValue.grabCount,
                        result.dataValue.pendingCount
                    )
                }
                // Adds the footer or the empty item based on the server's current and pages
                // values.
                processEmptyView(tempList, tabType, planPageDataBean.current, planPageDataBean.pages)
                dataListLiveData.value = tempList
            } else if (result is Result.Failure) {
                showContent()
                // A failed first page shows the empty state only when nothing is shown yet.
                // Otherwise the earlier list stays.
                if (pageNum == 1 && adapterList.isEmpty()) {
                    showEmptyView(adapterList, tabType)
                    dataListLiveData.value = adapterList
                }
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * Works like getOrderList but for space orders. It does not set the menu id and does not pass
     * records to OfflineOrderSync. On failure it only shows a toast and leaves the list as it was.
     */
    fun getSpaceOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ){
        if (showLoading) {
            showLoading()
        }

        viewModelScope.launch {
            val result = repository.getSpaceOrderList(tabType, pageNum, orderFilterBean, orderTime)
            if (result is Result.Success) {
                showContent()
                val tempList = adapterList
                if (pageNum == 1) {
                    tempList.clear()
                    addOfflineOrder(tabType, tempList)
                }
                val spacePageDataBean = result.dataValue.spacePageData
                if(!spacePageDataBean.records.isEmpty()){
                    tempList.addAll(spacePageDataBean.records)
                }
                if (pageNum == 1) {
                    processTabCount(
                        tabType,
                        result.dataValue.allCount,
                        result.dataValue.grabCount,
                        result.dataValue.pendingCount
                    )
                }
                processEmptyView(tempList, tabType, spacePageDataBean.current, spacePageDataBean.pages,true)
                dataListLiveData.value = tempList
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }




    /**
     * Captures the row before the request, because the list can change while it is waiting.
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        val item = adapterList.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            if (result is Result.Success) {
                showContent()
                // Looks the row up again by identity, not by index. If a refresh has replaced the
                // rows, the item is not found and nothing is removed.
                val current = adapterList.indexOfFirst { it === item }
                if (item != null && current >= 0) {
                    removeItemByPosition(current)
                }
                val msg = result.dataValue.msg
                // Shows the server message when one is present, otherwise the default grab-success
                // text.
                if (TextUtils.isEmpty(msg)) {
                    val showMsg =
                        Utils.getApp().getString(R.string.common_order_grab_success)
                    ToastHelper.showText(showMsg)
                } else {
                    ToastHelper.showText(msg)
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }
}
