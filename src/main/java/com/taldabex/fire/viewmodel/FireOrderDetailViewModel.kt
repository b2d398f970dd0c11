/*
 * Backs a fire order detail screen by loading one order's detail, copying its fields into
 * observable fields and LiveData for data binding, and offering cancel and grab actions.
 * getOrderDetail either re-renders the cached detail or requests it by orderId, and in both cases
 * ends in dealResult, the only place that fills the display fields. cancelApply and grabOrder show
 * loading, collect a repository flow, return to content, and on success post true under
 * "key_fire_order_list_refresh" on LiveBus so a list screen can reload. orderId must be set before
 * a network fetch; otherwise getOrderDetail does nothing.
 */
package com.taldabex.fire.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.common.helper.ToastHelper
import app.result.ErrorData
import app.result.Result
import app.store.UserStore
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.fire.R
import com.taldabex.property.repository.RemoteRepository
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * @Path com.taldabex.fire.viewmodel.FireOrderDetailViewModel
 */
class FireOrderDetailViewModel : BaseViewModel<AppBase>() {

    //工单编号
    var orderId: String? = null
    
    /**
     * Last detail passed to dealResult; it doubles as the cache that the offline path and the
     * failure path render again.
     */
    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()

    /**
     * Starts as the down-arrow drawable; no method here changes it.
     */
    var imageRes = ObservableInt(R.drawable.common_icon_down_arrow)
    
    /**
     * Order code, filled from the detail in dealResult.
     */
    var code = ObservableField<String>("")

    //工单类型名称字段
    var templateName = ObservableField<String>("")

    //工单描述
    var memo = MutableLiveData<String>("")

    //设备字段
    var equipmentName = ObservableField<String>("")

    //计划执行时间展示文字
    var planDateTime = ObservableField<String>("")

    //具体位置标题文字
    var categoryType = ObservableField<String>("")

    //具体位置名字显示文字
    var categoryName = ObservableField<String>("")

    //位置区域展示的空间
    var spaceDesc = ObservableField<String>("")

    //位置区域展示的期号、项目字段
    var architectureDesc = ObservableField<String>("")

    //位置区域展示的楼栋字段
    var floorDesc = ObservableField<String>("")

    
    /**
     * Calls showContent first, so the loading state ends even when the detail is null; a null
     * detail leaves every field unchanged.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        standardDetailData?.let {
            commonOrderDetailData.value = it
            templateName.set(it.templateName)
            code.set(it.code)
            memo.value = it.memo
            // The label fields come from string resources, not from the detail; only the value
            // fields use the response.
            categoryType.set(StringUtils.getString(R.string.common_equipment_name_desc))
            categoryName.set(StringUtils.getString(R.string.common_address_desc))
            architectureDesc.set(StringUtils.getString(R.string.common_architecture_desc))
            equipmentName.set(it.equipmentName)
            spaceDesc.set(it.spaceName)
            floorDesc.set(it.floorDesc)
            // Both times use "MM-dd HH:mm", giving month, day, hour and minute with no year.
            val startTime: String = TimeUtils.millis2String(it.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endTime: String = TimeUtils.millis2String(it.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            // The weekday comes from the end time only, so a span that crosses midnight shows the
            // end day.
            val day: String = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))
            // Produces "start至end(weekday)", with both times in the format above.
            planDateTime.set(startTime + "至" + endTime + "(" + day + ")")
        }
    }

    /**
     * 取消工单
     */
    fun cancelApply(orderId: String?){
        showLoading()
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier emission if a newer one arrives;
            // each result then either refreshes the list or shows a toast.
            RemoteRepository.fireRepository.cancelApply(orderId).collectLatest {
                when (it) {
                    is Result.Success -> {
                        val dataValue = it.dataValue
                        showContent()
                        //通知订单列表刷新
                        LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value = true
                    }
                    is Result.Failure -> {
                        // Wraps the failure's code and message text; only the message reaches the
                        // user.
                        val error = it.run {
                            ErrorData(
                                errorCodeText,
                                errorMsgText
                            )
                        }
                        showContent()
                        ToastHelper.showText(error.errorMsg)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Grabs the order with the given id, shows the server message or a fallback success text, then
     * asks the list to refresh.
     */
    fun grabOrder(id:String){
        showLoading()
        viewModelScope.launch {
            RemoteRepository.fireRepository.grabOrder(id).collectLatest {
                when (it) {
                    is Result.Success -> {
                        val data = it.dataValue
                        showContent()
                        // isEmpty is true for both null and "", so either case falls back to the
                        // resource string.
                        if (TextUtils.isEmpty(data.msg)) {
                            val htmlText =
                                Utils.getApp().getString(R.string.common_order_grab_success)
                            ToastHelper.showText(
                                htmlText
                            )
                        } else {
                            ToastHelper.showText(
                                data.msg
                            )
                        }
                        // Posted after the toast, only on success; a failure leaves the list
                        // untouched.
                        LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value = true
                    }
                    is Result.Failure -> {
                        showContent()
                        val error = it.run {
                            ErrorData(
                                errorCodeText,
                                errorMsgText
                            )
                        }
                        ToastHelper.showText(error.errorMsg)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 拉取工单详情
     */
    fun getOrderDetail(forceInOffline: Boolean?) {
        // Only an explicit true skips the network; false and null both fetch.
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
        } else {
            // A null orderId returns without showing loading or calling the repository.
            orderId?.let {
                showLoading()
                viewModelScope.launch {
                    // A missing tenantId is sent as an empty string rather than blocking the
                    // request.
                    RemoteRepository.fireRepository.getOrderDetailByOrderId(
                        FmOrderDetailReq(
                            it,
                            UserStore.instance.tenantId ?: ""
                        )
                    ).collectLatest { result ->
                        when (result) {
                            is Result.Success -> {
                                dealResult(result.dataValue)
                            }
                            is Result.Failure -> {
                                val error = result.run {
                                    ErrorData(
                                        errorCodeText,
                                        errorMsgText
                                    )
                                }
                                // Re-rendering the cached detail on failure ends the loading state
                                // through dealResult and keeps earlier data on screen.
                                dealResult(commonOrderDetailData.value)
                                ToastHelper.showText(error.errorMsg)
                            }
                            else -> {}
                        }
                    }

                }
            }
        }
    }

}
