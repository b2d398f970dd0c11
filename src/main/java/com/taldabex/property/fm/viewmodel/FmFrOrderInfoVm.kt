/*
 * Submits a finished equipment order of type "S006", either to the server or into the offline
 * store when there is no network or offline mode is forced. realSubmit is the entry point. Its
 * offline branch writes two JSON snapshots to OfflineOrderStore and signals the lists to refresh.
 * Its online branch builds a FmEquipmentOrderFinishReq through FmOrderReqUtil and passes it to
 * equipmentOrderFinish, whose success callback clears the temporary cache entry and removes the
 * order from the plan and space pages. Both branches end in sendOrderOperationSuccess, which posts
 * the order id on LiveBus and emits the back event.
 */
package com.taldabex.property.fm.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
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
import com.taldabex.property.fm.R
import com.taldabex.property.fm.cache.FMCacheManager
import com.taldabex.property.fm.offline.FmOrderReqUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import app.command.Message2
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.result.Result
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.launch

class FmFrOrderInfoVm : BaseViewModel<OrderApiRepository>() {

    var commonOrderDetailData: CommonOrderDetailData? = null
    /**
     * Read only by showCreateOrderDialog; when false, no dialog is shown and the view closes
     * directly.
     */
    var isNeedCreateOrder: Boolean = false
    /**
     * When true, realSubmit takes the offline branch even while the device is connected.
     */
    var forceInOffline: Boolean = false


    /**
     * Runs in viewModelScope; on Success or Failure, showContent hides the loading state that
     * realSubmit turned on. The success callback runs only after the list-refresh flag and the
     * toast, and other result types are ignored.
     */
    fun equipmentOrderFinish(finishReq: FmEquipmentOrderFinishReq, success: () -> Unit) {
        viewModelScope.launch {
            when (val response = repository.equipmentOrderFinish(finishReq)) {
                is Result.Success -> {
                    showContent()
                    LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.java).value = true
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_submit_success))
                    success.invoke()
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(response.errorMsgText)
                }
                else -> {}
            }
        }

    }

    //发送订单操作成功的消息
    fun sendOrderOperationSuccess(orderId: String) {
        val arr = ArrayList<String>()
        arr.add(orderId)
        // Posts a one-element id list, then the same Message2(2) back event this class uses
        // elsewhere.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(arr, "")
        backEvent.value = Message2(2)
    }

    private fun showCreateOrderDialog(context: Context?, orderId: String, commonOrderDetailData: CommonOrderDetailData, isOnline: Boolean) {
        val dialogContent = if (isOnline) {
            StringUtils.getString(R.string.fm_abnormal_value_to_create_order_online)
        } else {
            StringUtils.getString(R.string.fm_abnormal_value_to_create_order_offline)
        }
        val dialogName = StringUtils.getString(R.string.fm_facility_create_order)
        // The dialog appears only when isNeedCreateOrder is set and a string was returned;
        // otherwise offline submissions get the "cached" toast before the view closes. context
        // must be non-null here or the call throws.
        if (isNeedCreateOrder && dialogContent != null) {
            DialogHelper.showConfirmDialogWithName(context!!, "", dialogContent,
                dialogName, {
                    // Needs at least one standard: the report takes the first standard's
                    // equipmentOrderItemId, or an empty string if that id is null, and embeds the
                    // whole order as offlineOrderBean.
                    val reportBean = commonOrderDetailData.run {
                        CrmReportBean("S006", communityId = communityId, communityName = communityName,
                            operationType = 1, orderId = orderId,
                            orderItemId = standardList!![0].equipmentOrderItemId ?: "", offlineOrderBean = this)
                    }
                    OrderRouter.openCrmStandardReportCreate(reportBean)

                }, {
                    backEvent.value = Message2(2)
                }
            )
        } else {
            if (!isOnline) {
                ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            }
            backEvent.value = Message2(2)
        }
    }

    fun realSubmit(context: Context?, orderId: String, commonOrderDetailData: CommonOrderDetailData, standardList: ArrayList<Standard>) {
        if (!NetworkUtils.isConnected() || forceInOffline) {
            commonOrderDetailData.offlineTime = System.currentTimeMillis()
            val savedOrderInfoData = commonOrderDetailData

            // This snapshot is serialized before standardList is replaced below, so it keeps the
            // order's previous standard list, while the offline data saved next carries the new
            // one.
            OfflineOrderStore.instance
                .saveOrderInfoData("S006",
                    JSON.toJSONString(savedOrderInfoData),
                    savedOrderInfoData.code)

            //更新commonOrderDetailData中的standardList
            commonOrderDetailData.standardList = standardList

            OfflineOrderStore.instance
                .saveOfflineData("S006",
                    commonOrderDetailData.id,
                    null,
                    null,
                    JSON.toJSONString(commonOrderDetailData),
                    commonOrderDetailData.code)

            //退出页面刷新列表(刷新离线的列表)
            sendOrderOperationSuccess(orderId)

            ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).value = "S006"


        } else {
            // Loading stays visible until equipmentOrderFinish or the second callback of
            // generateStandardFinishReq calls showContent.
            showLoading()
            val reqData = FmEquipmentOrderFinishReq(orderId, System.currentTimeMillis())

            val equipmentOrderItemStandardBOS = ArrayList<OrderItemResult>()

            // The empty result list and a copy of standardList are passed in. The first callback
            // attaches the list to the request and submits it; the second only hides loading.
            FmOrderReqUtil.generateStandardFinishReq(standardList.toMutableList(), equipmentOrderItemStandardBOS, commonOrderDetailData.communityName, {
                reqData.equipmentOrderItemStandardBOS = equipmentOrderItemStandardBOS
                equipmentOrderFinish(reqData) {

                    // Runs only after a successful submit: the temporary plan-execution entry
                    // keyed by the request id is deleted, and the order leaves both pages before
                    // the back event fires.
                    FMCacheManager.deleteFromFile(FMCacheManager.FM_CACHE_PLAN_EXECUTE_TEMPORARY, reqData.id)

                    OfflineOrderSync.instance.run {
                        removeOrderFromPlanPage("S006", orderId)
                        removeOrderFromSpacePage("S006", orderId)
                        sendOrderOperationSuccess(orderId)
                    }
                }
            }, {
                showContent()
            })
        }
    }
}
