/*
 * Loads and pages a tabbed list of check orders from CheckMainRepository and keeps the rows in one
 * shared list, adapterList. Each update sets that same list on dataListLiveData again, and
 * enableLoadMore tells the screen whether another page may be asked for. Page 1 clears the list
 * and later pages append to it. Tab counts, the offline-upload badge, grab removals and reload
 * requests go out as LiveBus values under string keys. Grab and cancel actions either edit the
 * list or ask for a reload once the repository answers.
 */
package com.taldabex.property.check.viewmodel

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
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.R
import com.taldabex.property.check.repository.CheckMainRepository

import app.result.Result
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.order.repository.OfflineDataRepository
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

class CheckOrderListViewModel : BaseViewModel<CheckMainRepository>() {

    /**
     * Every load and every grab removal writes to this one list, and it is also the value posted
     * to dataListLiveData, so observers receive this same object.
     */
    var adapterList: ArrayList<BaseItemTypeBean> = arrayListOf()
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    private var netRefresh = true
    val enableLoadMore = MutableLiveData(true)


    /**
     * 处理空数据提示
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        checkTabType: Int,
        current: Int,
        pages: Int
    ) {
        // For example, current 2 of 5 pages keeps paging on. Current 5 of 5 turns paging off and,
        // if there are rows, adds the all-loaded footer below.
        enableLoadMore.value = current < pages
        if (tempList.isEmpty()) {
            showEmptyView(tempList, checkTabType)
        } else if (current >= pages && !tempList.contains(CommonFooterBean())) {
            val commonListLoadAll = Utils.getApp().getString(R.string.common_list_load_all)
            tempList.add(
                CommonFooterBean(commonListLoadAll)
            )
        }
    }

    /**
     * Adds one empty-state row whose message is chosen by tab, with tabs 0 to 3 each using their
     * own string. Any other tab value adds nothing and leaves the list empty.
     */
    private fun showEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        checkTabType: Int
    ) {
        when (checkTabType) {
            0 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_data_empty)
                    )
                )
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

    /**
     * Builds a page from local data in place of the network. Page 1 resets the lists and, for each
     * tab, adds a no-network row whose text is made by formatting the tab's label into one shared
     * template. Tab 2 instead reads the cached plan page for orderTime. Later pages, for every
     * tab, only append cached "S004" records.
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, orderTime: String) {
        val pageData = ArrayList<BaseItemTypeBean>()
        if (pageNum == 1) {
            // Clearing both the posted list and adapterList also covers the case where adapterList
            // was reassigned after the last post.
            dataListLiveData.value?.clear()
            adapterList.clear()
            when (tabType) {
                0 -> {
                    val netNoneText = Utils.getApp().getString(R.string.common_net_none_type_order)
                    pageData.add(
                        CommonEmptyBean(
                            String.format(
                                netNoneText,
                                Utils.getApp().getString(R.string.common_order_all_tab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }

                1 -> {
                    val netNoneText = Utils.getApp().getString(R.string.common_net_none_type_order)
                    pageData.add(
                        CommonEmptyBean(
                            String.format(
                                netNoneText,
                                Utils.getApp().getString(R.string.common_need_to_grab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }

                2 -> {
                    val planPageData = OfflineOrderSync.getInstance().loadPlanPageData(
                        "S004",
                        orderTime,
                        pageNum.toString()
                    )
                    // No cached page for this orderTime falls back to the same no-network row as
                    // the other tabs.
                    if (planPageData == null) {
                        val netNoneText = Utils.getApp().getString(R.string.common_net_none_type_order)
                        pageData.add(
                            CommonEmptyBean(
                                String.format(
                                    netNoneText,
                                    Utils.getApp().getString(R.string.common_wait_to_do)
                                ),
                                R.drawable.common_icon_no_net
                            )
                        )
                    } else {
                        val planPageBean = planPageData.planPageData
                        if (planPageBean.records.isEmpty()) {
                            // A cached first page with no records means there is nothing more to
                            // page.
                            enableLoadMore.value = false
                            pageData.add(
                                CommonEmptyBean(
                                    Utils.getApp().getString(R.string.common_data_empty),
                                    R.drawable.common_icon_empty_data
                                )
                            )
                        } else {
                            pageData.addAll(planPageBean.records)
                        }
                        //计数
                        if (pageNum == 1) {
                            // The tab 2 badge gets the cached pendingCount. The tab 0 call reads
                            // only its allCount argument, so it posts "0".
                            processTabCount(tabType, "0", "0", planPageData.pendingCount)
                            processTabCount(0, "0", "0", planPageData.pendingCount)
                        }

                    }
                }

                else -> {
                    // addOfflineOrder only inserts its upload row when tabType is 3, so the upload
                    // row sits above the no-network row. Other tab values get only the no-network
                    // row.
                    addOfflineOrder(tabType, pageData)
                    val netNoneText = Utils.getApp().getString(R.string.common_net_none_type_order)
                    pageData.add(
                        CommonEmptyBean(
                            String.format(
                                netNoneText,
                                Utils.getApp().getString(R.string.common_have_done)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    )
                }
            }
        } else {
            val planPageData = OfflineOrderSync.getInstance().loadPlanPageData(
                "S004",
                orderTime,
                pageNum.toString()
            )
            if (planPageData != null) {
                val planPageBean = planPageData.planPageData
                if (!planPageBean.records.isEmpty()) {
                    // Cached records go through the same fillOrdersFromRecords step as network
                    // records before they are shown.
                    OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageBean.records)
                    pageData.addAll(planPageBean.records)
                }
            }
        }

        val orderList = adapterList
        // Page 1 always yields at least one row, so this branch only runs for a later page with no
        // cache or no records, and it stops further paging.
        if (pageData.isEmpty()) {
            enableLoadMore.value = false
        } else {
            orderList.addAll(pageData)
        }
        dataListLiveData.value = orderList
    }


    /**
     * Posts one count to the tab's LiveBus key. Only the argument that matches tabType is read,
     * and tabs other than 0 to 2 post nothing.
     */
    private fun processTabCount(
        tabType: Int,
        allCount: String,
        grabCount: String,
        pendingCount: String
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
     * For tab 3 only, this reads the filtered offline orders, sets the red-circle flag to whether
     * any exist, and inserts an upload row at index 0. The row's count text is the list size in
     * brackets, for example "(3)" for three orders or "(0)" when there are none. Other tabs leave
     * the list untouched.
     */
    fun addOfflineOrder(tabType: Int, list: ArrayList<BaseItemTypeBean>) {
        if (tabType == 3) {
            val offlineOrders = OfflineDataRepository().getFilteredOfflineOrders(
                "S004"
            )
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java)
                .value = offlineOrders.isNotEmpty()
            list.add(
                0,
                SyncUploadBean(
                    Utils.getApp().getString(R.string.common_offline_to_upload_order),
                    Utils.getApp().getString(R.string.common_upload),
                    "(${offlineOrders.size})",
                    ""
                )
            )
        }
    }


    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ) {
        // The menu id for the check module is stored on BaseApplication before the request, but
        // only when the id is non-empty.
        val menuId = OrderFilterStore.getMenuId(
            OrderModule.CHECK
        )
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId)
        }
        if (showLoading) {
            showLoading()
        }
        // Running on Main keeps the list changes and LiveData setValue on the main thread, which
        // setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            repository.getOrderList(tabType, pageNum, orderFilterBean, orderTime).let {
                when (it) {
                    is Result.Success -> {
                        showContent()
                        val orderList = adapterList
                        // Page 1 rebuilds the list from scratch. For tab 3 the upload row goes in
                        // first, so the server records follow it.
                        if (pageNum == 1) {
                            orderList.clear()
                            addOfflineOrder(tabType, orderList)
                        }
                        val planPageData = it.dataValue.planPageData
                        val trueData = planPageData.records
                        if (!trueData.isEmpty()) {
                            // Records pass through fillOrdersFromRecords before they are appended
                            // to the shared list.
                            OfflineOrderSync.getInstance().fillOrdersFromRecords(trueData)
                            orderList.addAll(trueData)
                        }
                        //计数
                        if (pageNum == 1) {
                            processTabCount(
                                tabType,
                                it.dataValue.allCount,
                                it.dataValue.grabCount,
                                it.dataValue.pendingCount
                            )
                        }
                        // For tab 3 on page 1, the upload row keeps the list from ever being
                        // empty, so that tab gets the footer instead of an empty-state row.
                        processEmptyView(
                            orderList,
                            tabType,
                            planPageData.current,
                            planPageData.pages
                        )
                        dataListLiveData.value = orderList
                    }

                    is Result.Failure -> {
                        showContent()
                        // A failure leaves any rows already shown. Only an empty first page gets
                        // the tab's empty-state row, and every failure shows the error toast.
                        if (pageNum == 1 && adapterList.isEmpty()) {
                            showEmptyView(adapterList, tabType)
                            dataListLiveData.value = adapterList
                        }
                        ToastHelper.showText(it.errorMsgText)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * position must be a valid index in adapterList, or removeAt throws. The LiveBus value 1 is
     * posted for each removed row.
     */
    private fun removeItemByPosition(position: Int) {
        val orderList = adapterList
        orderList.removeAt(position)
        dataListLiveData.value = orderList
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .value = 1
    }

    /**
     * position is captured when the grab starts and is only used after the server answers. It
     * removes the intended row only if the list has not been reloaded or reordered in the
     * meantime.
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            repository.grabOrder(id).let {
                when (it) {
                    is Result.Success -> {
                        showContent()
                        removeItemByPosition(position)
                        // A blank server message falls back to the default grab-success text.
                        // Otherwise the server's own message is shown.
                        if (TextUtils.isEmpty(it.dataValue.msg)) {
                            ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                        } else {
                            ToastHelper.showText(it.dataValue.msg)
                        }
                    }

                    is Result.Failure -> {
                        showContent()
                        ToastHelper.showText(it.errorMsgText)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Uses the repository's callback form instead of a coroutine. Loading is hidden for every
     * result. On success a refresh flag is posted so the list is reloaded, and adapterList is not
     * edited here. A failure shows its error text, and any other result type is ignored.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                LiveBus.getInstance().getOrCreate("key_check_order_list_refresh", Boolean::class.java).value = true
            } else if (it is Result.Failure) {
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }
}
