/*
 * Loads a work order's detail by orderId and tenant, or reuses the detail passed to
 * changeOrderDetail when forceInOffline is on, and projects it into observable fields for the
 * finish screen. Each repository callback runs two when blocks: the first handles success and the
 * second handles failure. dealResult fills the title, memo, header and empty-state beans,
 * publishes the detail on a LiveBus key and recomputes the button state. synData also writes fresh
 * data into the offline cache when a detail was already held.
 */
package com.taldabex.property.sc.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.constants.ButtonType
import app.result.Result
import app.store.UserStore
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.property.sc.R
import com.taldabex.property.sc.repository.ScWorkOrderDetailRepository
import com.taldabex.property.sc.request.ScOrderDetail

class ScOderFinishViewModel: BaseViewModel<ScWorkOrderDetailRepository>() {

    var isSort: Int = 0
    var orderDetailData: CommonOrderDetailData? = null
    var orderId: String? = null
    var topViewBean: ObservableField<CommonOrderTopViewBean> = ObservableField()
    var btnEnable: MutableLiveData<Boolean> = MutableLiveData(true)
    var pageTitle: MutableLiveData<String> = MutableLiveData("")
    var memo: MutableLiveData<String> = MutableLiveData("")
    /**
     * When true, getData skips the network and renders whatever orderDetailData already holds, so
     * changeOrderDetail must run first or the empty state shows.
     */
    var forceInOffline = false
    private var planDelayTime = ""
    var resultLayoutVisible: ObservableField<Boolean> = ObservableField(true)
    var emptyBean = CommonEmptyBean(
        Utils.getApp().getString(R.string.common_data_empty)
    )

    var observableEmptyBean: ObservableField<CommonEmptyBean> = ObservableField()

    /**
     * Latches the first time no standard is pending, so the order-list refresh event is posted at
     * most once per view model instance.
     */
    private var allPointCompleted = false

    fun changeOrderDetail(detailData: CommonOrderDetailData?) {
        orderDetailData = detailData
    }

    // The button stays enabled while any standard still has result state 0
    private fun checkBtnEnable(order: CommonOrderDetailData) {
        var enable = false
        order.standardList?.forEach { standard ->
            if (standard.resultState == 0) {
                enable = true
            }
        }
        btnEnable.value = enable
        // Example: results [1, 2] give enable false; with the latch unset, true is posted on the
        // refresh key and the latch is set, while later calls only update btnEnable.
        if (!enable && !allPointCompleted) {
            allPointCompleted = true
            val rfOrder = LiveBus.getInstance()
                .getOrCreate("key_sc_order_list_refresh", Boolean::class.java)
            rfOrder.value = true
        }
    }

    private fun dealResult() {
        showContent()
        orderDetailData?.let {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            planDelayTime = it.planDelayTime
            pageTitle.value = it.templateName
            memo.value = it.memo

            // planStartTime and planEndTime are millisecond strings, and toLong throws if either
            // is not numeric.
            val planStartStr = TimeUtils.millis2String(
                it.planStartTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val endStart = TimeUtils.millis2String(
                it.planEndTime.toLong(),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val weekDay = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))

            // The period text joins start and end with a fixed separator and appends the end
            // time's weekday in parentheses.
            topViewBean.set(CommonOrderTopViewBean(it.code, it.templateName, it.memo, "${planStartStr}至$endStart($weekDay)"))

            val rfOrder = LiveBus.getInstance()
                .getOrCreate("key_sc_order_data", CommonOrderDetailData::class.java)
            rfOrder.value = it
            checkBtnEnable(it)
        } ?: let {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        }
        observableEmptyBean.set(emptyBean)
    }

    fun getData() {
        if (forceInOffline) {
            dealResult()
            return
        }
        // A null orderId makes getData a no-op with no loading indicator.
        if (orderId != null) {
            showLoading()
            repository.getData(
                ScOrderDetail(
                    orderId ?: "",
                    UserStore.tenantId ?: ""
                )
            ) {
                when(it) {
                    is Result.Success -> {
                        orderDetailData = it.dataValue
                        dealResult()
                    }
                    is Result.Failure -> {

                    }
                    else -> {}
                }
                when(it) {
                    is Result.Success -> {

                    }
                    is Result.Failure -> {
                        // A failed fetch still calls dealResult, so the screen falls back to any
                        // previously held detail or to the empty state.
                        dealResult()
                    }
                    else -> {}
                }
            }
        }
    }

    fun synData() {
        if (orderId != null) {
            showLoading()
            repository.getData(
                ScOrderDetail(
                    orderId ?: "",
                    UserStore.tenantId ?: ""
                )
            ) {
                when(it) {
                    is Result.Success -> {
                        showContent()
                        doReplaceSynData(it.dataValue)
                    }
                    is Result.Failure -> {

                    }
                    else -> {}
                }
                when(it) {
                    is Result.Success -> {

                    }
                    is Result.Failure -> {
                        showContent()
                        ToastUtils.showShort("同步失败")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun doReplaceSynData(commonOrderDetailData: CommonOrderDetailData) {
        // With no detail loaded yet, the fetched data is treated as a first load, with no cache
        // write, toast or sync broadcast.
        if (orderDetailData == null) {
            orderDetailData = commonOrderDetailData
            dealResult()
        } else {
            // Before caching, the button list is replaced by the execute button alone, discarding
            // whatever list the server returned.
            commonOrderDetailData.tbnList = listOf(ButtonType.BTN_EXECUTE.buttonName)
            OfflineOrderSync.getLazyInstance().updatePlanOrderCache("S005", commonOrderDetailData)
            orderDetailData = commonOrderDetailData
            ToastUtils.showShort("同步完成")
            // The synced detail is broadcast on this key in addition to the local re-render done
            // by dealResult.
            LiveBus.getInstance().getOrCreate(
                "key_live_bus_order_syn_data",
                CommonOrderDetailData::class.java
            ).value = commonOrderDetailData
            dealResult()
        }
    }
}
