/*
 * Holds one work order's detail for the screen's data-binding fields and runs its cancel and grab
 * actions. getOrderDetail fetches by orderId in a main-dispatcher coroutine and hands the result
 * to dealResult. dealResult copies the fields into the observables and formats the planned time
 * range. orderId must be set before getOrderDetail, or the call does nothing. A successful cancel
 * or grab posts true under the LiveBus key key_em_order_list_refresh, and failures show the error
 * text as a toast.
 */
package com.taldabex.property.em.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.em.R
import com.taldabex.property.em.api.EmOrderDetailReq
import com.taldabex.property.em.repository.EmOrderDetailRepository

import app.common.helper.ToastHelper
import app.result.Result
import app.store.UserStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmOrderDetailViewModel : BaseViewModel<EmOrderDetailRepository>() {

    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()

    var imageRes = ObservableInt(R.drawable.common_icon_down_arrow)

    var code = ObservableField<String>("")

    var planDateTime = ObservableField<String>("")

    var orderId: String? = null

    var templateName = ObservableField<String>("")

    var memo = MutableLiveData<String>("")

    var equipmentName = ObservableField<String>("")

    var spaceDesc = ObservableField<String>("")

    /**
     * Always leaves the loading state; a null detail leaves every field as it was. Times use MM-dd
     * HH:mm, giving e.g. "03-05 09:00至03-05 18:00(…)". The weekday in brackets comes from the end
     * time, not the start.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        standardDetailData?.apply {
            commonOrderDetailData.value = this
            this@EmOrderDetailViewModel.templateName.set(this.templateName)
            this@EmOrderDetailViewModel.code.set(this.code)
            this@EmOrderDetailViewModel.memo.value = this.memo
            this@EmOrderDetailViewModel.equipmentName.set(this.equipmentName)
            spaceDesc.set(this.spaceName)
            val startTime =
                TimeUtils.millis2String(this.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endTime =
                TimeUtils.millis2String(this.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val planDayTag =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(this.planEndTime.toLong()))
            planDateTime.set("${startTime}至$endTime($planDayTag)")
        }
    }

    /**
     * 取消申请
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        // The callback hides loading before checking the result. Any result other than Success or
        // Failure only hides loading.
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                LiveBus.getInstance()
                    .getOrCreate("key_em_order_list_refresh", Boolean::class.java).value =
                    true
            }
            if (it is Result.Failure) {
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    /**
     * 获取工单详情
     */
    fun getOrderDetail(forceInOffline: Boolean?) {
        // When forced offline, the cached detail is shown again without a request. Null or false
        // both take the network path.
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
        } else {
            // A null orderId skips the whole fetch, so loading is never shown.
            orderId?.let { id ->
                showLoading()
                // LiveData 需在主线程赋值
                viewModelScope.launch(Dispatchers.Main) {
                    val req =
                        EmOrderDetailReq(id, UserStore.instance.tenantId ?: "")
                    when (val result = repository.getOrderDetailByOrderId(req)) {
                        is Result.Success -> {
                            dealResult(result.data)
                        }
                        is Result.Failure -> {
                            // A failed fetch shows the last cached detail, if any, so the screen
                            // leaves loading and keeps old data while the error is toasted.
                            dealResult(commonOrderDetailData.value)
                            ToastHelper.showText(result.errorMsgText)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 工单抢单
     */
    fun grabOrder(id: String) {
        // Loading is hidden only in the Success and Failure branches below.
        showLoading()
        // LiveData 需在主线程赋值
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    // The default success text is used when the server message is null or empty.
                    if (TextUtils.isEmpty(result.data.msg)) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    } else {
                        ToastHelper.showText(result.data.msg)
                    }
                    // 抢单成功后发通知
                    LiveBus.getInstance()
                        .getOrCreate("key_em_order_list_refresh", Boolean::class.java).value =
                        true
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
