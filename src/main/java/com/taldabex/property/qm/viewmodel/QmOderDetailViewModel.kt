/*
 * Loads one work order's detail through the repository and turns it into bindable state: the raw
 * detail, its memo, a header bean and a switch between the result and empty layouts. getData
 * either re-renders the last loaded detail or fetches a fresh one, and both paths end in
 * dealResult. cancelApply and grabOrder act on the order and, on success, post true under the
 * list-refresh bus key so the order list reloads.
 */
package com.taldabex.property.qm.viewmodel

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
import com.taldabex.property.qm.R
import com.taldabex.property.qm.repository.QmWorkOrderDetailRepository
import com.taldabex.property.qm.request.QmOrderDetail
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.result.Result
import app.common.helper.ToastHelper
import app.store.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QmOderDetailViewModel : BaseViewModel<QmWorkOrderDetailRepository>() {

    var orderId: String? = null

    var topViewBean = ObservableField<CommonOrderTopViewBean>()

    var memo = MutableLiveData("")

    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()

    var resultLayoutVisible = ObservableField(true)

    var emptyBean =
        CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))

    //暂无数据空布局 viewmodel
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    /**
     * A null detail shows the empty layout but leaves the earlier commonOrderDetailData, memo and
     * topViewBean as they were.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        if (standardDetailData == null) {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        } else {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            commonOrderDetailData.value = standardDetailData
            memo.value = standardDetailData.memo
            // planStartTime and planEndTime are parsed as epoch milliseconds and formatted as
            // month-day hour:minute, and the bracketed weekday comes from the end time only.
            val orderTaskStartTime = TimeUtils.millis2String(
                standardDetailData.planStartTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val orderTaskEndTime =
                TimeUtils.millis2String(standardDetailData.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val joinDate =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(standardDetailData.planEndTime.toLong()))
            topViewBean.set(
                CommonOrderTopViewBean(
                    standardDetailData.code,
                    standardDetailData.templateName,
                    standardDetailData.memo,
                    "${orderTaskStartTime}至${orderTaskEndTime}(${joinDate})"
                )
            )
        }
        // Publishes the shared emptyBean instance whose visibility flag was just changed in one of
        // the branches above.
        observableEmptyBean.set(emptyBean)
    }

    /**
     * The callback hides the loading state, then posts the list refresh on success or shows the
     * error text on failure.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            var closeDetailPage: Boolean =
                false
            when (it) {
                is Result.Success<*> -> {
                    closeDetailPage = true
                    // 通知刷新
                    LiveBus.getInstance()
                        .getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                        .value = true
                }
                is Result.Failure -> {
                }
            }
            // closeDetailPage is true only after success, so this toast appears only for failures.
            if (!closeDetailPage) {
                if (it is Result.Failure) {
                    ToastHelper.showText(it.errorMsgText)
                }
            }

        }
    }

    /**
     * With forceInOffline true, no request is made and the cached detail is re-rendered, which
     * shows the empty layout if nothing has loaded yet. A null orderId does nothing, not even the
     * loading state.
     */
    fun getData(forceInOffline: Boolean?) {
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
            return
        }
        orderId?.let { orderID ->
            showLoading()
            // A missing tenant id is sent as an empty string.
            repository.getData(
                QmOrderDetail(
                    orderId = orderID,
                    tenantId = UserStore.getTenantId() ?: ""
                ),
                {
                    // On failure the last successful detail is re-rendered before the toast, so
                    // the page keeps cached data. Any other result leaves the loading state
                    // showing.
                    when (it) {
                        is Result.Success -> {
                            dealResult(it.data)
                        }
                        is Result.Failure -> {
                            // 联网异常，使用缓存，并给出提示
                            dealResult(commonOrderDetailData.value)
                            ToastHelper.showText(it.errorMsgText)
                        }
                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * 工单抢单
     */
    fun grabOrder(id: String? = "") {
        showLoading()
        // The suspend repository call runs in viewModelScope on the main dispatcher, so it is
        // cancelled when the view model is cleared. With no argument, the id is an empty string.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    // An empty server message falls back to the generic grab-success string.
                    if (TextUtils.isEmpty(result.data.msg)) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    } else {
                        ToastHelper.showText(result.data.msg)

                    }
                    //通知列表刷新
                    LiveBus.getInstance()
                        .getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                        .value = true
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
