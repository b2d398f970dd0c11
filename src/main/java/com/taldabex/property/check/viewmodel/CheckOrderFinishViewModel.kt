/*
 * Drives the completion screen of a check work order that uses the "S004" offline type. Order
 * detail comes from the repository, or from changeOrderDetail when forceInOffline is set, and is
 * stored in orderDetailData. dealResult then fills the header, memo, empty state and button flag,
 * and overlays locally saved check items. The finish button runs a deadline check, then a
 * confirmation, then finishOrder. finishOrder either caches the finish request offline or uploads
 * pending offline data and then calls the finish API. Both paths end in sendOrderOperationSuccess,
 * which broadcasts on LiveBus and closes the screen. planDelayTime is filled only by dealResult,
 * so the finish click relies on data having been shown first.
 */
package com.taldabex.property.check.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.order.api.OrderFinishReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.R
import com.taldabex.property.check.offline.CheckUploadManager
import com.taldabex.property.check.repository.CheckWorkOrderDetailRepository
import com.taldabex.property.check.request.CheckOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.store.UserStore
import app.order.upload.UploadCallback
import app.ui.dialog.helper.AlertDialogHelper
import app.result.Result

class CheckOrderFinishViewModel : BaseViewModel<CheckWorkOrderDetailRepository>() {


    //checkUI 相关
    var topViewBean = ObservableField<CommonOrderTopViewBean>()
    /**
     * Starts true and stays true until checkBtnEnable runs on loaded data.
     */
    var btnEnable = MutableLiveData(true)
    var memo = MutableLiveData("")
    /**
     * Epoch millis held as text; the finish click compares it with the current time.
     */
    private var planDelayTime = ""
    var resultLayoutVisible = ObservableField<Boolean>(true)
    var orderDetailData: CommonOrderDetailData? = null
    var orderId: String? = null
    var emptyBean = CommonEmptyBean(
        Utils.getApp()
            .getString(R.string.common_data_empty)
    )
    var observableEmptyBean = ObservableField<CommonEmptyBean>()
    /**
     * When true, getData shows orderDetailData without fetching, and finishOrder caches locally
     * even if the network is connected.
     */
    var forceInOffline = false
    /**
     * Only used when an offline order info file exists for the order; if it is null, that upload
     * branch does nothing.
     */
    var uploadManager: CheckUploadManager? = null

    /**
     * Finishing is allowed only when there is at least one check item and no item has resultState
     * 0. For example, states [1, 2, 0] give false, and a null or empty list also gives false.
     */
    private fun checkBtnEnable(order: CommonOrderDetailData) {
        val checkOrderList = order.checkOrderList

        if (checkOrderList.isNullOrEmpty()) {
            btnEnable.value = false
            return
        }

        var enable = true
        checkOrderList.forEach {
            if (it.resultState == 0) {
                enable = false
            }
        }

        btnEnable.value = enable
    }

