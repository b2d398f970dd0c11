/*
 * Drives a check work order detail screen: it loads an order through the repository and turns the
 * result into the top summary bean, the detail LiveData and an empty-state bean. It also runs the
 * cancel and grab actions. Each network call brackets itself with showLoading and showContent. A
 * successful cancel or grab posts true on the key_check_order_list_refresh LiveBus channel so that
 * list screens can reload. The last loaded detail stays in commonOrderDetailData and is reused
 * when offline or when a reload fails.
 */
package com.taldabex.property.check.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.R
import com.taldabex.property.check.repository.CheckWorkOrderDetailRepository
import com.taldabex.property.check.request.CheckOrderDetail

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

import app.result.Result
import app.common.helper.ToastHelper
import app.store.UserStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckOrderDetailViewModel : BaseViewModel<CheckWorkOrderDetailRepository>() {

    var orderId: String? = null
    var topViewBean = ObservableField<CommonOrderTopViewBean>()
    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()
    var memo = MutableLiveData("")
    private var planDelayTime: String = ""
    var resultLayoutVisible = ObservableField(true)
    var emptyBean = CommonEmptyBean(emptyText = Utils.getApp().getString(R.string.common_data_empty))
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    /**
     * Applies one detail result to all the bound fields; null hides the result layout and shows
     * the empty layout instead.
     */
    private fun dealResult(detailData: CommonOrderDetailData?) {
        showContent()
        if (detailData == null) {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        } else {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            commonOrderDetailData.value = detailData
            planDelayTime = detailData.planDelayTime
            memo.value = detailData.memo
            // planStartTime and planEndTime are parsed as epoch milliseconds, and a non-numeric
            // string makes toLong throw. The summary comes out as the pattern MM-dd HH:mm至MM-dd
            // HH:mm, followed by the end day's weekday in parentheses.
            val orderStartTime =
                TimeUtils.millis2String(detailData.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val orderEndTime =
                TimeUtils.millis2String(detailData.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val orderEndTimeDay =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(detailData.planEndTime.toLong()))
            topViewBean.set(
                CommonOrderTopViewBean(
                    code = detailData.code,
                    templateName = detailData.templateName,
                    memo = detailData.memo,
                    planDateTime = "${orderStartTime}至$orderEndTime($orderEndTimeDay)",
                )
            )
        }
        // This runs on both branches, so the empty view always receives the bean with its
        // visibility flag just updated.
        observableEmptyBean.set(emptyBean)
    }

    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) { result ->
            showContent()
            val success = result is Result.Success<*>
            if (success) {
                LiveBus.getInstance().getOrCreate("key_check_order_list_refresh", Boolean::class.java).value = true
            } else if (result is Result.Failure) {
            }
            // A failed cancel only shows a toast; the detail is not reloaded.
            if (!success && result is Result.Failure) {
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    fun getData(forceInOffline: Boolean?) {
        // Re-renders the cached detail without calling the repository; if nothing was cached, the
        // empty layout shows.
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
            return
        }
        // With no orderId, nothing is requested and loading is never shown.
        orderId?.let {
            showLoading()
            repository.getData(
                CheckOrderDetail(
                    orderId = it,
                    tenantId = UserStore.tenantId ?: "",
                )
            ) { result ->
                if (result is Result.Success<*>) {
                    dealResult(result.dataValue as CommonOrderDetailData)
                } else if (result is Result.Failure) {
                }
                // A failed reload falls back to the last loaded detail, or to the empty state if
                // there is none, before the error toast is shown.
                if (result !is Result.Success<*> && result is Result.Failure) {
                    dealResult(commonOrderDetailData.value)
                    ToastHelper.showText(result.errorMsgText)
                }
            }
        }
    }

    /**
     * repository.grabOrder suspends inside this main-dispatcher coroutine, so its result updates
     * the UI directly, with no callback.
     */
    fun grabOrder(id : String? = "") {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            if (result is Result.Success<*>) {
                showContent()
                // An empty or null server message falls back to the localized grab-success text.
                if (TextUtils.isEmpty((result.dataValue as OrderOperationResult).msg)) {
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                } else {
                    ToastHelper.showText((result.dataValue as OrderOperationResult).msg)
                }
                LiveBus.getInstance().getOrCreate("key_check_order_list_refresh", Boolean::class.java).value = true
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }
}
