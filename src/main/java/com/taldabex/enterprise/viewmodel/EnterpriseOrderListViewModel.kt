/*
 * Backs an order list screen: it pages orders from the enterprise repository into one shared item
 * list, adds empty, footer and offline-upload rows to it, and publishes it through
 * dataListLiveData, while load-more state goes through enableLoadMore. Order actions (cancel,
 * rectification finish, grab, and signature upload followed by signing) each collect a repository
 * flow and toggle the loading state. Cancel posts true to the "key_enterprise_order_list_refresh"
 * LiveBus key only on success; rectification finish and signing post it on either outcome, so a
 * listener can reload. Tab counts and the offline red-dot flag are pushed as LiveBus values rather
 * than held here. A cache path builds the same list from OfflineOrderSync pages instead of the
 * repository.
 */
package com.taldabex.enterprise.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.result.ErrorData
import app.result.Result
import app.router.ServiceLocator
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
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
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.enterprise.R
import com.taldabex.property.repository.RemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * des:订单列表viewModel  企业工单
 */
class EnterpriseOrderListViewModel : BaseViewModel<AppBase>(){

    /**
     * Single backing list for every page; getOrderList aliases it as tempList and the cache path
     * appends to it, so all edits land here and dataListLiveData is always given this same
     * instance.
     */
    var adapterList: ArrayList<BaseItemTypeBean> = arrayListOf()
    /**
     * Receives adapterList after each load or removal; because setting a LiveData value notifies
     * observers even when the object is the same, they see the new contents each time.
     */
    val dataListLiveData = MutableLiveData<ArrayList<BaseItemTypeBean>>()
    /**
     * True while the server reports more pages (current < pages); set false by processEmptyView
     * and by the cache path when a page yields nothing.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)
    private var firstLoad = true


    /**
     * Shows loading before the call; on success it posts true to the list refresh key, on failure
     * it only hides loading and toasts the message, so a failed cancel leaves the list untouched.
     */
    fun cancelApply(orderId: String?) {
        viewModelScope.launch {
            showLoading()
            val loginFlow = RemoteRepository.getEnterPriseRepository().cancelApply(orderId)
            // collectLatest cancels the handling of an earlier emission when a newer one arrives,
            // so only the last response's branch is certain to finish.
            loginFlow.collectLatest { response ->
                if (response is Result.Success) {
                    val orderOperationResult: String = response.dataValue
                    showContent()
                    val refresh =
                        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java)
                    // Success only posts true to the refresh key; nothing in this view model
                    // reloads the list directly.
                    refresh.value = true;
                }
                if (response is Result.Failure) {
                    val errorData = ErrorData(response.errorCodeText, response.errorMsgText)
                    showContent()
                    ToastHelper.showText(errorData.errorMsg)
                }
            }
        }
    }

    /**
     * 提交工单整改完成并刷新列表
     */
    fun rectFinish(orderId: String?) {

        // A null id returns before any request; this method shows no loading itself, though
        // showContent still runs on each response.
        if (orderId == null) return
        viewModelScope.launch {
            val loginFlow = RemoteRepository.getEnterPriseRepository().enterpriseOrderRectFinish(orderId)
            loginFlow.collectLatest { response ->
                showContent()
                if (response is Result.Success) {
                    val orderOperationResult = response.dataValue
                    // 刷新订单列表
                    val refresh =
                        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java)
                    refresh.value = true;
                }
                // A failure also triggers the list refresh and shows the error text, so the list
                // reloads whatever the outcome.
                if (response is Result.Failure) {
                    val errorData = ErrorData(response.errorCodeText, response.errorMsgText)
                    ToastHelper.showText(errorData.errorMsg)
                    // 刷新订单列表
                    val refresh = LiveBus.getInstance()
                        .getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java)
                    refresh.value = true;
                }
            }
        }
    }

    /**
     * 签字上传到自己服务器
     */
    private fun signServer(orderId: String, signUrl: String) {
        // Final step of the signature flow started by uploadSignatureImage: it receives the
        // uploaded image address, ends the loading the upload started, and refreshes the list on
        // either outcome.
        viewModelScope.launch {
            val loginFlow = RemoteRepository.getEnterPriseRepository().sign(orderId, signUrl)
            loginFlow.collectLatest { response ->
                showContent()
                if (response is Result.Success) {
                    val orderOperationResult = response.dataValue
                    // 刷新订单列表
                    val refresh =
                        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java)
                    refresh.value = true;
                }
                if (response is Result.Failure) {
                    val errorData = ErrorData(response.errorCodeText, response.errorMsgText)
                    ToastHelper.showText(errorData.errorMsg)
                    // 刷新订单列表
                    val refresh = LiveBus.getInstance()
                        .getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java)
                    refresh.value = true;
                }
            }
        }
    }

    /**
     * 上传签名图片拿到签名地址
     */
    fun uploadSignatureImage(orderId: String?, filePath: String?) {
        // A null or empty id or path returns silently before loading is shown, so no state
        // changes.
        if (orderId == null || orderId.isEmpty()) return
        if (filePath == null || filePath.isEmpty()) return
        // Loading stays visible across both the upload and the following sign request; it is
        // hidden only by the failure callback here or by signServer's response.
        showLoading()
        viewModelScope.launch {
            ServiceLocator.getInstance().getUploadImageService().uploadImage(
                filePath, {
                    // The success callback's value is taken as the signature address and passed on
                    // with the captured order id.
                    signServer(orderId, it)
                }, {
                showContent()
                ToastUtils.showShort(it)
            })
        }
    }

    /**
     * 获取订单列表
     */
    fun getOrderList(
        tabType: Int,
        pageNum: Int,
        orderFilterBean: CrmOrderFilterBean?,
        orderTime: String,
        showLoading: Boolean
    ) {
        // The module's menu id, when present, is stored globally before the request; a null or
        // empty id leaves the previously stored one in place.
        var menuId = OrderFilterStore.getMenuId(OrderModule.ENTERPRISE)
        if (!menuId.isNullOrEmpty()) {
            BaseApplication.setMenuId(menuId!!)
        }

        // Passing false skips the loading overlay; showContent still runs on either response.
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch {
            val dataFlow =
                RemoteRepository.getEnterPriseRepository().getOrderList(tabType, pageNum, orderFilterBean, orderTime)
            dataFlow.collectLatest { response ->
                if (response is Result.Success) {
                    val baseOrderBean: CommonOrderListBean = response.dataValue
                    showContent()
                    // tempList is the same object as adapterList, not a copy, so clearing or
                    // adding here changes adapterList directly.
                    var tempList: ArrayList<BaseItemTypeBean> = adapterList
                    // Page 1 starts over: old rows, including any empty, footer or upload rows,
                    // are dropped before the new records are added.
                    if (pageNum == 1) {
                        tempList.clear()
                    }
                    val planPageData: PlanPageDataBean = baseOrderBean.planPageData
                    planPageData.records.apply {
                        if (this.isNotEmpty()) {
                            // Records are handed to OfflineOrderSync before they are displayed;
                            // only non-empty pages are passed.
                            OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageData.records)
                            tempList.addAll(planPageData.records)
                        }
                    }
                    // Tab counts are taken only from the first page; later pages leave the badges
                    // as they are.
                    if (pageNum == 1) {
                        processTabCount(
                            tabType,
                            baseOrderBean.allCount,
                            baseOrderBean.grabCount,
                            baseOrderBean.pendingCount
                        )
                    }
                    // Adds the footer, empty row or offline upload row and sets enableLoadMore
                    // from the page position.
                    processEmptyView(tempList, tabType, planPageData.current, planPageData.pages)
                    dataListLiveData.value = tempList
                }
                if (response is Result.Failure) {
                    val errorData = ErrorData(response.errorCodeText, response.errorMsgText)
                    showContent()
                    // A failed first page on an empty list gets the tab's empty row so something
                    // is shown; a failure while rows are already shown keeps them and only toasts.
                    if (pageNum == 1 && adapterList.isEmpty()) {
                        showEmptyView(adapterList, tabType)
                        dataListLiveData.value = adapterList
                    }
                    ToastHelper.showText(errorData.errorMsg)
                }
            }
        }
    }

    /**
     * 抢单成功之后  移除这个item
     * @param position 索引
     */
    private fun removeItemByPosition(position: Int) {
        // position must be a valid index; the only caller passes an index it has just found by
        // identity search, so it is in range.
        adapterList.removeAt(position)
        dataListLiveData.value = adapterList
        // Posts 1 under the grab-remove key after each removal, once per grabbed item.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.javaPrimitiveType).value =
            1
    }

    /**
     * 更新tab的订单数量
     */
    private fun processTabCount(tabIndex: Int, allCount: String, grabCount: String, pendingCount: String) {
        // Only tabs 0 to 2 have a badge key, so any other index, such as 3, posts nothing; each
        // call posts just the count matching its tab and ignores the other two arguments.
        when (tabIndex) {
            0 -> {
                // 所有订单
                LiveBus.getInstance().getOrCreate("allCount", String::class.java).value = allCount
            }
            1 -> {
                // 待抢订单
                LiveBus.getInstance().getOrCreate("grabCount", String::class.java).value =
                    grabCount
            }
            2 -> {
                // 待处理订单
                LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).value =
                    pendingCount
            }
        }
    }

    /**
     * 处理加载更多
     * @param tempList：临时List
     */
    private fun processEmptyView(
        tempList: ArrayList<BaseItemTypeBean>,
        tabType: Int,
        current: Int,
        pages: Int,
        isSpaceData: Boolean = false
    ) {
        // Worked example: current 2 of 3 pages gives true; current 3 of 3 pages gives false and,
        // for a non-empty list, adds the load-all footer below.
        enableLoadMore.value = (current < pages)
        // An empty result gets the tab's empty row, which makes the list non-empty before the tab
        // 3 check below runs.
        if (tempList.isEmpty()) {
            showEmptyView(tempList, tabType)
        } else {
            if (current >= pages) {
                //判断下集合是否已包含该footer
                if (!tempList.contains(CommonFooterBean())) {
                    tempList.add(CommonFooterBean(Utils.getApp().getString(R.string.common_list_load_all)))
                }
            }
        }
        // For tab 3 the offline upload row is inserted at the top only once per list; a list
        // already holding a SyncUploadBean is left alone.
        if (tabType == 3 && tempList.none { it is SyncUploadBean }) addOfflineOrder(tempList)
    }

    /**
     * 显示缺省图
     */
    private fun showEmptyView(tempList: ArrayList<BaseItemTypeBean>, tabType: Int) {
        // Tab values outside 0 to 3 add nothing, leaving the list as it was.
        when (tabType) {
            0 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_data_empty)
                    )
                )
            }
            1 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_none_need_to_grab_order)
                    )
                )

            }
            2 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_none_need_to_deal_order)
                    )
                )

            }
            3 -> {
                tempList.add(
                    CommonEmptyBean(
                        Utils.getApp().getString(R.string.common_none_handled_order)
                    )
                )

            }
        }
    }


    /**
     * 抢单
     */
    fun grabOrder(id: String? = "", position: Int) {
        // Loading starts before the coroutine is launched; both branches end it with showContent.
        showLoading()
        // The row is captured by reference now, because adapterList may be cleared or reordered
        // while the grab request is in flight.
        val item = adapterList.getOrNull(position)
        viewModelScope.launch(context = Dispatchers.Main) {
            val loginFlow = RemoteRepository.getEnterPriseRepository().grabOrder(id)
            loginFlow.collectLatest { response ->
                if (response is Result.Success) {
                    val orderOperationResult: OrderOperationResult = response.dataValue
                    showContent()
                    // The row is found again by identity: if it moved from position 4 to 2 after a
                    // reload, index 2 is removed; if the rows were replaced by other objects, the
                    // result is -1 and nothing is removed.
                    val current = adapterList.indexOfFirst { it === item }
                    if (item != null && current >= 0) {
                        removeItemByPosition(current)
                    }
                    // A null or empty server message falls back to the generic grab-success text.
                    if (TextUtils.isEmpty(orderOperationResult.msg)) {
                        ToastHelper.showText(
                            Utils.getApp().getString(R.string.common_order_grab_success)
                        )
                    } else {
                        ToastHelper.showText(orderOperationResult.msg)
                    }
                }
                if (response is Result.Failure) {
                    val errorData = ErrorData(response.errorCodeText, response.errorMsgText)
                    showContent()
                    ToastHelper.showText(errorData.errorMsg)
                }
            }
        }
    }

    /**
     * 向列表中添加离线订单上传记录模版
     */
    private fun addOfflineOrder(tempList: ArrayList<BaseItemTypeBean>) {
        // Reads the stored offline order files for the "S024" key; only the size of this list is
        // used to build the row.
        val fileList = OfflineOrderStore.getInstance().listOrderInfoFiles("S024")
        if (fileList.isNotEmpty()) {
            // An empty file list leaves redCircleVisible as it was rather than posting false.
            LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java)
                .value = true
            val toUpload: String = Utils.getApp().getString(R.string.common_upload)
            val content: String = Utils.getApp().getString(R.string.common_offline_to_upload_order)
            // Example: three stored files give the count text "(3)".
            val count = "(" + fileList.size + ")"
            // Inserted at index 0 so the upload row sits above every order row.
            tempList.add(0, SyncUploadBean(content, toUpload, count, ""))
        }
    }

    /**
     * 加载缓存订单
     */
    private fun processNetNoneLoad(pageNum: Int, tabType: Int, orderTime: String, isSpaceData: Boolean = false) {
        //离线订单逻辑
        val tempList: ArrayList<BaseItemTypeBean> = arrayListOf<BaseItemTypeBean>()
        // Page 1 clears both the posted list and adapterList (which may be the same object) and
        // fills tempList with one set of rows per tab; later pages only append cached records.
        if (pageNum == 1) {
            dataListLiveData.value?.clear()
            adapterList.clear()
            // Tabs 0 and 1 read no cache and show only a no-network row naming the tab.
            when (tabType) {
                0 -> {//所有订单
                    tempList.add(
                        CommonEmptyBean(
                            java.lang.String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_order_all_tab)
                            ), R.drawable.common_icon_no_net
                        )
                    )
                }
                1 -> {//待抢 无缓存
                    tempList.add(
                        CommonEmptyBean(
                            java.lang.String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_need_to_grab)
                            ), R.drawable.common_icon_no_net
                        )
                    )
                }
                2 -> {//待处理
                    // Tab 2 reads the cached page for the "S024" key, orderTime and page number;
                    // isSpaceData chooses space pages over plan pages.
                    val fileList = if (isSpaceData) {
                        OfflineOrderSync.getInstance().loadSpacePageData("S024", orderTime, pageNum.toString())
                    } else {
                        OfflineOrderSync.getInstance().loadPlanPageData("S024", orderTime, pageNum.toString())
                    }
                    // A missing cached page gives a no-network row for the to-do tab.
                    if (fileList == null) {
                        tempList.add(
                            CommonEmptyBean(
                                java.lang.String.format(
                                    Utils.getApp().getString(R.string.common_net_none_type_order),
                                    Utils.getApp().getString(R.string.common_wait_to_do)
                                ), R.drawable.common_icon_no_net
                            )
                        )
                    } else {
                        // The cache may return either bean type, so each is checked; any other
                        // type adds nothing to tempList.
                        if (fileList is CommonOrderListBean) {
                            val commonOrderListBean = fileList
                            val planPageDataBean = commonOrderListBean.planPageData
                            // An empty cached page turns off load more and shows the empty-data
                            // row with its own icon.
                            if (planPageDataBean.records.isEmpty()) {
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
                            // With tabType 2, the first call posts pendingCount under the
                            // pendingCount key; the second, for tab 0, posts the "0" passed as
                            // allCount under the allCount key.
                            if (pageNum == 1) {
                                processTabCount(
                                    tabType,
                                    "0",
                                    "0",
                                    commonOrderListBean.pendingCount
                                )
                                processTabCount(
                                    0,
                                    "0",
                                    "0",
                                    commonOrderListBean.pendingCount
                                )
                            }
                        } else if (fileList is SpaceOrderListBean) {
                            val spaceOrderListBean = fileList
                            val spacePageDataBean = spaceOrderListBean.spacePageData
                            if (spacePageDataBean.records.isEmpty()) {
                                enableLoadMore.value = false
                                tempList.add(
                                    CommonEmptyBean(
                                        Utils.getApp().getString(R.string.common_data_empty),
                                        R.drawable.common_icon_empty_data
                                    )
                                )
                            } else {
                                tempList.addAll(spacePageDataBean.records)
                            }
                            // Counts are posted the same way as in the plan branch, using the
                            // space bean's pendingCount.
                            if (pageNum == 1) {
                                processTabCount(
                                    tabType,
                                    "0",
                                    "0",
                                    spaceOrderListBean.pendingCount
                                )
                                processTabCount(
                                    0,
                                    "0",
                                    "0",
                                    spaceOrderListBean.pendingCount
                                )
                            }
                        }

                    }
                }
                else -> {//已处理
                    // Remaining tabs put the offline upload row first (when stored files exist),
                    // followed by the no-network row for the done tab.
                    addOfflineOrder(tempList)
                    tempList.add(
                        CommonEmptyBean(
                            java.lang.String.format(
                                Utils.getApp().getString(R.string.common_net_none_type_order),
                                Utils.getApp().getString(R.string.common_have_done)
                            ), R.drawable.common_icon_no_net
                        )
                    )
                }
            }
        } else {
            // Later pages append the cached records for that page number; a missing or empty page
            // leaves tempList empty.
            if (isSpaceData) {
                val cacheBean = OfflineOrderSync.getInstance()
                    .loadSpacePageData("S024", orderTime, pageNum.toString())
                if (cacheBean != null) {
                    val planPageData: SpacePageDataBean = cacheBean.spacePageData
                    if (!planPageData.records.isEmpty()) {
                        tempList.addAll(planPageData.records)
                    }
                }
            } else {
                val cacheBean = OfflineOrderSync.getInstance()
                    .loadPlanPageData("S024", orderTime, pageNum.toString())
                if (cacheBean != null) {
                    val planPageData: PlanPageDataBean = cacheBean.planPageData
                    if (!planPageData.records.isEmpty()) {
                        // Plan records are handed to OfflineOrderSync before display, as on the
                        // network path; space records are not.
                        OfflineOrderSync.getInstance().fillOrdersFromRecords(planPageData.records)
                        tempList.addAll(planPageData.records)
                    }
                }
            }

        }
        // An empty tempList, which happens past page 1 when no cached records are found or when
        // tab 2 returns an unrecognised bean type, ends paging; otherwise the rows are appended to
        // adapterList.
        if (tempList.isEmpty()) {
            enableLoadMore.value = false
        } else {
            adapterList.addAll(tempList)
        }
        // adapterList is posted even when nothing was added, so observers still receive the
        // cleared page-1 state.
        dataListLiveData.value = adapterList

    }
}
