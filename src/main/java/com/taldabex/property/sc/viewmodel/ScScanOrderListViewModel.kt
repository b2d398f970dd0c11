/*
 * Loads a scan-code-filtered order list for three tabs (0 grab, 1 pending, 2 completed) and
 * publishes it through dataListLiveData, either from the repository or, when offline, from locally
 * cached records. getOrderList picks the online or offline path. processEmptyView and
 * processNetNoneLoad then append empty-state, footer and offline-upload rows. On the first pending
 * load it may open a single executable order directly, or look for grab orders and switch tabs.
 * adapterList is the shared state: page 1 clears it, later pages append to it and grabOrder
 * removes from it. Tab counts, refresh requests and tab switches go out as LiveBus events.
 */
package com.taldabex.property.sc.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.action.SingleOrderSelector
import app.order.model.OrderModule
import app.result.Result
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.sc.R
import com.taldabex.property.sc.repository.ScMainRepository
import com.taldabex.property.sc.utils.JumpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScScanOrderListViewModel : BaseViewModel<ScMainRepository>() {

    /**
     * Checked only on page 1 of tab 1 and reset to false there, so the auto-execute step runs once
     * until something sets this to true again.
     */
    var isFirstLoad: Boolean = false

    /**
     * The only backing list: every publish posts this same instance, so observers receive the same
     * reference each time, not a snapshot.
     */
    var adapterList = arrayListOf<BaseItemTypeBean>()

    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * Starts true; the online path sets it to current < pages, and the offline path turns it off
     * when nothing more could be loaded.
     */
    val enableLoadMore = MutableLiveData(true)

    /**
     * Records connectivity at page 1 so later pages follow the same source. A list started online
     * keeps calling the repository even if the network drops. A list started offline switches to
     * the repository once the network returns.
     */
    private var netRefresh: Boolean = true
    /**
     * @param tabType 0待抢工单，1待处理工单，2已完成工单
     */
    fun getOrderList(tabType: Int, pageNum: Int, qrCode: String, showLoading: Boolean) {
        // The stored menu id is pushed into the application before the request, and only when one
        // exists.
        val currentMenuId = OrderFilterStore.getMenuId(OrderModule.SC)
        if (!currentMenuId.isNullOrEmpty()) {
            BaseApplication.setCurrentMenuId(currentMenuId)
        }
        // Connectivity is sampled only on the first page; later pages reuse this value.
        if (pageNum == 1) {
            netRefresh = NetworkUtils.isConnected()
        }
        // Offline pages are served synchronously without a loading indicator, and the coroutine
        // below is skipped.
        if (!NetworkUtils.isConnected() && !netRefresh) {
            processNetNoneLoad(pageNum, tabType, qrCode)
            return
        }
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch {
            val result = repository.getScanOrderList(tabType, pageNum, qrCode)
            when (result) {
                is Result.Success -> {
                    // data is adapterList itself, so the changes below happen in place and the
                    // same list is posted afterwards.
                    val data = adapterList.apply {
                        if (pageNum == 1) {
                            adapterList.clear()
                        }
                        val value = result.dataValue
                        val pageData: PlanPageDataBean = value.planPageData
                        val record = pageData.records
                        if (!record.isNullOrEmpty()) {
                            // Records are handed to OfflineOrderSync before they are shown, and
                            // only when the page returned any.
                            OfflineOrderSync.getInstance()
                                .fillOrdersFromRecords(pageData.records)
                            adapterList.addAll(pageData.records)
                        }
                        if (pageNum == 1) {
                            // Tab badges come only with the first page, so paging further does not
                            // republish counts.
                            processTabCount(tabType, value.grabCount, value.pendingCount)
                        }
                        // Runs after the records are appended, so the empty check and the footer
                        // decision see the page just loaded.
                        processEmptyView(adapterList, tabType, pageData.current, pageData.pages)
                    }
                    dataListLiveData.value = data
                    // 首次加载待处理第一页：是工单详情则自动执行，否则检查待抢工单
                    if (pageNum == 1 && tabType == 1 && isFirstLoad) {
                        isFirstLoad = false
                        // The callback receives an order detail when the records yield one, which
                        // is then executed directly. For any other value it asks the server
                        // whether grab orders exist.
                        SingleOrderSelector.handleSingleExecutableOrder(
                            OrderModule.SC,
                            qrCode,
                            result.dataValue.planPageData.records
                        ) { detail ->
                            when (detail) {
                                is CommonOrderDetailData -> autoExecute(detail, qrCode)
                                else -> checkGrabOrder(qrCode)
                            }
                        }
                    }
                    // The loader is hidden only after the first-load handling has been started;
                    // checkGrabOrder shows it again if it runs.
                    showContent()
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
     * 用本地保存的标准替换工单中的标准，并直接跳转处理
     */
    private fun autoExecute(
        detail: CommonOrderDetailData,
        qrCode: String
    ) {
        // Each standard is replaced in place by a locally saved copy keyed by "S005", the order id
        // and the standard id. A null lookup leaves the server's standard as it is. This changes
        // detail's own list.
        detail.standardList?.let { list ->
            for (i in list.indices) {
                val standard = list[i]
                val saved = OfflineOrderStore.getInstance().loadStandard(
                    "S005", detail.id,
                    standard.id, standard.id
                )
                if (saved != null) {
                    list[i] = saved
                }
            }
        }
        val activity = ActivityUtils.getTopActivity()
        // The sign screen opens from whichever activity is on top, with isSort defaulting to 0
        // when absent.
        JumpUtil.startSignActivity(activity, qrCode, detail, true, detail.isSort ?: 0, true)
    }

    // 是否有待抢工单
    private fun checkGrabOrder(qrCode: String) {
        showLoading()
        viewModelScope.launch {
            // Requests page 1 of tab 0 with the same code. Only whether records exist matters;
            // they are never added to adapterList.
            val result = repository.getScanOrderList(0, 1, qrCode)
            when (result) {
                is Result.Success -> {
                    showContent()
                    val value = result.dataValue
                    val pageData: PlanPageDataBean = value.planPageData
                    // 有待抢工单时切换到待抢工单tab
                    if (!pageData.records.isNullOrEmpty()) {
                        // Posting 0 asks listeners to switch to the grab tab. Nothing is posted
                        // when there are no grab orders.
                        LiveBus.getInstance()
                            .getOrCreate("key_live_bus_change_tab_type", Int::class.java).value =
                            0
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

    /**
     * The item is captured by position before the request. After success it is looked up again by
     * identity, so removal still targets the right row if the list changed meanwhile. If it is
     * gone or position was out of range, nothing is removed, but the success toast still shows.
     */
    fun grabOrder(id: String? = "", position: Int) {
        showLoading()
        val item = adapterList.getOrNull(position)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            when (result) {
                is Result.Success -> {
                    showContent()
                    val current = adapterList.indexOfFirst { it === item }
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    val value: OrderOperationResult = result.dataValue
                    //返回msg为空，则展示默认提示，否则展示msg内容
                    if (TextUtils.isEmpty(value.msg)) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    } else {
                        ToastHelper.showText(value.msg)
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

    fun cancelApply(orderId: String?) {
        showLoading()
        // Uses the repository's callback rather than a coroutine. Success does not touch
        // adapterList; it only posts a refresh event for listeners to reload.
        repository.cancelApply(orderId) { result ->
            showContent()
            when (result) {
                is Result.Success<*> -> {
                    //通知列表刷新
                    LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value = true
                }

                is Result.Failure -> {
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * @param pagerIndex 0待抢工单，1待处理工单，2已完成工单
     */
    private fun processTabCount(pagerIndex: Int, grabCount: String?, pendingCount: String?) {
        // Only tabs 0 and 1 publish a count, each under its own key; tab 2 publishes nothing. A
        // null count is posted as null.
        when (pagerIndex) {
            0 -> {
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value = grabCount
            }

            1 -> {
                LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value = pendingCount
            }

            else -> {}
        }
    }

    private fun processEmptyView(
        data: ArrayList<BaseItemTypeBean>,
        pagerIndex: Int,
        current: Int,
        pages: Int
    ) {
        // Example: current 2 of 3 pages gives true; current 3 of 3 gives false, which also
        // triggers the footer below.
        enableLoadMore.value = current < pages
        // An empty completed tab gets no empty row here; it may still receive the offline-upload
        // row added further down.
        if (data.isEmpty()) {
            when (pagerIndex) {
                0 -> {
                    data.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                        )
                    )
                }

                1 -> {
                    data.add(
                        CommonEmptyBean(
                            Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                        )
                    )
                }

                2 -> {}
            }
        } else {
            if (current >= pages) {
                // A load-all footer is added only on the last page of a non-empty list, and not
                // when the list already contains a footer that equals a default one.
                if (!data.contains(CommonFooterBean())) {
                    data.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
                }
            }
        }
        // For the completed tab the pending-upload row is inserted at index 0, above the records
        // or on its own.
        if (pagerIndex == 2) {
            addOfflineOrder(data)
        }
    }

    /**
     * Builds rows in a local list and appends them to adapterList at the end. On page 1 the shown
     * data is cleared first. Tabs 0 and 2 show a no-network row. Tab 1 shows cached records for
     * the code.
     */
    private fun processNetNoneLoad(
        page: Int,
        pagerIndex: Int,
        qrCode: String
    ) {
        val list = arrayListOf<BaseItemTypeBean>()
        if (page == 1) {
            adapterList.clear()
            // Usually the same instance as adapterList, so this clear repeats the one above.
            dataListLiveData.value?.clear()
            when (pagerIndex) {
                0 -> {
                    // 待抢单
                    val commonEmptyBean =
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_need_to_grab)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    list.add(commonEmptyBean)
                }

                1 -> {
                    val data = OfflineOrderSync.getInstance()
                        .loadRecordsByQrCode("S005", qrCode, page.toString())
                    if (data != null && data.isNotEmpty()) {
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(data)
                    }
                    // Runs before the null check, so data may be null here. Unlike the online
                    // path, no grab-order check follows when no order detail is returned.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        SingleOrderSelector.handleSingleExecutableOrder(
                            OrderModule.SC,
                            qrCode,
                            data
                        ) { detail ->
                            when (detail) {
                                is CommonOrderDetailData -> autoExecute(detail, qrCode)
                            }
                        }
                    }
                    // 待处理
                    if (data == null) {
                        val commonEmptyBean =
                            CommonEmptyBean(
                                String.format(
                                    Utils.getApp().getString(R.string.common_net_none_type_order),
                                    Utils.getApp().getString(R.string.common_wait_to_do)
                                ),
                                R.drawable.common_icon_no_net
                            )
                        list.add(commonEmptyBean)
                    } else if (data.isEmpty()) {
                        enableLoadMore.value = false
                        list.add(CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty), R.drawable.common_icon_empty_data))
                    } else {
                        list.addAll(data)
                    }
                }

                else -> {
                    // 已结束
                    addOfflineOrder(list)
                    val commonEmptyBean =
                        CommonEmptyBean(
                            String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_have_done)
                            ),
                            R.drawable.common_icon_no_net
                        )
                    list.add(commonEmptyBean)
                }
            }
        } else {
            // Later pages read cached records whatever the tab is. Records are appended only when
            // some exist.
            val data = OfflineOrderSync.getInstance()
                .loadRecordsByQrCode("S005", qrCode, page.toString())
            if (data != null && data.isNotEmpty()) {
                OfflineOrderSync.getInstance().fillOrdersFromRecords(data)
                list.addAll(data)
            }
        }
        val data = adapterList
        // Example: page 2 with nothing cached turns load-more off, and adapterList is republished
        // unchanged.
        if (list.isEmpty()) {
            enableLoadMore.value = false
        } else {
            data.addAll(list)
        }
        dataListLiveData.value = data

    }

    // 移除列表中某项并刷新列表
    private fun removeItemByPosition(position: Int) {
        // The caller has already checked that position is within the list.
        val data = adapterList
        //抢单成功后数据前移
        data.removeAt(position)
        dataListLiveData.value = data
        //发送抢单列表移除数量通知
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = 1
    }

    private fun addOfflineOrder(list: ArrayList<BaseItemTypeBean>) {
        // When any offline order files exist under "S005", the red dot is set visible and a sync
        // row is placed first, showing the file count, for example "(3)". Nothing here ever hides
        // the red dot again.
        val uploadOrderList = OfflineOrderStore.getInstance().listOrderInfoFiles("S005")
        if (uploadOrderList.isNotEmpty()) {
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).value = true
            list.add(0, SyncUploadBean(Utils.getApp().getString(R.string.common_offline_to_upload_order),
                Utils.getApp().getString(R.string.common_upload), "(" + uploadOrderList.size + ")", "")
            )
        }
    }
}
