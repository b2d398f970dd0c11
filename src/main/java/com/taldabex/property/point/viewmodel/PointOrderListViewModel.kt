/*
 * Drives a paged order list with four tabs: pages come from the repository, rows build up in
 * adapterList, and that same list instance is published through dataListLiveData. enableLoadMore
 * tells the screen whether another page exists. Page 1 clears the list and, on tab 3, puts a
 * pending-upload row first; later pages append, the last page gets a footer, and an empty result
 * gets a per-tab empty row. Tab counts, grab removals, the upload indicator and refresh requests
 * go out on LiveBus keys rather than as return values. processNetNoneLoad builds the same kind of
 * list from page data cached by OfflineOrderSync.
 */
package com.taldabex.property.point.viewmodel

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
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.R
import com.taldabex.property.point.repository.PointMainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses the repository, showLoading and showContent from BaseViewModel; every Success and Failure
 * branch below calls showContent, even when no loading was started.
 */
class PointOrderListViewModel : BaseViewModel<PointMainRepository>() {
    private var netRefresh = true
    /**
     * After each load it is set to adapterList itself, not a copy, so observers hold the same
     * mutable list that later loads and removals change in place.
     */
    val dataListLiveData : MutableLiveData<ArrayList<BaseItemTypeBean>> = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * True while the last loaded page number is below the total page count; processNetNoneLoad
     * also sets it false when cached data yields no rows.
     */
    val enableLoadMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    //网络请求回来的数据都集合在这里
    var adapterList = ArrayList<BaseItemTypeBean>()

    /**
     * pageNum 1 restarts the list and any other value appends to it. The request runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ) {
        // 保存当前模块的菜单ID
        OrderFilterStore.getMenuId(OrderModule.POINT)?.let {
            // An empty stored menu ID leaves the application-wide one unchanged instead of
            // overwriting it.
            if (it.isNotEmpty()) {
                BaseApplication.setMenuId(it)
            }
        }
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch {
            // Any Result other than Success or Failure falls to the empty else branch, leaving the
            // list and the loading state untouched.
            when (val response: Result<CommonOrderListBean> =
                repository.getOrderList(tabType, pageNum, orderFilterBean, orderTime)) {
                is Result.Success -> {
                    showContent()
                    // tempList is the same object as adapterList, so every clear and add below
                    // edits the accumulated list directly.
                    var tempList = adapterList

                    if (pageNum == 1) {
                        // Clearing before addOfflineOrder means a tab-3 reload starts with the
                        // upload row at index 0, followed by the fresh records.
                        tempList.clear()
                        addOfflineOrder(tabType, tempList)
                    }

                    val records = response.data.planPageData.records
                    if (records.isNotEmpty()) {
                        // Records go through fillOrdersFromRecords before joining the list; an
                        // empty page skips both steps.
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(records)
                        tempList.addAll(records)
                    }

                    //请求第一页的时候更新全部、抢单、待处理的数量
                    if (pageNum == 1) {
                        // Only the current tab's counter is published: a first page on tab 1 sends
                        // grabCount and leaves the allCount and pendingCount keys as they were
                        // last set.
                        processTabCount(
                            tabType,
                            response.data.allCount,
                            response.data.grabCount,
                            response.data.pendingCount
                        )
                    }

                    // Runs after the records are added, because its emptiness test needs the
                    // finished list; on tab 3 the upload row alone keeps the list non-empty, so no
                    // empty row appears there.
                    processEmptyView(
                        tempList,
                        tabType,
                        response.data.planPageData.current,
                        response.data.planPageData.pages
                    )
                    // Setting the same instance that was just mutated still notifies observers,
                    // because LiveData dispatches on every setValue without comparing values.
                    dataListLiveData.value = tempList
                }

                is Result.Failure -> {
                    showContent()
                    // A failed first page keeps any rows already shown; the empty row is added
                    // only when the list is empty, so a failed refresh does not wipe visible data.
                    if (pageNum == 1) {
                        //获取列表信息出错了。用默认提示
                        if (adapterList.isEmpty()) {
                            showEmptyView(adapterList, tabType)
                            dataListLiveData.value = adapterList
                        }
                    }
                    // The toast appears for every failure, including later pages, where the list
                    // and enableLoadMore stay as they were.
                    ToastHelper.showText(response.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the count string for the given tab to that tab's LiveBus key; tab 3 and any other
     * value send nothing.
     */
    private fun processTabCount(
        tabType: Int,
        allCount: String,
        grabCount: String,
        pendingCount: String
    ) {
        when (tabType) {
            0 -> {
                //显示工单全部的红点
                LiveBus.getInstance().getOrCreate("allCount", String::class.java).value =
                    allCount
            }

            1 -> {
                //显示工单待抢单的红点
                LiveBus.getInstance()
                    .getOrCreate("grabCount", String::class.java).value = grabCount
            }

            2 -> {
                //显示工单待我处理的红点
                LiveBus.getInstance()
                    .getOrCreate("pendingCount", String::class.java).value = pendingCount
            }
        }
    }


