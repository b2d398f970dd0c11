/*
 * Loads a paged order list for a tabbed screen and keeps it in one mutable list, `adapterList`,
 * which is re-posted to `dataListLiveData` after each change. Server records are merged with extra
 * rows: an offline-upload entry, an "all loaded" footer, or an empty-state item. Tab badge counts,
 * the red-dot flag, refresh requests and grab removals are published through `LiveBus` keys.
 * `grabOrder` and `cancelApply` act on single orders; a successful grab removes the row in place.
 * Page 1 must be requested before later pages, because only page 1 clears the list and later pages
 * append to it.
 */
package com.taldabex.property.sc.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.sc.R
import com.taldabex.property.sc.repository.ScMainRepository
import app.result.Result
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.order.repository.OfflineDataRepository
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScOrderListViewModel : BaseViewModel<ScMainRepository>() {
    /**
     * Each post carries the same `adapterList` instance, not a copy, so observers see later
     * in-place edits to it.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Starts true; it is set to `current < pages` after each successful page, and to false when
     * the no-network path finds nothing to add.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)
    /**
     * Holds every loaded row across pages; page loads, grabs and the no-network path all mutate it
     * directly.
     */
    var adapterList = arrayListOf<BaseItemTypeBean>()
    private var netRefresh = true //是否需要网络刷新


    /**
     * 获取数据列表
     * pageNum 当前页面
     */
    fun getOrderList(tabType: Int, pageNum: Int, orderFilterBean: CrmOrderFilterBean?, orderTime: String, showLoading: Boolean) {
        // The menu id is pushed into the application only when the store returns a non-empty
        // value; otherwise the previously set id stays.
        val menuId = OrderFilterStore.getMenuId(OrderModule.SC)
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
        if (showLoading)
            this.showLoading()
        viewModelScope.launch {
                val mOrderListResult = repository.getOrderList(tabType, pageNum, orderFilterBean, orderTime)
                when (mOrderListResult) {
                    is Result.Success -> {
                        //请求成功数据回来
                        showContent()
                        // This is an alias, not a copy, so every change below edits `adapterList`
                        // itself.
                        val adapterListTemp = adapterList
                        //在第一页的时候先清空数组
                        if (pageNum == 1) {
                            // A page-1 load replaces the list; for tab 3 the offline-upload entry
                            // is then put back at index 0.
                            adapterListTemp.clear()
                            //添加 离线数据到第一个
                            addOfflineOrder(tabType, adapterListTemp)

                        }
                        //获取数据
                        val planPageDataBean = mOrderListResult.dataValue.planPageData
                        if (planPageDataBean.records.isNotEmpty()) {
                            // Records are passed to the offline sync helper before they are shown.
                            OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageDataBean.records)
                            adapterListTemp.addAll(planPageDataBean.records)
                        }
                        //数量变化统计
                        if (pageNum == 1)
                            // Badge counts come only with page 1, so loading more pages does not
                            // republish them.
                            processTabCount(tabType, mOrderListResult.dataValue.allCount, mOrderListResult.dataValue.grabCount, mOrderListResult.dataValue.pendingCount)
                        //空页面处理
                        processEmptyView(adapterListTemp, tabType, planPageDataBean.current, planPageDataBean.pages)
                        // The list is posted after the footer or empty item has been added.
                        dataListLiveData.value = adapterListTemp

                    }
                    is Result.Failure -> {
                        //请求失败
                        showContent()
                        //网络错误需要处理空数据
                        if (pageNum == 1) {
                            //首次加载失败，需要显示空页面
                            if (adapterList.isEmpty()) {
                                // A failed first page keeps any rows already shown; the empty item
                                // is added only when nothing is there, so the user does not get a
                                // blank screen.
                                showEmptyView(adapterList, tabType)
                                dataListLiveData.value = adapterList
                            }
                        }
                        // The error text is shown for every failure, on any page.
                        ToastHelper.showText(mOrderListResult.errorMsgText)
                    }
                    else -> {}
                }

        }
    }

    /**
     * 抢单
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        // The row is captured before the request so the later removal targets that object, not
        // whatever sits at the index by then.
        val item = adapterList.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            when (result) {
                is Result.Success -> {
                    showContent()
                    // The row is found again by identity because the list may have been reloaded
                    // or shifted during the request; if the row is gone, nothing is removed.
                    val current = adapterList.indexOfFirst { it === item }
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    // The server message is preferred; the generic success string is used only
                    // when the message is empty or null.
                    if (TextUtils.isEmpty(result.dataValue.msg))
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    else ToastHelper.showText(result.dataValue.msg)
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * 取消申请
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        // The result arrives through a callback, not a coroutine; loading is hidden first for
        // either outcome.
        repository.cancelApply(orderId) {
            showContent()
            when (it) {
                is Result.Success<*> -> {
                    // A successful cancel does not edit the list; it asks the list screen to
                    // reload through the refresh key.
                    LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value = true
                }
                is Result.Failure -> {
                    ToastHelper.showText(it.errorMsgText)
                }
                else -> {}
            }
        }


    }

    /**
     * 处理分页
     */
    private fun processEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int, current: Int, pages: Int) {
        // Example: current 2 of 3 pages keeps load-more on; current 3 of 3 turns it off and adds
        // the footer.
        enableLoadMore.value = current < pages
        // For tab 3 the list holds at least the upload entry, so an empty server page gives a
        // footer there, not an empty-state item.
        if (tempList.isEmpty()) {
            //中间显示内容页面
            showEmptyView(tempList, tabType)
        } else if (current >= pages) {
            //末尾添加footerview
            if (!tempList.contains(CommonFooterBean())) {//避免重复添加
                // The check above compares against a default footer, so this relies on
                // `CommonFooterBean` equality to avoid adding a second footer.
                tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
            }
        }

    }






    /**
     * 处理无网加载数据
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, orderTime: String) {
        // Rows for this call are gathered here first and appended to `adapterList` at the end.
        val mTempList = arrayListOf<BaseItemTypeBean>()
        if (pageNum == 1) {
            adapterList.clear()
            // When the LiveData holds the same instance as `adapterList`, this clears the same
            // list again.
            dataListLiveData.value?.clear()
            when (tabType) {
                0 -> { //全部
                    mTempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_order_all_tab)), R.drawable.common_icon_no_net))
                }
                1 -> { //待抢单
                    mTempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_need_to_grab)), R.drawable.common_icon_no_net))
                }
                2 -> { //待处理
                    // Only the pending tab reads orders from local storage; tabs 0 and 1 show just
                    // a no-network item.
                    val result = OfflineOrderSync.getInstance().loadPlanPageData("S005", orderTime, pageNum.toString())
                    //首页展示数据库工单
                    if (result == null) {
                        //为空则显示无网络提示
                        mTempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_wait_to_do)), R.drawable.common_icon_no_net))
                    } else {
                        //显示数据库工单
                        val planPageDataBean = result.planPageData
                        if (planPageDataBean.records.isEmpty()) {
                            // The local store answered but had no records, so a plain empty-data
                            // item is shown and paging stops.
                            enableLoadMore.value = false //空页面不启动加载更多
                            mTempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty), R.drawable.common_icon_empty_data))
                        } else {
                            val records = planPageDataBean.records
                            mTempList.addAll(records)
                        }
                        //数量变化统计
                        if (pageNum == 1) {
                            processTabCount(tabType, "0", "0", result.pendingCount)
                            // The pending count is also written to the "all" badge, and the other
                            // counts are reset to "0", because local data holds only pending
                            // orders.
                            processTabCount(0, "0", "0", result.pendingCount)
                        }
                    }
                }
                else -> { //已处理及离线上传
                    // Tabs 3 and above keep the offline-upload entry and add the no-network item
                    // below it.
                    addOfflineOrder(tabType, mTempList)
                    mTempList.add(CommonEmptyBean(String.format(Utils.getApp().getString(R.string.common_net_none_type_order), Utils.getApp().getString(R.string.common_have_done)), R.drawable.common_icon_no_net))
                }
            }

        } else {
            //刷新加载更多页面
            val result = OfflineOrderSync.getInstance().loadPlanPageData("S005", orderTime, pageNum.toString())
            // For later pages, a null result or an empty page adds nothing, which turns off
            // load-more below.
            if (result != null) {
                val planPageDataBean = result.planPageData
                if (planPageDataBean.records.isNotEmpty()) {
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageDataBean.records)
                    val records = planPageDataBean.records
                    mTempList.addAll(records)
                }
            }
        }
        //添加至原有数据上
        val tempMerge = adapterList
        // On page 1 every branch adds at least one row, so this can only be true for later pages.
        if (mTempList.isEmpty()) {
            //无数据，禁用加载更多
            enableLoadMore.value = false

        } else {
            //正常数据处理分页
            tempMerge.addAll(mTempList)

        }
        dataListLiveData.value = tempMerge

    }

    /**
     * 移除单个数据项
     * @param position 位置
     */
    private fun removeItemByPosition(position: Int) {
        val adapterList = adapterList
        // The position must come from a fresh lookup, as in `grabOrder`; a stale index could
        // remove the wrong row or throw.
        adapterList.removeAt(position)
        dataListLiveData.value = adapterList
        //移除一条数据，通知角标数量减一
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }

    /**
     * 显示空页面
     * 根据页面类型显示不同提示
     */
    private fun showEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int) {
        // Tab values outside 0–3 add no item, so the list can stay empty.
        when (tabType) { //根据页面类型差异提示
            0 -> { //全部
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty)))
            }
            1 -> { //待抢单
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_grab_order)))
            }
            2 -> { //待处理
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_need_to_deal_order)))
            }
            3 -> { //已处理
                tempList.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_none_handled_order)))
            }
        }
    }

    /**
     * 处理各操作Tab事件对应的数数量变化
     */
    private fun processTabCount(tabType: Int, allCount: String, grabCount: String, pendingCount: String) {
        // Tab 3 has no badge, so it publishes nothing.
        when (tabType) { //根据页面类型差异提示
            0 -> { //全部Tab更新该类型数据
                LiveBus.getInstance().getOrCreate("allCount", String::class.java).value = allCount
            }
            1 -> { //待抢单Tab更新该类型数据
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            }
            2 -> { //待处理Tab更新该类型数据
                LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
            }
        }
    }

    /**
     * 判断离线工单
     */
    fun addOfflineOrder(tabType: Int, list: ArrayList<BaseItemTypeBean>) {
        // Only tab 3 gets the upload entry; other tabs leave the list unchanged.
        if (tabType == 3) {//add offline order
            val sumArray = OfflineDataRepository().getFilteredOfflineOrders("S005")
            // The red dot shows whenever at least one filtered offline order is waiting.
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).value = sumArray.isNotEmpty()
            // Inserted at index 0 with the count in brackets; for example, 2 pending uploads show
            // "(2)", and zero still shows the entry as "(0)".
            list.add(0, SyncUploadBean(Utils.getApp().getString(R.string.common_offline_to_upload_order), Utils.getApp().getString(R.string.common_upload), "(" + sumArray.size + ")", ""))
        }
    }
}
