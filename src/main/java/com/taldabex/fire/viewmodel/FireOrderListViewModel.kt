/*
 * Loads the fire order lists for a tabbed screen and turns each page into one list of typed rows
 * that the UI observes. getOrderList and getSpaceOrderList collect results from the remote fire
 * repository and merge the records into adapterList. processEmptyView then sets the load-more flag
 * and adds an empty row, an all-loaded footer or an offline-upload row. processNetNoneLoad builds
 * the same kind of list from locally cached pages when there is no network. adapterList is the one
 * shared list: every path changes it and republishes it through dataListLiveData, while tab badge
 * counts and refresh signals go out through LiveBus keys.
 */
package com.taldabex.fire.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.taldabex.fire.R
import com.taldabex.property.repository.RemoteRepository
import app.base.AppBase
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.result.ErrorData
import app.result.Result
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FireOrderListViewModel : BaseViewModel<AppBase>() {

    private var firstLoad = true
    /**
     * Backing list for every row shown: page 1 clears it and later pages append to it.
     * dataListLiveData is assigned this same instance, not a new list.
     */
    var adapterList: ArrayList<BaseItemTypeBean> = arrayListOf()
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Starts true. processEmptyView recomputes it as current < pages, and an empty or missing
     * cached page forces it to false.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)

    /**
     * 添加离线订单同步信息
     */
    private fun addOfflineOrder(tempList: ArrayList<BaseItemTypeBean>) {
        // Lists the locally stored order info files under the "S018" code; their count becomes the
        // number shown on the upload row.
        val fileList = OfflineOrderStore.get().listOrderInfoFiles("S018")

        if (fileList.isNotEmpty()) {
            // Only ever switches the red-circle indicator on; nothing in this method sets it back
            // to false when no files remain.
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).value = true
            val typeDesc = Utils.getApp().getString(R.string.common_upload)
            val content = Utils.getApp()
                .getString(R.string.common_offline_to_upload_order)
            // Shown as a bracketed count; for example, three files give "(3)".
            val size = "(" + fileList.size + ")"
            // Inserted at index 0 so the upload row sits above the orders and above any empty or
            // footer row already in the list.
            tempList.add(0, SyncUploadBean(content, typeDesc, size, ""))
        }
    }

    /**
     * 空数据处理
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>, tabType: Int,
        current: Int, pages: Int, isSpaceData: Boolean = false
    ) {
        //是否可以加载更多
        enableLoadMore.value = current < pages

        // Worked example: current 2 of 3 pages leaves load-more on. Current 3 of 3 turns it off
        // and appends the all-loaded footer, but only if contains finds no footer equal to a
        // default CommonFooterBean, so repeated last-page loads do not stack footers.
        val hasFooter = tempList.contains(CommonFooterBean())

        // An empty list gets the tab's empty-state row instead of a footer. This check runs before
        // the offline row is added, so that row never suppresses the empty state.
        if (tempList.isEmpty()) {
            showEmptyView(tempList, tabType)
        } else if (current >= pages && !hasFooter) {
            val item = CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all))
            tempList.add(item)
        }

        //已处理标签页显示离线待上传工单
        if (tabType == 3) {
            // Tab 3 also lists pending offline uploads, inserted at the top after the
            // empty-or-footer decision has been made.
            addOfflineOrder(tempList)
        }
    }

    /**
     * 网络无 加载数据
     */
    private fun processNetNoneLoad(
        pageNum: Int, tabType: Int, orderTime: String,
        isSpaceData: Boolean = false
    ) {
        // Rows for this call only. They are appended to adapterList at the end, so an empty result
        // can switch load-more off without touching the rows already shown.
        val tempList: ArrayList<BaseItemTypeBean> = arrayListOf()


        // Page 1 resets both the published list and adapterList. Tabs 0 and 1 read no cache and
        // only show a no-network row naming their tab.
        if (pageNum == 1) {

            dataListLiveData.value?.clear()
            adapterList.clear()

            when (tabType) {
                0 -> {
                    val statusName = String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_order_all_tab)
                    )
                    tempList.add(
                        CommonEmptyBean(
                            statusName,
                            R.drawable.common_icon_no_net
                        )
                    )
                }

                1 -> {
                    val statusName = String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_need_to_grab)
                    )
                    tempList.add(
                        CommonEmptyBean(
                            statusName,
                            R.drawable.common_icon_no_net
                        )
                    )
                }

                2 -> {

                    // Only tab 2 reads cached pages, choosing the space cache or the plan cache by
                    // isSpaceData. Both are looked up by "S018", the order time and the page
                    // number as a string.
                    val data: Any? = if (isSpaceData) {
                        OfflineOrderSync.getInstance().loadSpacePageData(
                            "S018",
                            orderTime,
                            pageNum.toString()
                        )
                    } else {
                        OfflineOrderSync.getInstance().loadPlanPageData(
                            "S018",
                            orderTime,
                            pageNum.toString()
                        )
                    }


                    // When no cached page exists, the no-network row is shown rather than the
                    // empty-data row.
                    if (data == null) {
                        val statusName = String.format(
                            Utils.getApp().getString(R.string.common_net_none_type_order),
                            Utils.getApp().getString(R.string.common_wait_to_do)
                        )
                        tempList.add(
                            CommonEmptyBean(
                                statusName,
                                R.drawable.common_icon_no_net
                            )
                        )
                    } else {
                        when (data) {
                            is CommonOrderListBean -> {
                                // A cached page with no records stops paging and shows the
                                // empty-data row. That row keeps tempList non-empty, so it still
                                // reaches adapterList.
                                if (data.planPageData.records.isEmpty()) {
                                    enableLoadMore.value = false
                                    tempList.add(
                                        CommonEmptyBean(
                                            Utils.getApp()
                                                .getString(R.string.common_data_empty),
                                            R.drawable.common_icon_empty_data
                                        )
                                    )
                                } else {
                                    tempList.addAll(data.planPageData.records)
                                }
                                if (pageNum == 1) {
                                    // Offline badge counts: the pending tab gets the cached
                                    // pendingCount, and the call for tab 0 posts "0" as its all
                                    // count.
                                    processTabCount(tabType, "0", "0", data.pendingCount)
                                    processTabCount(0, "0", "0", data.pendingCount)
                                }
                            }

                            is SpaceOrderListBean -> {
                                if (data.spacePageData.records.isEmpty()) {
                                    enableLoadMore.value = false
                                    tempList.add(
                                        CommonEmptyBean(
                                            Utils.getApp()
                                                .getString(R.string.common_data_empty),
                                            R.drawable.common_icon_empty_data
                                        )
                                    )
                                } else {
                                    tempList.addAll(data.spacePageData.records)
                                }
                                if (pageNum == 1) {
                                    processTabCount(tabType, "0", "0", data.pendingCount)
                                    processTabCount(0, "0", "0", data.pendingCount)
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Tab 3 and any other value: the offline-upload row is added first, then the
                    // no-network row below it.
                    addOfflineOrder(tempList)

                    val statusName = String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_have_done)
                    )
                    tempList.add(
                        CommonEmptyBean(
                            statusName,
                            R.drawable.common_icon_no_net
                        )
                    )
                }
            }
        } else {
            // Later pages ignore tabType and just read the next cached page. A missing or empty
            // page adds nothing, which the final check turns into load-more off.
            if (isSpaceData) {
                val data: SpaceOrderListBean? =
                    OfflineOrderSync.getInstance().loadSpacePageData(
                        "S018",
                        orderTime,
                        pageNum.toString()
                    )

                if (data != null && data.spacePageData.records.isNotEmpty()) {
                    tempList.addAll(data.spacePageData.records)
                }
            } else {

                val data: CommonOrderListBean? =
                    OfflineOrderSync.getInstance().loadPlanPageData(
                        "S018",
                        orderTime,
                        pageNum.toString()
                    )

                if (data != null && data.planPageData.records.isNotEmpty()) {

                    // Cached plan records pass through fillOrdersFromRecords before they are
                    // shown, as on the online plan path; space records skip this step on both
                    // paths.
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(data.planPageData.records)

                    tempList.addAll(data.planPageData.records)
                }
            }
        }

        // Worked case: page 2 with an empty cached page leaves tempList empty, so load-more turns
        // off and adapterList is republished with page 1 unchanged.
        if (tempList.isEmpty()) {
            enableLoadMore.value = false
        } else {
            adapterList.addAll(tempList)
        }
        dataListLiveData.value = adapterList
    }

    /**
     * Posts one badge count to the LiveBus key of the given tab: tab 0 gets allCount, tab 1
     * grabCount and tab 2 pendingCount. Any other tab posts nothing, and the arguments that tab
     * does not use are ignored.
     */
    private fun processTabCount(
        tabType: Int, allCount: String,
        grabCount: String, pendingCount: String
    ) {
        when (tabType) {
            0 -> {
                LiveBus.getInstance().getOrCreate("allCount", String::class.java).value = allCount
            }

            1 -> {
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            }

            2 -> {
                LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
            }
        }
    }

    /**
     * 空数据的状态处理
     */
    private fun showEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int) {
        // Appends one text-only empty row for tabs 0 to 3. Any other tab adds nothing, which
        // leaves the list empty.
        when (tabType) {
            0 -> {
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty)))
            }

            1 -> {
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_grab_order)))
            }

            2 -> {
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_deal_order)))
            }

            3 -> {
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_handled_order)))
            }
        }
    }


    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ) {
        // The fire module's menu id is stored globally before the request, and only when it is
        // non-empty; otherwise the previously stored id stays.
        val menuId = OrderFilterStore.getMenuId(OrderModule.FIRE)
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
        if (showLoading) {
            showLoading()
        }

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            RemoteRepository.getFireRepository().getOrderList(
                tabType,
                pageNum,
                orderFilterBean,
                orderTime
            ).collectLatest { result ->
                if (result is Result.Success) {
                    val orderListBean = result.data

                    showContent()
                    //清理数据列表
                    val tempList = adapterList
                    // tempList is adapterList itself, so clearing it on page 1 empties the shared
                    // list. Later pages append to the rows already shown.
                    if (pageNum == 1) {
                        tempList.clear()
                    }

                    //订单数据添加到列表中
                    if (orderListBean.planPageData.records.isNotEmpty()) {

                        // Online plan records are passed to the offline sync helper before they
                        // are shown.
                        OfflineOrderSync.getInstance()
                            .fillOrdersFromRecords(orderListBean.planPageData.records)

                        tempList.addAll(orderListBean.planPageData.records)
                    }

                    // Badge counts are taken only from the first page's response.
                    if (pageNum == 1) {
                        processTabCount(
                            tabType,
                            orderListBean.allCount,
                            orderListBean.grabCount,
                            orderListBean.pendingCount
                        )
                    }

                    // Paging state comes from the plan page's current and pages values.
                    processEmptyView(
                        tempList, tabType, orderListBean.planPageData.current,
                        orderListBean.planPageData.pages
                    )
                    dataListLiveData.value = tempList
                }

                if (result is Result.Failure) {
                    val error = ErrorData(result.errorCodeText, result.errorMsgText)
                    showContent()
                    // A failed first load shows the empty row only when nothing is shown yet.
                    // Otherwise the old rows stay, and only the toast reports the error.
                    if (pageNum == 1 && adapterList.isEmpty()) {
                        showEmptyView(adapterList, tabType)
                        dataListLiveData.value = adapterList
                    }
                    ToastHelper.showText(error.errorMsg)
                }
            }
        }
    }


    /**
     * Space version of getOrderList: it does the same merge and paging steps on spacePageData, but
     * does not set the menu id or call fillOrdersFromRecords.
     */
    fun getSpaceOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ) {

        if (showLoading) {
            showLoading()
        }

        viewModelScope.launch {
            RemoteRepository.getFireRepository().getSpaceOrderList(
                tabType,
                pageNum,
                orderFilterBean,
                orderTime
            ).collectLatest { result ->
                if (result is Result.Success) {
                    val orderListBean = result.data

                    showContent()
                    //清理数据列表
                    val tempList = adapterList
                    if (pageNum == 1) {
                        tempList.clear()
                    }

                    //订单数据添加到列表中
                    if (orderListBean.spacePageData.records.isNotEmpty()) {

                        tempList.addAll(orderListBean.spacePageData.records)
                    }

                    if (pageNum == 1) {
                        processTabCount(
                            tabType,
                            orderListBean.allCount,
                            orderListBean.grabCount,
                            orderListBean.pendingCount
                        )
                    }

                    processEmptyView(
                        tempList, tabType, orderListBean.spacePageData.current,
                        orderListBean.spacePageData.pages,
                        true
                    )
                    dataListLiveData.value = tempList
                }

                if (result is Result.Failure) {
                    val error = ErrorData(result.errorCodeText, result.errorMsgText)
                    // On failure it only clears the loading state and shows a toast; unlike
                    // getOrderList, it adds no empty row for a first page.
                    showContent()
                    ToastHelper.showText(error.errorMsg)
                }
            }
        }
    }


    fun cancelApply(id: String?) {
        viewModelScope.launch {
            showLoading()
            RemoteRepository.getFireRepository().cancelApply(id).collectLatest { result ->
                if (result is Result.Success) {
                    val msg = result.data
                    showContent()
                    // Success shows no message. It posts true on the refresh key, and the
                    // observers of that key decide what to reload.
                    LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value =
                        true
                }

                if (result is Result.Failure) {
                    val error = ErrorData(result.errorCodeText, result.errorMsgText)
                    showContent()
                    ToastHelper.showText(error.errorMsg)
                }
            }
        }
    }



    /**
     * 移除position位置的item
     */
    private fun removeItemByPosition(position: Int) {
        val tempList = adapterList
        // position must be a valid index, since removeAt throws otherwise; grabOrder looks the
        // index up again before calling this.
        tempList.removeAt(position)
        dataListLiveData.value = tempList

        // Each removal posts 1, so observers receive one event per removed order rather than a
        // running total.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value =
            1
    }

    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // The row is captured before the request because the list can be cleared or reloaded while
        // the request runs.
        val item = adapterList.getOrNull(position)
        viewModelScope.launch {
            RemoteRepository.getFireRepository().grabOrder(id).collectLatest { result ->
                if (result is Result.Success) {
                    val orderResult = result.data
                    showContent()


                    // The row is found again by identity. If a refresh replaced or removed it, the
                    // index is -1 and nothing is removed, so a shifted position cannot delete a
                    // different order.
                    val current = adapterList.indexOfFirst { it === item }
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }

                    // The server's message is shown when present; an empty or null msg falls back
                    // to the default grab-success text.
                    if (TextUtils.isEmpty(orderResult.msg)) {
                        ToastHelper.showText(
                            Utils.getApp()
                                .getString(R.string.common_order_grab_success)
                        )
                    } else {

                        ToastHelper.showText(orderResult.msg)
                    }
                }

                if (result is Result.Failure) {
                    val error = ErrorData(result.errorCodeText, result.errorMsgText)
                    showContent()
                    ToastHelper.showText(error.errorMsg)
                }
            }
        }
    }


}