    /**
     * Load-more comes from the page numbers. With current 2 of pages 3 it stays on and nothing is
     * appended; with current 3 of 3 it turns off and the footer is appended. With current 1 and
     * pages 0 it also turns off. An empty list gets the tab's empty row instead of a footer.
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        currentTab: Int,
        current: Int,
        pages: Int
    ) {
        enableLoadMore.value = current < pages
        if (tempList.isEmpty()) {
            showEmptyView(tempList, currentTab)
        } else {
            if (current >= pages) {
                // 已是最后一页，添加一次"已全部加载"的底部
                if (!tempList.contains(CommonFooterBean())) {
                    tempList.add(CommonFooterBean(Utils.getApp()
                        .getString(R.string.common_list_load_all)))
                }
            }
        }
    }

    /**
     * Appends one empty-state row whose text depends on the tab; tabs outside 0 to 3 get no row,
     * so their list stays empty. No icon is passed here, unlike the rows built in
     * processNetNoneLoad.
     */
    private fun showEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        currentTab: Int
    ) {
        when (currentTab) {
            0 -> {
                //添加暂无数据...
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_data_empty)
                    )
                )
            }
            1 -> {
                //添加无需要抢单的工单
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                    )
                )
            }

            2 -> {
                //添加无待我处理的工单
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                    )
                )
            }
            3 -> {
                //添加无已处理的工单
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_none_handled_order)
                    )
                )
            }
        }
    }

    /**
     * id defaults to an empty string and goes to the repository unchanged. An out-of-range
     * position makes item null, so a successful grab then removes nothing.
     */
    fun grabOrder(id: String? = "", position: Int) {
        // The row at the position is kept and looked up again when the response arrives, since
        // the list may have changed meanwhile.
        val item = adapterList.getOrNull(position)
        showLoading()
        // Runs on the main dispatcher because the success branch edits adapterList and sets
        // LiveData values, which has to happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val response: Result<OrderOperationResult> = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    //抢单成功才能移除数据，然后重新设置数据
                    val index = adapterList.indexOfFirst { it === item }
                    if (index >= 0) {
                        removeItemByPosition(index)
                    }
                    //提示
                    if (TextUtils.isEmpty(response.data.msg)) {
                        ToastHelper.showText(
                            Utils.getApp().getString(R.string.common_order_grab_success)
                        )
                    } else {
                        ToastHelper.showText(response.data.msg)
                    }
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(response.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * Removes by index, republishes adapterList, then sends the constant 1 on the grab-remove key,
     * one emission per removed row.
     */
    private fun removeItemByPosition(position: Int) {
        var tempList = adapterList
        tempList.removeAt(position)
        dataListLiveData.value = tempList
        //通知抢单数量减一
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }

    /**
     * Uses the repository's callback form instead of a coroutine. Success does not touch the list
     * here; it only sets the refresh key to true for its observers. Failure shows the error text,
     * and any other result only ends the loading state.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) { response ->
            showContent()
            if (response is Result.Success<*>) {
                //取消申请成功，通知更新订单
                LiveBus.getInstance().getOrCreate("key_point_order_list_refresh", Boolean::class.java).value = true
            }
            if (response is Result.Failure) {
                //取消申请失败
                ToastHelper.showText(response.errorMsgText)
            }
        }
    }

    /**
     * Builds rows from cached data instead of a request. Page 1 resets adapterList and produces a
     * tab-specific block of rows, while later pages append cached records for company S001;
     * whatever is collected in tempList is then appended to adapterList.
     */
    private fun processNetNoneLoad(currentPageNum: Int, tabType: Int,orderTime: String) {
        val tempList = ArrayList<BaseItemTypeBean>()
        if (currentPageNum == 1) {
            // The published value is normally adapterList itself; before any load it is null, and
            // the safe call skips it.
            dataListLiveData.value?.clear()
            adapterList.clear()
            when (tabType) {
                0 -> {

                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.common_order_all_tab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }

                /**
                 *  待抢单
                 */
                1 -> {

                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.common_need_to_grab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }

                /**
                 * 待我处理
                 */
                2 -> {
                    // 先查询离线数据的同步时间
                    val companyId = "S001"
                    // A stored sync time of 0 means nothing has been cached and gives the
                    // no-network empty row; any other value is shown in the header row as
                    // yyyy-MM-dd HH:mm:ss.
                    val cancelOrderSyncTime = OrderFilterStore.getOrderSyncTime(companyId)
                    if (cancelOrderSyncTime == 0L) {
                        // 1、如果没有离线数据，
                        tempList.add(
                            CommonEmptyBean(
                                String.format(
                                    Utils.getApp()
                                        .getString(R.string.common_net_none_type_order),
                                    Utils.getApp()
                                        .getString(R.string.common_wait_to_do)
                                ),
                                R.drawable.common_icon_no_net
                            )
                        )
                    } else {
                        // 2、如果有离线数据
                        val query = OfflineOrderSync.getInstance()
                            .loadPlanPageData(companyId, orderTime, currentPageNum.toString())
                        // A null cached page gives the same no-network row as a missing sync time.
                        if (query == null) {
                            // 3、没有缓存到离线数据，显示为空
                            tempList.add(
                                CommonEmptyBean(
                                    String.format(
                                        Utils.getApp()
                                            .getString(R.string.common_net_none_type_order),
                                        Utils.getApp()
                                            .getString(R.string.common_wait_to_do)
                                    ),
                                    R.drawable.common_icon_no_net
                                )
                            )
                        } else {
                            // The header row is added before the records or the empty row, so it
                            // stays at index 0.
                            tempList.add(
                                SyncUploadBean(
                                    Utils.getApp()
                                        .getString(R.string.common_net_none_order_list),
                                    "",
                                    "",
                                    String.format(
                                        Utils.getApp()
                                            .getString(R.string.common_offline_order_time), TimeUtils.millis2String(
                                            cancelOrderSyncTime,
                                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                                        )
                                    )
                                )
                            )
                            val planPageDataBean = query.planPageData
                            // 列表的数据
                            if (planPageDataBean.records.isEmpty()) {
                                // An empty cached first page turns off load-more here, because the
                                // check at the end never does so on page 1: tempList already holds
                                // the header row.
                                enableLoadMore.value = false
                                tempList.add(
                                    CommonEmptyBean(
                                        Utils.getApp().getString(R.string.common_data_empty),
                                        R.drawable.common_icon_empty_data
                                    )
                                )
                            } else {
                                tempList.addAll(planPageDataBean.records)
                            }
                            // tabType is 2 in this branch, so the first call publishes the cached
                            // pendingCount on the pendingCount key.
                            if (currentPageNum == 1) {
                                //只有第一页才设置
                                processTabCount(tabType, "0", "0", query.pendingCount)
                                processTabCount(
                                    0,
                                    "0",
                                    "0",
                                    query.pendingCount
                                )
                            }
                        }
                    }
                }
                else -> {
                    // On tab 3 this puts the upload row ahead of the no-network row; other tab
                    // values also reach this branch and get only the no-network row.
                    addOfflineOrder(tabType, tempList)
                    tempList.add(
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp()
                                    .getString(R.string.common_net_none_type_order),
                                Utils.getApp()
                                    .getString(R.string.common_have_done)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }
            }
        } else {
            // Later pages read the cached page for the requested number; a null page or one with
            // no records leaves tempList empty.
            val query = OfflineOrderSync.getInstance()
                .loadPlanPageData("S001", orderTime, currentPageNum.toString())
            query?.let {
                if (it.planPageData.records.isNotEmpty()) {
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(it.planPageData.records)
                    tempList.addAll(it.planPageData.records)
                }
            }
        }

        //没有新数据时不再加载更多，否则追加到列表
        if (tempList.isEmpty()) {
            // Only later pages can arrive here with an empty tempList, since every page-1 branch
            // adds at least one row; load-more then stops and the rows already shown are kept.
            enableLoadMore.value = false
        } else {
            adapterList.addAll(tempList)
        }
        dataListLiveData.value = adapterList
    }

    //添加离线上传数据
    public fun addOfflineOrder(tabType: Int, list: ArrayList<BaseItemTypeBean>) {
        // Only tab 3 gets the row. It is inserted even when no offline orders are pending, then
        // showing (0) while the red-circle flag is set false; with 2 pending orders the count text
        // is (2).
        if (tabType == 3) {
            val filteredOfflineOrders =
                OfflineDataRepository().getFilteredOfflineOrders("S001")

            //显示有离线数据的红点
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).value =
                filteredOfflineOrders.isNotEmpty()
            val comText = Utils.getApp().getString(R.string.common_upload)
            // Inserting at index 0 puts the upload row above any records, which is why
            // getOrderList calls this right after clearing and before appending records.
            list.add(
                0,
                SyncUploadBean(
                    Utils.getApp()
                        .getString(R.string.common_offline_to_upload_order),
                    comText, "(" + filteredOfflineOrders.size + ")", ""
                )
            )
        }

    }
}
