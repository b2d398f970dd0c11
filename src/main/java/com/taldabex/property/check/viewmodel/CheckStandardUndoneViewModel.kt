/*
 * Drives the screen where a check order item's standards are reviewed and submitted. The submit
 * command first validates checkOrder's standards with checkIsOver. It then either caches the order
 * offline, when there is no network or forceInOffline is set, or builds a finish request through
 * CheckOrderReqUtil and sends it with realSubmit. A success, or a failure whose error code
 * contains "VNE", refreshes the order list over LiveBus and sets backEvent to close the page. The
 * offline path needs offlineOrderBean set and the online path needs module set, since both are
 * dereferenced with !!.
 */
package com.taldabex.property.check.viewmodel

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CheckReqOrderItemFinish
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.R
import com.taldabex.property.check.adapter.CheckStandardUndoneItemAdapter
import com.taldabex.property.check.offline.CheckOrderReqUtil

import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import app.result.Result
import com.blankj.utilcode.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckStandardUndoneViewModel : BaseViewModel<OrderApiRepository>() {
    var businessCode: String = ""

    var offlineOrderBean: CommonOrderDetailData? = null

    val refOrderCode = ObservableField<String>()
    var editable = ObservableField(true) //是否能编辑
    var checkOrder: CheckOrder? = null
    var standardList: ArrayList<Standard> = arrayListOf()
    var standardListLiveData: MutableLiveData<ArrayList<Standard>> = MutableLiveData()//整改项列表
    /**
     * The adapter is built from the same list instance held in standardList.
     */
    var adapter: CheckStandardUndoneItemAdapter = CheckStandardUndoneItemAdapter(standardList)
    var module: String? = null

    var forceInOffline: Boolean = false //是否强制当做离线


    /**
     * 点击提交按钮
     */
    val onSubmitClick: Command<*> = Command<View> { _ ->
        checkOrder?.standardList?.apply {
            // Validation reads checkOrder's own standardList, not the standardList field of this
            // view model.
            if (checkIsOver(this)) {
                // When this returns false, the order has already been cached offline and the page
                // close requested, so nothing more is done here.
                if (!checkNetWorkBeforeSubmit()) return@apply //没网存储离线并且返回
                //走到这里就是有网且未强制离线
                showLoading()
                // The finish request is keyed by checkOrder's orderId and its id as the item id.
                val standardFinishOrderBO = CheckReqOrderItemFinish().apply {
                    isOffline = false
                    orderId = checkOrder!!.orderId
                    orderItemId = checkOrder!!.id
                }
                val standardFinishReqList: ArrayList<StandardFinishReq> = arrayListOf()
                // The request is sent only from the success callback, after the util has filled
                // standardFinishReqList; the second callback clears the loading state.
                CheckOrderReqUtil.generateCheckOrderStandardFinishReq(module!!, checkOrder!!, this, standardFinishReqList, offlineOrderBean?.communityName, success = {
                    standardFinishOrderBO.standardFinishBOS = standardFinishReqList
                    realSubmit(standardFinishOrderBO)
                }, { showContent() })
            } else { //没写结果，或者检查项尚未完整填写的
                // Reached when any standard is unset or misses a required report, remark or photo;
                // the adapter is then told to show its alert.
                ToastHelper.showWarningText(Utils.getApp().getString(R.string.common_please_complete_the_required_fields))
                adapter.setShowAlert(true)
            }
        }
    }

    /**
     * 没网或强制离线时缓存工单并返回 false，有网时返回 true
     */
    private fun checkNetWorkBeforeSubmit(): Boolean {
        // Returns true only when connected and not forced offline; every other case takes the
        // caching path below.
        if (NetworkUtils.isConnected() && !forceInOffline) return true
        //            没网提示用户会存离线
        if (checkOrder != null) {
            checkOrder?.run {
                // The order is marked done before it is serialized, so the cached JSON carries
                // resultState 1 and the finish time.
                resultState = 1 //设置为完成状态
                finishTime = System.currentTimeMillis()
                offlineOrderBean!!.offlineTime = System.currentTimeMillis()

                // 存离线工单信息
                OfflineOrderStore.getInstance().saveOrderInfoData("S004", JSON.toJSONString(offlineOrderBean), offlineOrderBean!!.code)

                // The item is stored under its order id and item id, together with the item JSON.
                OfflineOrderStore.getInstance().saveOfflineData("S004", orderId, id, null, JSON.toJSONString(this), id)

                // 通知工单列表刷新
                LiveBus.getInstance().getOrCreate<Boolean>("key_check_order_list_refresh", Boolean::class.java).value = true
                // 显示Toast
                ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))

                // 通知结束页面
                backEvent.value = Message2(2)
            }
        }
        // Also returns false when checkOrder is null; then nothing is cached and the submit ends
        // without feedback.
        return false
    }


    /**
     * 判断检查项是否都已填写完整
     */
    private fun checkIsOver(standardList: List<Standard>): Boolean {
        // Every standard must pass, and an empty list returns true. For example, [state 1 with no
        // remark or photo required, state 2 with an empty formList] fails on the second entry.
        for (standard in standardList) {
            // State 2 counts only when crmReportBean has a non-empty formList.
            if (standard.resultState == 2) {
                if (standard.crmReportBean != null && standard.crmReportBean?.formList != null)
                    if (standard.crmReportBean?.formList?.size!! > 0)
                        continue //上报了就是完成了一个 继续找下一个
                return false //没上报就当没写 返回
            } else if (standard.resultState == 1) {
                if (standard.remarkRequired) //要求填写备注 但没有备注
                    if (standard.remark.isNullOrEmpty()) return false
                if (standard.photoRequired) //要求拍照 但没有照片
                    if (standard.localMediaList.isNullOrEmpty()) return false
            } else { //没设置过结果
                return false
            }
        }
        return true
    }

    fun realSubmit(finalStandardFinishReq: CheckReqOrderItemFinish) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.checkOrderItemFinish(finalStandardFinishReq)) {
                is Result.Success -> {
                    showContent()
                    val resultBusIds: ArrayList<String> = arrayListOf()
                    resultBusIds.add(finalStandardFinishReq.orderId)
                    // Posts the submitted order id so that listeners of the operation-success key
                    // can react to this order.
                    LiveBus.getInstance().getOrCreate<OrderOperationResult>("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(resultBusIds, "")
                    // 通知工单列表刷新
                    LiveBus.getInstance().getOrCreate<Boolean>("key_check_order_list_refresh", Boolean::class.java).value = true
                    ToastHelper.showText(Utils.getApp().getString(R.string.check_order_spot_item_is_complete_success))
                    backEvent.value = Message2(2)
                }

                is Result.Failure -> {
                    showContent()
                    val errorCodeText = result.errorCodeText
                    // A "VNE" error code, matched case-insensitively, is handled like success: the
                    // list is refreshed, the same toast is shown and the page closes, but no
                    // OrderOperationResult is posted.
                    if (errorCodeText.contains("VNE", true)) {
                        // 通知工单列表刷新
                        LiveBus.getInstance().getOrCreate<Boolean>("key_check_order_list_refresh", Boolean::class.java).value = true
                        ToastHelper.showText(Utils.getApp().getString(R.string.check_order_spot_item_is_complete_success))
                        backEvent.value = Message2(2)
                    } else {
                        // Any other failure only shows the server message, and the page stays open
                        // so the user can retry.
                        ToastHelper.showText(result.errorMsgText)
                    }
                }
                else -> {}
            }
        }
    }


    val toOrderDetail: Command<*> = Command<View> { _ ->
        if (businessCode.isNotEmpty() && checkOrder != null) {
            // businessCode must parse as an integer or parseInt throws; codes outside 1 to 9 do
            // nothing, and 5 and 8 open the same screen.
            when (Integer.parseInt(businessCode)) {
                1 -> {
                    OrderRouter.openCmReportDetail(checkOrder!!.refOrderId, true)
                }

                2 -> {
                    OrderRouter.openSpotCheckDetail(checkOrder!!.refOrderId, null, false)
                }

                3 -> {
                    OrderRouter.openPointOrderDetail(checkOrder!!.refOrderId, null, false, null, false)
                }

                4 -> {
                    OrderRouter.openSmOrderDetail(checkOrder!!.refOrderId, null, false)
                }

                5, 8 -> {
                    OrderRouter.openOrderFinish(checkOrder!!.refOrderId, null, false)
                }

                6 -> {
                    OrderRouter.openQmOrderFinish(checkOrder!!.refOrderId, null, false)
                }

                7 -> {
                    OrderRouter.openCrmOrderDetail(checkOrder!!.refOrderId, null, false)
                }

                9 -> {
                    OrderRouter.openEmOrderDetail(checkOrder!!.refOrderId, null, null, false)
                }
            }
        }
    }


    /**
     * 获取需求信息
     */
    fun getWorkOrderBaseInfo() {
        // The memo is fetched only when refModule is "1"; a failed request leaves the adapter's
        // memo unchanged.
        if (checkOrder?.refModule == "1") {
            viewModelScope.launch {
                val refOrderId = checkOrder?.refOrderId ?: return@launch
                when (val result = repository.getWorkOrderBaseInfo(refOrderId)) {
                    is Result.Success -> {
                        val workBase = result.dataValue
                        // The fetched memo is handed to the adapter for display.
                        adapter.memoData = workBase.memo
                    }

                    is Result.Failure -> {

                    }
                    else -> {}
                }
            }
        }
    }

}
