/*
 * Finishes an equipment order in one of two ways, chosen by forceInOffline when realSubmit is
 * called. Online, it uploads the standards' attachments through OrderAttachmentUploader, submits
 * the finish request through the repository, then clears temp files and the offline plan and space
 * entries. Offline, it serialises the order detail to JSON and stores it in OfflineOrderStore.
 * Both paths end in sendOrderOperationSuccess, which broadcasts the order id on LiveBus and posts
 * a back event. isNeedCreateOrder decides whether showCreateOrderDialog offers to create a
 * follow-up order or just goes back.
 */
package com.taldabex.fire.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.FmEquipmentOrderFinishReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.fire.R
import com.taldabex.qdui.dialog.dialog.QDUIDialog
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.router.OrderRouter
import app.storage.files.TempFileStore
import app.order.upload2.OrderAttachmentUploader
import app.result.Result
import app.command.Message2
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.launch

class FireFrOrderInfoVm : BaseViewModel<OrderApiRepository>() {

    var isNeedCreateOrder = false
    var commonOrderDetailData: CommonOrderDetailData? = null

    /*
        是否走离线逻辑
     */
    var forceInOffline = false

    /**
     * Sends the request in viewModelScope. On success it hides loading, flags the fire order list
     * for refresh, shows a toast and only then runs onSuccess, so the caller's cleanup follows
     * server acceptance. On failure it hides loading and shows the error text; any other Result
     * subtype does nothing.
     */
    private fun equipmentOrderFinish(
        params: FmEquipmentOrderFinishReq,
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            when (val result = repository.equipmentOrderFinish(params)) {
                is Result.Success -> {
                    showContent()
                    LiveBus.getInstance().getOrCreate(
                        "key_fire_order_list_refresh", Boolean::class.java
                    ).value = true

                    ToastHelper.showText(
                        Utils.getApp().getString(R.string.common_submit_success)
                    )
                    onSuccess()
                }

                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.getErrorMsgText())

                }
                else -> {}
            }

        }
    }

    /**
     * Posts Message2(2) on backEvent, the same event sendOrderOperationSuccess posts, but without
     * broadcasting any result.
     */
    private fun goBack(
        dialog: QDUIDialog,
    ) {
        backEvent.value = Message2(2)
    }

    /**
     * Wraps the single id in a one-element list for OrderOperationResult, with an empty string as
     * the second argument. The broadcast value is set before the back event is posted.
     */
    private fun sendOrderOperationSuccess(
        id: String,
    ) {

        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_order_operation_success",
                OrderOperationResult::class.java
            ).value = OrderOperationResult(arrayListOf<String>().apply {
            add(id)
        }, "")
        backEvent.value = Message2(2)
    }


    fun realSubmit(
        context: Context?,
        orderId: String,
        commonOrderDetailData: CommonOrderDetailData,
        standardList: ArrayList<Standard>,
    ) {
        // The online branch shows loading here, and either equipmentOrderFinish or the upload's
        // second callback hides it again.
        if (!forceInOffline) {
            showLoading()
            // The report starts with only the order id and the current time; its item list is
            // filled after the upload.
            val reportParams = FmEquipmentOrderFinishReq(orderId, System.currentTimeMillis())
            val mutableList = ArrayList<com.taldabex.commonlib.order.api.OrderItemResult>()
            // The uploader fills mutableList from a copy of standardList. The first callback
            // attaches that list and submits the report; the second only hides loading, so no
            // finish request is sent.
            OrderAttachmentUploader.startUpload(
                standardList.toList(), mutableList, commonOrderDetailData.communityName, {
                    reportParams.equipmentOrderItemStandardBOS = mutableList
                    equipmentOrderFinish(
                        reportParams
                    ) {
                        // This runs only after the server accepts the request. It deletes the temp
                        // files stored under reportParams.id and removes the order from both
                        // offline pages, so the order does not reappear there.
                        TempFileStore.deleteFile(TempFileStore.tempDir, reportParams.id)
                        OfflineOrderSync.getInstance()
                            .removeOrderFromPlanPage("S018", orderId)
                        OfflineOrderSync.getInstance()
                            .removeOrderFromSpacePage("S018", orderId)
                        sendOrderOperationSuccess(orderId)
                    }

                }, {
                    showContent()
                })

        } else {
            // The offline time is stamped before the first serialisation so that both saved JSON
            // copies carry it.
            commonOrderDetailData.offlineTime = System.currentTimeMillis()
            // This copy is serialised before standardList is assigned, so it holds whatever
            // standards the detail already had; only the saveOfflineData copy below includes the
            // submitted standardList.
            OfflineOrderStore.getInstance().saveOrderInfoData(
                "S018",
                JSON.toJSONString(commonOrderDetailData),
                commonOrderDetailData.code,
            )
            commonOrderDetailData.standardList = standardList
            OfflineOrderStore.getInstance().saveOfflineData(
                "S018",
                commonOrderDetailData.id,
                null,
                null,
                JSON.toJSONString(commonOrderDetailData),
                commonOrderDetailData.code
            )
            // Success is broadcast at once because nothing goes over the network, so no loading
            // indicator is shown.
            sendOrderOperationSuccess(orderId)
            ToastHelper.showText(
                Utils.getApp().getString(R.string.common_offline_order_cached)
            )
            // 此处需要重新拉取离线保单数据
            LiveBus.getInstance()
                .getOrCreate(
                    "key_live_bus_refresh_offline_list",
                    String::class.java
                ).value = "S018"
        }
    }

    /**
     * The alert text depends on isOnline. The create-order dialog appears only when
     * isNeedCreateOrder is set; otherwise the offline case shows the cached toast and both cases
     * go back.
     */
    private fun showCreateOrderDialog(
        context: Context?,
        id: String,
        commonOrderDetailData: CommonOrderDetailData,
        isOnline: Boolean,
    ) {
        var alertContent: String? = null
        run {
            if (isOnline) {
                alertContent =
                    StringUtils.getString(R.string.fire_abnormal_value_to_create_order_online)
            } else {
                alertContent =
                    StringUtils.getString(R.string.fire_abnormal_value_to_create_order_offline)
            }
        }

        val buttonText =
            StringUtils.getString(R.string.fire_facility_create_order)
        if (isNeedCreateOrder && alertContent != null) {
            DialogHelper.showConfirmDialogWithName(
                context!!,
                "",
                alertContent,
                buttonText,
                { dialog ->
                    val communityId = commonOrderDetailData.communityId
                    val communityName = commonOrderDetailData.communityName
                    val standardList = commonOrderDetailData.standardList
                    // Uses the item id of the first standard, or an empty string when that id is
                    // null. A null standardList throws because of !!, and an empty one throws an
                    // index error.
                    val standardBOId = standardList!![0].equipmentOrderItemId ?: ""

                    // Passes the whole detail as offlineOrderBean so the report screen gets the
                    // community and order data along with the item id.
                    OrderRouter.openCrmStandardReportCreate(
                        CrmReportBean(
                            "S018",
                            1,
                            communityId = communityId,
                            communityName = communityName,
                            orderId = id,
                            orderItemId = standardBOId,
                            offlineOrderBean = commonOrderDetailData
                        )
                    )
                },
                { dialog ->
                    goBack(dialog)
                })
        } else {
            if (!isOnline) {
                ToastHelper.showText(
                    Utils.getApp().getString(R.string.common_offline_order_cached)
                )
            }
            backEvent.value = Message2(2)
        }
    }
}
