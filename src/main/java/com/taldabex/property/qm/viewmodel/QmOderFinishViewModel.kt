/*
 * Drives a screen that completes a work order. It loads the order detail through the repository,
 * fills observable fields for the header, the empty state and the finish button, and then either
 * sends the finish request or stores it locally when there is no connection or forceInOffline is
 * set. Control runs from getData or synData into dealResult, and from commandOnClick through
 * doFinishOrder to finishOrder, which caches offline, uploads cached offline data first, or calls
 * finishOrderOnline directly. orderDetailData and planDelayTime are set by dealResult and read by
 * the finish path, so a load must happen before finishing. Outcomes reach other screens through
 * LiveBus keys and backEvent.
 */
package com.taldabex.property.qm.viewmodel

import android.content.Context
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
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.order.api.OrderFinishReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.qm.R
import com.taldabex.property.qm.offline.QmUploadManager
import com.taldabex.property.qm.repository.QmWorkOrderDetailRepository
import com.taldabex.property.qm.request.QmOrderDetail
import app.result.Result
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.core.common.dialog.CommonDialogHelper
import app.dialog.DialogHelper
import app.order.upload.UploadCallback
import app.store.UserStore
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QmOderFinishViewModel : BaseViewModel<QmWorkOrderDetailRepository>() {
    /**
     * Key for loading the detail and the id sent in the finish request and success broadcast;
     * while it is null, getData and synData do nothing.
     */
    var orderId: String? = null
    /**
     * Starts true; dealResult turns it off when there is no order, otherwise checkBtnEnable
     * decides.
     */
    var btnEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var topViewBean: ObservableField<CommonOrderTopViewBean> = ObservableField<CommonOrderTopViewBean>()
    var memo: MutableLiveData<String> = MutableLiveData<String>("")
    /**
     * Copied from the order in dealResult; doFinishOrder parses it as epoch milliseconds to decide
     * whether the order has expired.
     */
    private var planDelayTime: String = ""

    /**
     * Toggled opposite to emptyBean.emptyLayoutVisible, so the result layout and the empty layout
     * are never both shown.
     */
    var resultLayoutVisible = ObservableField<Boolean>(true)
    var emptyBean = CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))
    var observableEmptyBean = ObservableField<CommonEmptyBean>()
    var orderDetailData: CommonOrderDetailData? = null
    /**
     * Raised by dealResult for an order in state "2" whose standards all have a non-zero
     * resultState.
     */
    var showReportDialog = MutableLiveData<Boolean>(false)

    /**
     * When true, getData skips the network and finishOrder takes the offline branch even with a
     * connection.
     */
    var forceInOffline = false


    var uploadManager: QmUploadManager? = null

    /**
     * The button is enabled only if no standard has resultState 0, and a locally stored copy of a
     * standard wins over the server copy. For example, if the server copy of a standard has 0 but
     * its stored copy has 1, that standard counts as done. A null or empty list leaves the button
     * enabled.
     */
    private fun checkBtnEnable(order: CommonOrderDetailData) {
        val standardList = order.standardList
        var finish = true
        standardList?.forEach {
            val offlineStandard =
                OfflineOrderStore.instance.loadStandard("S002", order.id, it.id, it.id)
            val standard = offlineStandard ?: it
            if (standard.resultState == 0) {
                finish = false
            }
        }
        btnEnable.value = finish
    }

    private fun dealResult() {
        // Called first so the loading state ends on both the empty and the filled branch.
        showContent()
        val tempOrder = orderDetailData
        if (tempOrder == null) {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
            btnEnable.value = false
        } else {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            planDelayTime = tempOrder.planDelayTime
            memo.value = tempOrder.memo

            // Start and end are formatted as "MM-dd HH:mm", and the weekday comes from the end
            // time only, giving a range label of start, 至, end, then the weekday in parentheses.
            val planStartTime = TimeUtils.millis2String(
                tempOrder.planStartTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val planEndTime = TimeUtils.millis2String(
                tempOrder.planEndTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val planTimeWeek =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(tempOrder.planEndTime.toLong()))

            topViewBean.set(
                CommonOrderTopViewBean(
                    tempOrder.code,
                    tempOrder.templateName,
                    tempOrder.memo,
                    "${planStartTime}至$planEndTime($planTimeWeek)"
                )
            )
            // Publishes the loaded order on "key_qmOrderData" for other observers of this order.
            LiveBus.getInstance().with("key_qmOrderData", CommonOrderDetailData::class.java)
                .value = tempOrder
            checkBtnEnable(tempOrder)
            // Unlike checkBtnEnable, this check uses only the server resultState values, not
            // stored offline copies; a null list never raises the dialog.
            if (tempOrder.state == "2") {
                val standardList = tempOrder.standardList
                if (standardList != null) {
                    val filter = standardList.filter { order -> order.resultState == 0 }
                    if (filter.isEmpty()) {
                        showReportDialog.value = true
                    }
                }
            }
        }
        observableEmptyBean.set(emptyBean)
    }

    //后台同步过来替换数据
    private fun doReplaceSynData(commonOrderDetailData: CommonOrderDetailData) {
        // On first load the synced data is simply adopted. Otherwise the button list is narrowed
        // to the execute button before the order is written to the plan cache and broadcast.
        if (orderDetailData == null) {
            orderDetailData = commonOrderDetailData
            dealResult()
        } else {
            commonOrderDetailData.tbnList = listOf(ButtonType.BTN_EXECUTE.buttonName)
            OfflineOrderSync.lazyInstance.updatePlanOrderCache(
                "S002",
                commonOrderDetailData
            )
            orderDetailData = commonOrderDetailData
            ToastUtils.showShort("同步完成")
            LiveBus.getInstance().with("key_live_bus_order_syn_data", CommonOrderDetailData::class.java)
                .value = commonOrderDetailData
            dealResult()
        }
    }

    fun changeOrderDetail(detailData: CommonOrderDetailData?) {
        // Does not call dealResult, so the display only changes on the next dealResult, for
        // example getData with forceInOffline set.
        orderDetailData = detailData
    }

    fun doFinishOrder(context: Context) {
        // If the delay deadline has already passed, the order cannot be finished: an alert is
        // shown, and dismissing it asks the order list to refresh. Otherwise the user must confirm
        // before finishOrder runs.
        if (planDelayTime.toLong() < System.currentTimeMillis()) {
            DialogHelper.showAlert(
                context,
                null,
                Utils.getApp().getString(R.string.common_order_expired_and_auto_close_alert)
            ) {
                LiveBus.getInstance().with("key_qm_order_list_refresh", Boolean::class.java).value = true
            }
        } else {
              CommonDialogHelper.showConfirmDialog(
                  context,
                  "",
                  Utils.getApp().getString(R.string.common_not_able_to_record_problem_alert),
                  { finishOrder() }
              )
        }
    }

    private fun finishOrder() {
        // The request is stamped with the current time; a null orderId is sent as an empty string.
        val orderFinishReq =
            OrderFinishReq(System.currentTimeMillis(), orderId ?: "")
        if (!NetworkUtils.isConnected() || forceInOffline) {
            // The whole order (with offlineTime set) and the finish request are stored as JSON
            // under the order code, and success is then reported as if the finish had gone
            // through. With no orderDetailData nothing happens.
            orderDetailData?.let {
                it.offlineTime = System.currentTimeMillis()
                OfflineOrderStore.instance.saveOrderInfoData(
                    "S002",
                    JSON.toJSONString(it),
                    it.code
                )

                OfflineOrderStore.instance.saveOfflineData(
                    "S002",
                    it.id,
                    null,
                    null,
                    JSON.toJSONString(orderFinishReq),
                    it.code
                )
                ToastHelper.showText(
                    Utils.getApp().getString(R.string.common_offline_order_cached)
                )
                sendOrderOperationSuccess(orderId.toString())
            }

        } else {
            orderDetailData?.let {
                showLoading()
                //先查看是否存在离线数据
                val orderData =
                    OfflineOrderStore.instance.readOrderInfoFile("S002", it.code)
                // Stored order info under this code means earlier offline work exists; it is
                // uploaded before the finish is sent online.
                if (orderData.isNullOrEmpty()) {
                    finishOrderOnline(orderFinishReq)
                } else {
                    // 先上传线下数据
                    uploadManager?.uploadOfflineOrder(it, object : UploadCallback {
                        // Cancel only ends loading. A failed upload still attempts the online
                        // finish. A successful upload deletes the stored order info before
                        // finishing.
                        override fun onUploadCancel() {
                            showContent()
                        }

                        override fun onUploadFailure(errorMsg: String) {
                            finishOrderOnline(orderFinishReq)
                            showContent()
                        }

                        override fun onUploadProgress(progress: Int, max: Int) {
                        }

                        override fun onUploadStart(totalCount: Int) {
                        }

                        override fun onUploadSuccess() {
                            OfflineOrderStore.instance.deleteOrderInfoFile("S002", it.code)
                            finishOrderOnline(orderFinishReq)
                        }


                    })
                }
            }

        }

    }

    /**
     * Shared by the offline and online paths: it broadcasts the finished id, asks the offline list
     * for "S002" to refresh, and sends Message2(2) on backEvent.
     */
    fun sendOrderOperationSuccess(orderId: String) {
        LiveBus.getInstance().with("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .value =
            OrderOperationResult(ArrayList<String>().apply { add(orderId) }, "")
        LiveBus.getInstance().with("key_live_bus_refresh_offline_list", String::class.java)
            .value = "S002"
        backEvent.value = Message2(2)
    }

    fun finishOrderOnline(orderFinishReq: OrderFinishReq) {
        // Runs on the main dispatcher, so the toasts and LiveData writes in the branches happen on
        // the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = OrderServiceCreator.orderApiService.orderFinish(orderFinishReq)) {
                is Result.Success<*> -> {
                    showContent()
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_order_complete_success))
                    LiveBus.getInstance().with("key_qm_order_list_refresh", Boolean::class.java).value =
                        true
                    // After a confirmed finish, the order is dropped from the plan page cache and
                    // its stored order info is removed.
                    OfflineOrderSync.lazyInstance.removeOrderFromPlanPage("S002", orderId)
                    OfflineOrderStore.instance.removeOrderInfo(
                        "S002",
                        orderId ?: ""
                    )
                    sendOrderOperationSuccess(orderId.toString())
                }
                is Result.Failure -> {
                    showContent()
                    // A failure whose error code contains "VNE" (ignoring case) is handled like
                    // success, except that the stored order info is not removed. Any other failure
                    // shows the server message and keeps the screen open.
                    if (result.errorCodeText.contains("VNE", true)) {
                        LiveBus.getInstance().with("key_qm_order_list_refresh", Boolean::class.java).value =
                            true
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_complete_success))

                        OfflineOrderSync.lazyInstance.removeOrderFromPlanPage("S002", orderId)
                        sendOrderOperationSuccess(orderId.toString())
                    } else {
                        //提示
                        ToastHelper.showText(result.errorMsgText)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        // With forceInOffline set, it redisplays whatever orderDetailData already holds without a
        // network call.
        if (forceInOffline) {
            dealResult()
            return
        }
        orderId?.let {
            showLoading()
            repository.getData(
                QmOrderDetail(it, UserStore.tenantId ?: "")
            ) { detailBeanResults ->
                detailBeanResults?.apply {
                    when (this) {
                        is Result.Success<CommonOrderDetailData> -> {
                            orderDetailData = dataValue
                            dealResult()
                        }
                        is Result.Failure -> {

                        }
                        else -> {}
                    }
                }
                // 如果失败，优先用离线数据
                if (detailBeanResults !is Result.Success && detailBeanResults is Result.Failure) {
                    // A failed load falls back to the current orderDetailData. If that is null,
                    // dealResult shows the empty layout and disables the button.
                    dealResult()
                    ToastHelper.showText(detailBeanResults.errorMsgText)
                }
            }
        }
    }

    /**
     * Sends the same request as getData, but a success goes through doReplaceSynData. A failure
     * only shows a sync-failed toast and keeps the current data.
     */
    fun synData() {
        orderId?.let {
            showLoading()
            repository.getData(
                QmOrderDetail(it, UserStore.tenantId ?: "")
            ) { detailBeanResults ->
                detailBeanResults?.apply {
                    when (this) {
                        is Result.Success<CommonOrderDetailData> -> {
                            showContent()
                            doReplaceSynData(dataValue)
                        }
                        is Result.Failure -> {

                        }
                        else -> {}
                    }
                }
                if (detailBeanResults !is Result.Success && detailBeanResults is Result.Failure) {
                    showContent()
                    ToastUtils.showShort("同步失败")
                }
            }
        }
    }

    val commandOnClick = Command(Consumer<View> {
        // Only the bt_next view starts the finish flow, passing its own context for the dialogs.
        if (it.id == R.id.bt_next) {
            doFinishOrder(it.context)
        }
    })

}
