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
import f.f.a.c.k1
import f.f.a.c.o1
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
        CommonEmptyBean(o1.a().getString(R.string.common_data_empty))

    //暂无数据空布局 viewmodel
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    /**
     * Null data hides the result layout and shows the empty layout. emptyBean is always
     * republished last, so observers see its updated visibility.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        if (standardDetailData == null) {
            resultLayoutVisible.set(false)
            emptyBean.setEmptyLayoutVisible(true)
        } else {
            resultLayoutVisible.set(true)
            emptyBean.setEmptyLayoutVisible(false)
            commonOrderDetailData.value = standardDetailData
            memo.value = standardDetailData.memo
            val orderTaskStartTime = k1.S0(
                standardDetailData.planStartTime.toLong(),
                k1.O("MM-dd HH:mm")
            )
            val orderTaskEndTime =
                k1.S0(standardDetailData.planEndTime.toLong(), k1.O("MM-dd HH:mm"))
            val joinDate =
                k1.h(k1.O0(standardDetailData.planEndTime.toLong()))
            topViewBean.set(
                CommonOrderTopViewBean(
                    standardDetailData.code,
                    standardDetailData.templateName,
                    standardDetailData.memo,
                    "${orderTaskStartTime}至${orderTaskEndTime}(${joinDate})"
                )
            )
        }
        observableEmptyBean.set(emptyBean)
    }

    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            var closeDetailPage: Boolean =
                false
            when (it) {
                is Result.Success -> {
                    // Only success sets this flag, so the failure toast below shows only when the
                    // request failed.
                    closeDetailPage = true
                    // 通知刷新
                    LiveBus.getInstance()
                        .getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                        .value = true
                }
                is Result.Failure -> {
                }
            }
            if (!closeDetailPage) {
                if (it is Result.Failure) {
                    ToastHelper.showText(it.errorMsgText)
                }
            }

        }
    }

    fun getData(forceInOffline: Boolean?) {
        // Re-renders cached data without a request. With nothing cached, the empty layout shows.
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
            return
        }
        // A null orderId does nothing, and no loading state is shown.
        orderId?.let { orderID ->
            showLoading()
            repository.getData(
                QmOrderDetail(
                    orderId = orderID,
                    tenantId = UserStore.getTenantId() ?: ""
                ),
                {
                    when (it) {
                        is Result.Success -> {
                            // The success payload must be a CommonOrderDetailData, or this cast
                            // throws.
                            dealResult(it.data as CommonOrderDetailData)
                        }
                        is Result.Failure -> {
                            // 联网异常，使用缓存，并给出提示
                            dealResult(commonOrderDetailData.value)
                            ToastHelper.showText(it.errorMsgText)
                        }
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
        // Runs on Main so the toast and view state updates happen on the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    // A null or empty server message falls back to the default success text.
                    if (TextUtils.isEmpty(result.data.msg)) {
                        ToastHelper.showText(o1.a().getString(R.string.common_order_grab_success))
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
            }
        }
    }
}
