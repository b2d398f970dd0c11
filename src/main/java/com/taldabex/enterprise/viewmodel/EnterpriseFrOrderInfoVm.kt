/*
 * Submits a finished equipment order, either online through the repository or into offline storage
 * when forceInOffline is set. On the online path, realSubmit uploads the standard items through
 * OrderItemUploader, then puts the collected results on a finish request and calls
 * equipmentOrderFinish. Only a successful finish deletes the temp file, removes the order from the
 * offline plan and space pages under the "S024" key, and calls sendOrderOperationSuccess. The
 * offline path stores the order detail as JSON, broadcasts the same success and asks the offline
 * list to refresh. The public fields carry screen state that gotoNext reads, so the caller must
 * set them first.
 */
package com.taldabex.enterprise.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.base.command.EventMessage
import app.dialog.DialogHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.storage.file.FileStorage
import enterprise.offline.OrderItemUploader
import app.result.Result
import com.alibaba.fastjson.JSON
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.order.api.FmEquipmentOrderFinishReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.enterprise.R
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch

class EnterpriseFrOrderInfoVm : BaseViewModel<OrderApiRepository>() {

    var isNeedCreateOrder = false
    var orderId: String? = null
    var commonOrderDetailData: CommonOrderDetailData? = null
    var standardList: ArrayList<Standard>? = null
    var forceInOffline = false

    fun realSubmit(
        context: Context?,
        orderId: String,
        commonOrderDetailData: CommonOrderDetailData,
        standardList: ArrayList<Standard>
    ) {
        // forceInOffline alone picks the path; nothing here checks the network.
        if (!forceInOffline) {
            showLoading()
            // The current time is taken before the upload starts, so it does not include the
            // upload time.
            val fmEquipmentOrderFinishReq = FmEquipmentOrderFinishReq(
                orderId,  //工单id
                System.currentTimeMillis()
            )
            // This list starts empty and is filled by the uploader. It is read only in the success
            // callback.
            val standards = ArrayList<OrderItemResult>()
            // The first lambda runs when the upload succeeds and the second when it fails. Each
            // one calls showContent to end the loading state.
            OrderItemUploader.startUpload(standardList.toList(), standards,
                commonOrderDetailData.communityName,
                {
                    showContent()
                    // This is assigned only after the upload has finished, because only then does
                    // standards hold the results.
                    fmEquipmentOrderFinishReq.equipmentOrderItemStandardBOS = standards
                    // The cleanup runs only when the server accepts the request. After a failure
                    // the temp file and the offline page entries stay, so the order can be
                    // submitted again.
                    equipmentOrderFinish(fmEquipmentOrderFinishReq, {
                        FileStorage.deleteFile(FileStorage.tempDirectory, fmEquipmentOrderFinishReq.id)
                        OfflineOrderSync.instance.removeOrderFromPlanPage("S024", orderId)
                        OfflineOrderSync.instance.removeOrderFromSpacePage("S024", orderId)
                        sendOrderOperationSuccess(orderId)
                    })
                },
                {
                    showContent()
                })
        } else {
            // offlineTime is stamped before the first serialization, so both stored JSON strings
            // contain it.
            commonOrderDetailData.offlineTime = System.currentTimeMillis()
            val orderInfojson = JSON.toJSONString(commonOrderDetailData)
            OfflineOrderStore.instance.saveOrderInfoData(
                "S024",
                orderInfojson,
                commonOrderDetailData.code
            )
            // This assignment comes after the first save. The order-info JSON therefore holds
            // whatever standardList the object already had, and only the offline-data JSON holds
            // the new list.
            commonOrderDetailData.standardList = standardList
            OfflineOrderStore.instance.saveOfflineData(
                "S024",
                commonOrderDetailData.id,
                null,
                null,
                JSON.toJSONString(commonOrderDetailData),
                commonOrderDetailData.code
            )
            // A cached order sends the same success broadcast as a submitted one, so list screens
            // drop it in both cases.
            sendOrderOperationSuccess(orderId)
            ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
                .value = "S024"
        }

    }

    /**
     * Wraps the single id in a list, publishes it with an empty second argument on the
     * operation-success bus, and then emits back event 2.
     */
    private fun sendOrderOperationSuccess(orderId: String) {
        val orderIds = ArrayList<String>()
        orderIds.add(orderId)

        val operationResult = OrderOperationResult(orderIds, "")
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).value = operationResult
        backEvent.value = EventMessage(2)
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared. A Failure only
     * shows its message and skips onSuccess, and any other Result does nothing.
     */
    private fun equipmentOrderFinish(
        fmEquipmentOrderFinishReq: FmEquipmentOrderFinishReq,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            val result = repository.equipmentOrderFinish(fmEquipmentOrderFinishReq)
            when (result) {
                is Result.Success -> {
                    showContent()
                    LiveBus.getInstance().getOrCreate(
                        "key_enterprise_order_list_refresh",
                        Boolean::class.java
                    ).value = true
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_submit_success))
                    onSuccess()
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
     * An orderId of null is passed as "". commonOrderDetailData must be set before this call, or
     * the !! operator throws.
     */
    fun gotoNext() {
        OrderRouter.openEnterpriseSubmit(orderId?:"", commonOrderDetailData!!, standardList)
    }

    /**
     * The dialog appears only when isNeedCreateOrder is true. Confirming builds a CRM report from
     * the first standard's equipmentOrderItemId, so standardList must be non-null and non-empty.
     * Cancelling emits back event 2. Without the dialog, the offline case shows the cached toast
     * and then emits back event 2.
     */
    private fun showCreateOrderDialog(
        context: Context?,
        orderId: String,
        commonOrderDetailData: CommonOrderDetailData,
        isOnline: Boolean
    ) {
        val desc: String? = if (isOnline) StringUtils.getString(R.string.enterprise_abnormal_value_to_create_order_online) else StringUtils.getString(
            R.string.enterprise_abnormal_value_to_create_order_offline
        )
        val confirm = StringUtils.getString(R.string.enterprise_facility_create_order)
        if (isNeedCreateOrder && desc != null) {
            DialogHelper.showConfirmDialogWithName(
                context!!, "", desc, confirm, {
                    val equipmentOrderId = commonOrderDetailData.standardList!![0].equipmentOrderItemId ?: ""
                    val crmBean = CrmReportBean(
                        "S024",
                        1,
                        0,
                        commonOrderDetailData.communityId,
                        commonOrderDetailData.communityName,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        orderId,
                        equipmentOrderId,
                        null,
                        commonOrderDetailData
                    )
                    OrderRouter.openCrmStandardReportCreate(crmBean)
                },
                {
                    backEvent.value = EventMessage(2)
                })
        } else {
            if (!isOnline) {
                ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            }
            backEvent.value = EventMessage(2)
        }
    }

}