    /**
     * 覆盖离线项数据
     */
    private fun dealOfflineOrderItem() {
        // For each check item, every offline file stored under this order id and item id is parsed
        // as a CheckOrder. A parsed item with the same id replaces the item in place. If several
        // files match, the last one read wins.
        orderDetailData?.let { order ->
            order.checkOrderList?.let { items ->
                items.forEachIndexed { index, checkOrder ->
                    val fileNameList = OfflineOrderStore.instance.listOfflineFiles(
                        "S004",
                        order.id, checkOrder.id, null
                    )
                    if (fileNameList.isNotEmpty()) {
                        fileNameList.forEach {
                            val offlineItem = OfflineOrderStore.instance.fromJson(
                                it,
                                CheckOrder::class.java
                            )
                            if (offlineItem != null && checkOrder.id == offlineItem.id) {
                                items[index] = offlineItem
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With data, this fills every bound field and hides the empty layout; without data, it hides
     * the result layout and shows the empty bean instead. showContent runs first, so any loading
     * state ends in both cases.
     */
    private fun dealResult() {
        showContent()

        orderDetailData?.let {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            planDelayTime = it.planDelayTime
            memo.value = it.memo
            // planStartTime and planEndTime are millisecond strings, formatted with the "MM-dd
            // HH:mm" pattern.
            val startTimeStr = TimeUtils.millis2String(it.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endTimeStr = TimeUtils.millis2String(it.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            // The weekday text comes from the end time only and is shown in brackets after the
            // range.
            val dayBetweenText = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))
            val topViewBean = CommonOrderTopViewBean(
                it.code,
                it.templateName,
                it.memo,
                "$startTimeStr\u81F3$endTimeStr($dayBetweenText)"
            )
            this.topViewBean.set(topViewBean)

            // The offline overlay runs before the LiveBus publish and the button check, so both
            // see locally saved results rather than the server copy.
            dealOfflineOrderItem()

            LiveBus.getDefault()
                .getOrCreate<CommonOrderDetailData>("key_checkOrderData", CommonOrderDetailData::class.java)
                .value = it
            checkBtnEnable(it)
        }

        if (orderDetailData == null) {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        }

        // The same emptyBean instance is mutated and then set again, so bindings pick up the new
        // visibility.
        observableEmptyBean.set(emptyBean)
    }

    /**
     * Pairs with forceInOffline: getData then displays this value instead of requesting it.
     */
    fun changeOrderDetail(detailData: CommonOrderDetailData?) {
        orderDetailData = detailData
    }

    /**
     * 请求数据
     */
    fun getData() {
        if (forceInOffline) {
            dealResult()
            return
        }
        // With a null orderId, nothing happens and no loading state is shown.
        orderId?.let {
            showLoading()
            repository.getData(
                CheckOrderDetail(
                    it,
                    UserStore.instance.tenantId
                        ?: ""
                )
            ) { result ->
                if (result is Result.Success) {
                    orderDetailData = result.dataValue as CommonOrderDetailData
                    dealResult()
                } else if (result is Result.Failure) {
                    // On failure, any earlier orderDetailData is shown again; without it, the
                    // empty state appears.
                    dealResult()
                    ToastHelper.showText(result.errorMsgText)
                }
            }
        }
    }

    val commandOnClick = Command(Consumer<View> { v ->
        when (v.id) {
            R.id.bt_next -> {//执行完成
                // If the plan delay time has already passed, only an alert is shown. Its callback
                // sets the list refresh flag, and finishOrder is never reached.
                if (planDelayTime.toLong() < System.currentTimeMillis()) {
                    AlertDialogHelper.showAlert(
                        v.context,
                        null,
                        Utils.getApp()
                            .getString(R.string.common_order_expired_and_auto_close_alert)
                    ) {
                        LiveBus.getDefault()
                            .getOrCreate<Boolean>(
                                "key_check_order_list_refresh",
                                Boolean::class.java
                            ).value = true
                    }

                    return@Consumer
                }

                // finishOrder runs only from the confirm action of this dialog.
                DialogHelper.showConfirmDialog(
                    v.context,
                    "",
                    Utils.getApp().getString(R.string.common_not_able_to_record_problem_alert),
                    { finishOrder() })

            }

        }
    })

    /**
     * Sends the same request as getData, but hands the result to doReplaceSynData instead of
     * replacing the data directly.
     */
    fun synData() {
        orderId?.let {
            showLoading()
            repository.getData(
                CheckOrderDetail(
                    it,
                    UserStore.instance.tenantId
                        ?: ""
                )
            ) { result ->
                if (result is Result.Success) {
                    showContent()
                    doReplaceSynData(result.dataValue!!)

                } else if (result is Result.Failure) {
                    showContent()
                    ToastUtils.showShort("同步失败")
                }
            }
        }
    }

    //同步数据
    private fun doReplaceSynData(commonOrderDetailData: CommonOrderDetailData) {
        // When nothing was loaded before, the fetched data is just displayed, with no cache update
        // or sync broadcast.
        if (orderDetailData == null) {
            orderDetailData = commonOrderDetailData
            dealResult()
            return
        }
        //当前页面，要重置执行按钮
        commonOrderDetailData.tbnList = listOf(ButtonType.BTN_EXECUTE.buttonName)
        //更新缓存
        (OfflineOrderSync.lazyInstance).updatePlanOrderCache(
            "S004",
            commonOrderDetailData
        )
        orderDetailData = commonOrderDetailData
        ToastUtils.showShort("同步完成")
        // Published before dealResult, so listeners get the synced order even though dealResult
        // then overlays offline items on it.
        LiveBus.getDefault().getOrCreate<CommonOrderDetailData>("key_live_bus_order_syn_data", CommonOrderDetailData::class.java).value = commonOrderDetailData
        dealResult()
    }

    private fun finishOrder() {
        // The finish time is taken at click time, so a request cached offline keeps the moment the
        // user finished. A null orderId becomes an empty id.
        val orderFinishReq = OrderFinishReq(System.currentTimeMillis(), orderId ?: "")
        if (!NetworkUtils.isConnected() || forceInOffline) {
            //离线模式，或离线主动选择离线
            orderDetailData?.let {
                // The order is stamped and saved by its code, and the finish request is saved by
                // its id with both item slots null. Both use the same JSON serialisation, so a
                // later upload can read them back.
                it.offlineTime = System.currentTimeMillis()
                OfflineOrderStore.instance.saveOrderInfoData(
                    "S004",
                    JSON.toJSONString(it),
                    it.code
                )
                OfflineOrderStore.instance.saveOfflineData(
                    "S004",
                    it.id,
                    null,
                    null,
                    JSON.toJSONString(orderFinishReq),
                    it.code
                )

                ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
                // Caching counts as success here: the screen reports the operation and closes
                // without any server call.
                sendOrderOperationSuccess(orderId.toString())
            }

        } else {
            //先上传离线工单数据
            orderDetailData?.let {
                showLoading()
                val orderInfoString = OfflineOrderStore.instance.readOrderInfoFile(
                    "S004",
                    it.code
                )
                // With no pending offline info for this code, the finish goes straight to the
                // server and the upload manager is skipped.
                if (orderInfoString.isNullOrEmpty()) {
                    finishOrderOnline(orderFinishReq)
                    return
                }

                uploadManager?.uploadOfflineOrder(it, object : UploadCallback {
                    override fun onUploadStart(totalCount: Int) {}

                    override fun onUploadProgress(progress: Int, max: Int) {}

                    override fun onUploadCancel() {
                        showContent()
                    }

                    // The info file is deleted only after a successful upload, so a failed upload
                    // leaves it to be sent next time.
                    override fun onUploadSuccess() {
                        OfflineOrderStore.instance.deleteOrderInfoFile(
                            "S004",
                            it.code
                        )
                        //完成订单
                        finishOrderOnline(orderFinishReq)
                    }

                    // A failed upload still tries the online finish, and hides the loading state
                    // at once.
                    override fun onUploadFailure(errorMsg: String) {
                        finishOrderOnline(orderFinishReq)
                        showContent()
                    }
                })
            }
        }
    }

    /**
     * Wraps the single id in a list with an empty second argument and asks the offline list of
     * type "S004" to refresh. Message2(2) on backEvent closes the screen.
     */
    internal fun sendOrderOperationSuccess(orderId: String) {
        val orderIds = ArrayList<String>()
        orderIds.add(orderId)
        LiveBus.getDefault()
            .getOrCreate<OrderOperationResult>("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .value = OrderOperationResult(orderIds, "")
        LiveBus.getDefault()
            .getOrCreate<String>("key_live_bus_refresh_offline_list", String::class.java)
            .value =
            "S004"
        backEvent.value = Message2(2)
    }

    fun finishOrderOnline(orderFinishReq: OrderFinishReq) {
        // Runs on the main dispatcher, so the suspend API call and all UI updates after it happen
        // on one thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = OrderServiceCreator.orderApiService.orderFinish(orderFinishReq)) {
                is Result.Success -> {
                    showContent()
                    ToastHelper.showText(
                        Utils.getApp()
                            .getString(R.string.common_order_complete_success)
                    )
                    //在线环境下订单完成，离线列表中带有此订单
                    //移除
                    OfflineOrderSync.lazyInstance.removeOrderFromPlanPage(
                        "S004",
                        orderId
                    )
                    OfflineOrderStore.instance.removeOrderInfo(
                        "S004",
                        orderId ?: ""
                    )
                    sendOrderOperationSuccess(orderId.toString())
                }
                is Result.Failure -> {
                    showContent()
                    // An error code containing "VNE", ignoring case, is handled like completion.
                    // It shows the success toast, removes the order from the plan page and
                    // broadcasts success, but does not call removeOrderInfo.
                    if (result.errorCodeText.contains(
                            "VNE",
                            true
                        )
                    ) {
                        ToastHelper.showText(
                            Utils.getApp()
                                .getString(R.string.common_order_complete_success)
                        )
                        //离线后，工单后端完成，移除
                        OfflineOrderSync.lazyInstance.removeOrderFromPlanPage(
                            "S004",
                            orderId
                        )
                        sendOrderOperationSuccess(orderId.toString())
                    } else {
                        // Any other failure only shows the server message; the screen stays open
                        // and nothing is removed.
                        ToastHelper.showText(result.errorMsgText)

                    }
                }
                else -> {

                }
            }
        }
    }
}
