/*
 * Finishes an equipment order of type "S016", either by sending it to the server or, when there is
 * no connection or forceInOffline is set, by writing it to local offline storage. realSubmit picks
 * the path on each call. The online path builds a finish request and lets EmOrderReqUtil fill its
 * item results. It then hands the request to equipmentOrderFinish, whose success block clears the
 * temporary cache entry and drops the order from the plan and space pages. Both paths end in
 * sendOrderOperationSuccess, which posts the finished id and an offline-list refresh on LiveBus
 * and then emits the back event.
 */
package com.taldabex.property.em.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.command.Message2
import app.dialog.DialogHelper
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.router.OrderRouter
import app.result.Result
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.FmEquipmentOrderFinishReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.em.R
import com.taldabex.property.em.cache.EMCacheManager
import com.taldabex.property.em.offline.EmOrderReqUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch

class EmFrOrderInfoVm : BaseViewModel<OrderApiRepository>() {
    /** 是否需要建工单*/
    var isNeedCreateOrder = false

    var commonOrderDetailData: CommonOrderDetailData? = null
    // 强制进入离线处理
    var forceInOffline = false

    /**
     * Runs the request in viewModelScope, so it is cancelled with the ViewModel; success is
     * invoked only for Result.Success, after the list-refresh flag and the toast, and any other
     * result type does nothing.
     */
    fun equipmentOrderFinish(finishReq: FmEquipmentOrderFinishReq, success: () -> Unit) {
        viewModelScope.launch {
            val result = repository.equipmentOrderFinish(finishReq)
            if (result is Result.Success) {//成功
                // Both branches call showContent to end the loading state that realSubmit starts
                // before building the request.
                showContent()
                // Posts true under key_em_order_list_refresh before the caller's success block
                // runs.
                LiveBus.getInstance()
                    .getOrCreate("key_em_order_list_refresh", Boolean::class.java)
                    .value = true
                ToastHelper.showText(Utils.getApp().getString(R.string.common_submit_success))
                success.invoke()
            } else if (result is Result.Failure) { //失败
                showContent()
                // On failure the caller's success block is skipped, so the cached draft and the
                // plan and space page entries stay in place.
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * Wraps the single id in a list for the OrderOperationResult event, posts "S016" on the
     * offline-list refresh key, then emits Message2(2), the same value the back button command
     * emits in EmMainViewModel.
     */
    fun sendOrderOperationSuccess(orderId: String) {
        val orderIdList = ArrayList<String>()
        orderIdList.add(orderId)
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(orderIdList, "")
        // 发送消息
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list",String::class.java).value = "S016"
        backEvent.value = Message2(2)

    }

    // 需要建工单时弹框提示，否则直接返回
    private fun showCreateOrderDialog(
        context: Context?,
        orderId: String,
        commonOrderDetailData: CommonOrderDetailData,
        isOnline: Boolean
    ) {

        val hintId = if(isOnline){
            R.string.em_abnormal_value_to_create_order_online
        }else{
            R.string.em_abnormal_value_to_create_order_offline
        }

        val message = StringUtils.getString(hintId)
        val okText = StringUtils.getString(R.string.em_facility_create_order)
        if (isNeedCreateOrder && message != null) {
            DialogHelper.showConfirmDialogWithName(context!!,"",message, okText, positiveActionListener = { _ ->
                val communityId = commonOrderDetailData.communityId
                val communityName = commonOrderDetailData.communityName
                val standardId = commonOrderDetailData.standardList!![0].equipmentOrderItemId ?: ""
                OrderRouter.openCrmStandardReportCreate(
                    CrmReportBean(
                        "S016",
                        1,
                        0,
                        communityId,
                        communityName,
                        offlineOrderBean = commonOrderDetailData,
                        orderId = orderId,
                        orderItemId = standardId
                    )
                )
            }, negativeActionListener = { _ ->
                backEvent.value = Message2(2)
            })
        } else {
            if (!isOnline) {
                ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            }
            backEvent.value = Message2(2)
        }
    }


    // 真实提交方法
    fun realSubmit(context: Context?,orderId: String, commonOrderDetailData: CommonOrderDetailData, standardList: ArrayList<Standard>) {
        // The server path needs NetworkUtils.isConnected() true and forceInOffline false; everything else
        // falls through to local storage.
        if (NetworkUtils.isConnected() && !forceInOffline) {
            // Loading stays visible until equipmentOrderFinish receives a Success or Failure and
            // calls showContent.
            showLoading()
            val equipmentOrderId = orderId
            val requestTime: Long = System.currentTimeMillis()
            val fmEquipmentOrderFinishReq =
                FmEquipmentOrderFinishReq(equipmentOrderId, requestTime)
            // Filled by EmOrderReqUtil and attached to the request only inside the completion
            // callback, so the request is sent only after this list is attached.
            val equipmentOrderItemStandardBOS = arrayListOf<OrderItemResult>()

            // standardList.toList() passes a new list, so the generator works on a snapshot of the
            // edited standards rather than the caller's ArrayList.
            EmOrderReqUtil.generateStandardFinishReq(
                standardList.toList(),
                equipmentOrderItemStandardBOS,
                commonOrderDetailData.communityName,
                {
                    fmEquipmentOrderFinishReq.equipmentOrderItemStandardBOS =
                        equipmentOrderItemStandardBOS
                    // The block runs only after the server accepts the finish: it deletes the
                    // temporary plan-execution cache entry keyed by the request id, removes the
                    // order from the plan and space pages, and then notifies and navigates back.
                    equipmentOrderFinish(fmEquipmentOrderFinishReq) {
                        EMCacheManager.deleteFromFile(
                            EMCacheManager.EM_CACHE_PLAN_EXECUTE_TEMPORARY,
                            fmEquipmentOrderFinishReq.id
                        )
                        OfflineOrderSync.instance.removeOrderFromPlanPage(
                            "S016",
                            orderId
                        )
                        OfflineOrderSync.instance.removeOrderFromSpacePage(
                            "S016",
                            orderId
                        )
                        sendOrderOperationSuccess(orderId)
                    }
                }
            ) { }

        } else {
            // The stamp is set before either serialization, so both stored JSON copies carry the
            // same offlineTime.
            commonOrderDetailData.offlineTime = System.currentTimeMillis()
            // Serialized before standardList is replaced below, so the order-info copy keeps the
            // standards as loaded while the offline copy saved next holds the edited list.
            val orderInfoJson = JSON.toJSONString(commonOrderDetailData)
            OfflineOrderStore.instance.saveOrderInfoData(
                "S016",
                orderInfoJson,
                commonOrderDetailData.code
            )
            commonOrderDetailData.standardList = standardList
            // The offline record is keyed by the order detail's own id, while both saves use code
            // as the file name.
            val dbId = commonOrderDetailData.id
            val offlineJson = JSON.toJSONString(commonOrderDetailData)
            OfflineOrderStore.instance.saveOfflineData(
                "S016",
                dbId,
                null,
                null,
                dataJson = offlineJson,
                fileName = commonOrderDetailData.code
            )
            // Same page cleanup as the online success block, done at once because nothing is sent
            // to the server.
            OfflineOrderSync.instance.removeOrderFromPlanPage(
                "S016",
                orderId
            )
            OfflineOrderSync.instance.removeOrderFromSpacePage(
                "S016",
                orderId
            )
            // Unlike the online path, no loading is shown, and the cached-order toast takes the
            // place of the submit-success toast.
            sendOrderOperationSuccess(orderId)
            ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
        }

    }

}
