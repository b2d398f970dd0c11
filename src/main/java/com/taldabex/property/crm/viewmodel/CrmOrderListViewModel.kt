/*
 * Loads paged work-order lists for several tabs into one LiveData list, and runs per-order actions
 * (cancel, forward accept or reject, hang, assign responder, urge) through the repository.
 * getOrderList may first replace the list with an offline item. Otherwise it fetches on the main
 * dispatcher and either clears or appends to the ArrayList already held by dataListLiveData.
 * processEmptyView then adds an empty-state or "all loaded" row. Actions show loading, call the
 * repository, toast the outcome, and on success mostly post a refresh flag on LiveBus rather than
 * editing the list. The exception is setResponseUser, which removes the row locally.
 */
package com.taldabex.property.crm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmHangReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUrgingReq

import com.blankj.utilcode.util.Utils
import app.result.Result
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import app.router.OrderRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderListViewModel : BaseViewModel<CrmMainRepository>() {

    var adapterList: List<BaseItemTypeBean> = listOf()
    //列表数据
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()

    //是否可以加载更多
    val enableLoadMore = MutableLiveData(true)


    /**
     * 初始化空布局和列表加载完成布局
     */
    private fun processEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int, current: Int, total: Int) {

        //处理加载更多
        val hasNextPage = current * 10 < total
        // Page size is taken as 10. With current 2 and total 25, 20 < 25, so more pages can load.
        // With current 3, 30 ≥ 25, so loading more stops.
        enableLoadMore.value = hasNextPage


        // An empty result gets a message row matched to the tab. Tab types other than 0–3 hit the
        // else branch, get no row, and leave the list empty.
        if (tempList.isEmpty()) {
            //如果数据为空 空布局
            val msg = when (tabType) {
                0 -> {
                    Utils.getApp().getString(R.string.common_data_empty)
                }
                2 -> {
                    Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                }
                3 -> {
                    Utils.getApp().getString(R.string.common_none_handled_order)
                }
                1 -> {
                    Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                }
                else -> null
            }
            msg?.let { tempList.add(CommonEmptyBean(it)) }
        } else {
            //处理加载完成布局
            if (!hasNextPage && !tempList.contains(CommonFooterBean())) {
                // The contains check compares against a default CommonFooterBean(), so whether an
                // existing footer is detected depends on that class's equality. The footer is only
                // added once the last page is reached.
                tempList.add(
                    CommonFooterBean(
                        Utils.getApp().getString(R.string.common_list_load_all)
                    )
                )
            }
        }
    }

    /**
     * 处理当没有网络时的页面展示
     * @param pageNum 当前页码
     * @param tabType 列表类型
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int): Boolean {
        // Only the first page is replaced when offline. Later pages fall through to the request.
        // Returning true tells getOrderList to skip the network call.
        if (pageNum == 1 && !NetworkUtils.isConnected()) {
            val tempList = ArrayList<BaseItemTypeBean>()
            val msg = when (tabType) {
                0 -> {
                    String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_order_all_tab)
                    )
                }
                2 -> {
                    String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_wait_to_do)
                    )
                }
                3 -> {
                    String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_have_done)
                    )
                }
                1 -> {
                    String.format(
                        Utils.getApp().getString(R.string.common_net_none_type_order),
                        Utils.getApp().getString(R.string.common_need_to_grab)
                    )
                }
                else -> {
                    null
                }
            }
            // The message row carries the no-network icon, unlike the plain empty row built in
            // processEmptyView.
            msg?.let { tempList.add(CommonEmptyBean(it, R.drawable.common_icon_no_net)) }

            // A new list is assigned, discarding any records loaded earlier.
            dataListLiveData.value = tempList
            return true
        }
        return false
    }

    //根据位置去掉某一项
    private fun removeItemByPosition(position: Int) {
        // position indexes the current list, which may also contain an empty or footer row.
        // removeAt throws if the index is out of range, and a null list is skipped.
        val tempList = dataListLiveData.value
        tempList?.removeAt(position)
        // The same list instance is reassigned so that observers are notified of the in-place
        // removal.
        dataListLiveData.value = tempList
        // Removing an order changes the workbench counts, so listeners on this key are told to
        // refresh.
        LiveBus.getInstance().getOrCreate("key_crm_work_bench_count_refresh", Boolean::class.java).value = true
    }

    fun applyCancel(orderId: String) {
        showLoading()
        // This action uses the repository's callback form rather than a coroutine. showContent
        // runs first in the callback on every outcome.
        repository.applyCancel(orderId) {
            showContent()
            when (it) {
                is Result.Success -> {
                    // Observers of this key are expected to reload the list, so the cancelled item
                    // is not removed locally.
                    LiveBus.getInstance().getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value = true
                    ToastHelper.showText("已取消")
                }
                is Result.Failure -> {

                }
                else -> {}
            }
            // The failure toast is raised here, after the when. The Failure branch above does
            // nothing itself.
            if (it !is Result.Success && it is Result.Failure) { // Result.Failure
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    /**
     * A result of 1 is reported as accepted. Any other value is reported as rejected.
     */
    fun forwardAccept(orderId: String, result: Int) {
        showLoading()
        repository.forwardAccept(orderId, result) {
            showContent()
            when (it) {
                is Result.Success -> {
                    LiveBus.getInstance().getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value = true
                    if (result == 1) {
                        ToastHelper.showText("工单已接受")
                    } else {
                        ToastHelper.showText("工单已拒绝")
                    }
                }
                is Result.Failure -> {

                }
                else -> {}
            }
            if (it !is Result.Success && it is Result.Failure) { // Result.Failure
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }


    /**
     * 获取工单列表
     * @param tabType 列表类型
     * @param pageNum 当前页码
     */
    fun getOrderList(tabType: Int, pageNum: Int, crmOrderFilterBean: CrmOrderFilterBean?, showLoading: Boolean) {
        // 获取菜单ID
        OrderFilterStore.getMenuId(OrderModule.CRM)?.let {
            // 设置菜单ID
            if (it.isNotEmpty())
                // An empty menu id is ignored, leaving whatever id was set before.
                BaseApplication.setMenuId(it)
        }

        //判断是否是无网展示
        if (processNetNoneLoad(pageNum, tabType)) {
            return
        }

        if (showLoading) {
            showLoading()
        }

        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getOrderList(tabType, pageNum, crmOrderFilterBean)
            // Reuses the list instance already in the LiveData. Page 1 clears it, and later pages
            // append to it. Example: loading page 2 after 10 records gives 10 + new records.
            val tempList = dataListLiveData.value ?: arrayListOf()
            when (result) {
                is Result.Success -> {
                    showContent()
                    if (pageNum == 1) {
                        tempList.clear()
                    }
                    val data = result.dataValue
                    // Null or empty records add nothing, but processEmptyView still runs, so an
                    // empty page 1 still shows its message row.
                    data.records?.let { records ->
                        if (records.isNotEmpty()) {
                            tempList.addAll(records)
                        }
                    }
                    //最后处理空布局和底部布局
                    processEmptyView(tempList, tabType, data.current, data.total)
                    // Assigned only after the empty or footer row is added, so observers see the
                    // finished list in one update.
                    dataListLiveData.value = tempList
                }
                is Result.Failure -> {
                    showContent()
                    // On a failed later page, the loaded records are kept and only the toast
                    // shows. On page 1, the list is emptied and has no message row.
                    if (pageNum == 1) { //处理空等状态
                        tempList.clear()
                        dataListLiveData.value = tempList
                    }
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * @param hangReq 挂起请求
     */
    fun hang(position: Int, hangReq: CrmHangReq) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.hang(hangReq)
            when (result) {
                is Result.Success -> {
                    showContent()
                    LiveBus.getInstance().getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value = true
                    // The hang flag chooses between the suspended and resumed success messages,
                    // and both paths refresh the list via LiveBus.
                    if (hangReq.hang) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.crm_order_has_hang_success))
                    } else {
                        ToastHelper.showText(Utils.getApp().getString(R.string.crm_order_hang_cancel_success))
                    }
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
     * 绑定操作人员
     * @param responseUserOrderReq 请求参数
     */
    fun setResponseUser(position: Int, responseUserOrderReq: CrmSetResponseUserOrderReq) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.setResponseUser(responseUserOrderReq)
            when (result) {
                is Result.Success -> {
                    showContent()
                    // The grabbed order is dropped from the local list using the caller's
                    // position, instead of being reloaded.
                    removeItemByPosition(position)
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    // After a successful grab, the order's detail screen is opened with the second
                    // flag set to true.
                    OrderRouter.openCmReportDetail(responseUserOrderReq.orderId, true)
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
     * 催办
     * @param crmUrgingReq 催办请求参数
     */
    fun urging(crmUrgingReq: CrmUrgingReq) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.urging(crmUrgingReq)
            when (result) {
                is Result.Success -> {
                    showContent()
                    // Urging posts the list refresh flag like hang does, even though it leaves the
                    // local list untouched.
                    LiveBus.getInstance().getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value = true
                    ToastHelper.showText(Utils.getApp().getString(R.string.crm_order_urging_success))
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

}
