/*
 * Loads one enterprise order's detail from the remote repository and maps it onto observable
 * fields for a data-bound detail screen. It also runs the cancel and grab actions for an order.
 * getOrderDetail reads orderId, which must be set first, and sends both success and failure
 * through dealResult, so a failed request redraws the last loaded detail. Each network action
 * shows loading first and calls showContent on each Success or Failure it handles. A successful
 * cancel or grab posts true under the shared "key_enterprise_order_list_refresh" LiveBus key so
 * list screens can reload, while failures only toast the error message.
 */
package com.taldabex.enterprise.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.enterprise.R
import com.taldabex.property.repository.RemoteRepository
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq
import app.base.AppBase
import app.common.helper.ToastHelper
import app.result.ErrorData
import app.result.Result
import app.store.UserStore
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EnterpriseOrderDetailViewModel : BaseViewModel<AppBase>() {
    /**
     * Only getOrderDetail reads this; while it is null that method returns without showing loading
     * or touching any field.
     */
    var orderId: String? = null
    /**
     * Keeps the last non-null detail given to dealResult, because a null never overwrites it.
     * Offline mode and failed requests redisplay this value.
     */
    var commonOrderDetailData: MutableLiveData<CommonOrderDetailData?> =
        MutableLiveData<CommonOrderDetailData?>()
    var imageRes: ObservableInt = ObservableInt(R.drawable.common_icon_down_arrow)
    var code: ObservableField<String?> = ObservableField<String?>("")
    var planDateTime: ObservableField<String?> = ObservableField<String?>("")
    var templateName: ObservableField<String?> = ObservableField<String?>("")
    var memo: MutableLiveData<String> = MutableLiveData<String>("")
    var equipmentName: ObservableField<String> = ObservableField<String>("")
    var categoryType: ObservableField<String> = ObservableField<String>("")
    var categoryName: ObservableField<String> = ObservableField<String>("")
    var spaceDesc: ObservableField<String?> = ObservableField<String?>("")
    var architectureDesc: ObservableField<String> = ObservableField<String>("")
    var enterpriseAddress: ObservableField<String> = ObservableField<String>("")

    /**
     * Works on the id passed in, not on the orderId field. On success the screen is not changed,
     * apart from ending the loading state.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        viewModelScope.launch {
            RemoteRepository.enterPriseRepository.cancelApply(orderId)
                .collect { result ->
                    if (result is Result.Success) {
                        showContent()
                        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh",
                            Boolean::class.java).value = true
                    }
                    if (result is Result.Failure) {
                        val errorData = ErrorData(
                            result.errorCodeText,
                            result.errorMsgText
                        )
                        showContent()
                        ToastHelper.showText(errorData.errorMsg)
                    }
                }
        }
    }

    /**
     * Only an explicit true takes the offline path; null and false both make a network request.
     */
    fun getOrderDetail(forceInOffline: Boolean?) {
        // Offline: show the detail that is already loaded instead of requesting it
        if (true == forceInOffline) {
            dealResult(this.commonOrderDetailData.getValue())
            return
        }
        orderId?.let {
            showLoading()
            viewModelScope.launch {
                RemoteRepository.enterPriseRepository.getOrderDetailByOrderId(
                    FmOrderDetailReq(
                        it,
                        UserStore.getTenantId() ?: ""
                    )
                ).collect {
                    if (it is Result.Success) {
                        dealResult(it.dataValue)
                    }
                    if (it is Result.Failure) {
                        val errorData = ErrorData(it.errorCodeText, it.errorMsgText)
                        // Re-applying the cached detail ends the loading state through
                        // showContent. When nothing was loaded before, only showContent runs and
                        // the fields keep their old values.
                        dealResult(this@EnterpriseOrderDetailViewModel.commonOrderDetailData.getValue())
                        ToastHelper.showText(errorData.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * showContent runs before the null check, so even a null detail clears the loading state that
     * the callers showed.
     */
    private fun dealResult(commonOrderDetailData: CommonOrderDetailData?) {
        showContent()
        commonOrderDetailData?.let {
            this.commonOrderDetailData.value = it
            templateName.set(it.templateName)
            code.set(it.code)
            memo.value = it.memo
            // These three labels always come from fixed string resources, whatever the order data
            // holds.
            categoryType.set(StringUtils.getString(R.string.common_equipment_name_desc_ep))
            categoryName.set(StringUtils.getString(R.string.common_address_desc_ep))
            architectureDesc.set(StringUtils.getString(R.string.common_architecture_desc_ep))
            equipmentName.set(it.enterpriseName)
            spaceDesc.set(it.enterpriseClsName)
            enterpriseAddress.set(it.enterpriseAddress)
            // Start and end are epoch milliseconds formatted as month-day hour:minute. Together
            // they give a line of the form "start至end(weekday)".
            val startTime = TimeUtils.millis2String(
                it.planStartTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val endTime = TimeUtils.millis2String(
                it.planEndTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            // The weekday is taken from the end time only, so a plan that spans several days shows
            // the day it ends.
            val week = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))
            planDateTime.set(startTime + "至" + endTime + "(" + week + ")")
        }

    }

    fun grabOrder(id: String) {
        showLoading()
        viewModelScope.launch {
            RemoteRepository.enterPriseRepository.grabOrder(id).collect {
                if (it is Result.Success) {
                    showContent()
                    val operationResult: OrderOperationResult = it.dataValue
                    // An empty or null msg from the server falls back to the generic grab-success
                    // string; otherwise the server text is shown.
                    if (TextUtils.isEmpty(operationResult.msg)) ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success)) else ToastHelper.showText(
                        operationResult.msg
                    )
                    LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh",
                        Boolean::class.java).value = true
                }
                if (it is Result.Failure) {
                    val errorData = ErrorData(it.errorCodeText, it.errorMsgText)
                    showContent()
                    ToastHelper.showText(errorData.errorMsg)
                }
            }
        }
    }
}
