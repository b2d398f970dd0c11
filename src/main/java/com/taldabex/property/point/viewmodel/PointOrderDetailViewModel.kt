/*
 * Loads one point work order's detail through the repository and turns it into bindable header
 * text, counters and empty-state flags, letting locally stored offline space items replace the
 * fetched ones. getData either requests the detail by orderId or reuses the detail already held,
 * and every path ends in dealResult, which chooses between the content and empty layouts.
 * cancelApply and grabOrder send an action for an order; on success they post true to the shared
 * key_point_order_list_refresh LiveBus entry, and on failure they show the error as a toast.
 * orderId must be set before getData can request anything.
 */
package com.taldabex.property.point.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import app.store.UserStore
import app.result.Result
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.property.point.R
import com.taldabex.property.point.repository.PointWorkOrderDetailRepository
import com.taldabex.property.point.request.PointOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointOrderDetailViewModel : BaseViewModel<PointWorkOrderDetailRepository>() {

    /**
     * While null, an online getData call does nothing at all, not even showing loading.
     */
    var orderId: String? = null
    var topViewBean = ObservableField<CommonOrderTopViewBean?>()
    var memo = MutableLiveData("")
    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()
    private var planDelayTime: String = ""

    //已完成/合格/总数
    private var doneNum = ObservableField("0")
    /**
     * Only qualifiedNum is public; the done and total counters stay private and all three start at
     * "0".
     */
    var qualifiedNum = ObservableField("0")
    private var totalNum = ObservableField("0")

    /**
     * Kept opposite to emptyBean.emptyLayoutVisible in dealResult, so only one of the result and
     * empty layouts is shown.
     */
    var resultLayoutVisible = ObservableField<Boolean>(true)

    var emptyBean =
        CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))
    /**
     * Set to emptyBean at the end of each dealResult, so it stays null until the first result is
     * handled.
     */
    var observableEmptyBean = ObservableField<CommonEmptyBean?>()

    /**
     * For each space item, lists the offline files stored under "S001", this order's id and that
     * item's id, then parses each file as a SpaceOrderItem and overwrites the slot when the ids
     * match. If several files match, the last one parsed wins. An empty or null listing leaves the
     * fetched item as it was.
     */
    private fun dealOfflineSpaceOrderItem(standardDetailData: CommonOrderDetailData) {
        standardDetailData.spaceList?.forEachIndexed { index, orderItem ->
            //优先显示离线存储的点施数据
            OfflineOrderStore.lazyInstance.listOfflineFiles(
                "S001",
                standardDetailData.id,
                orderItem.id,
                null
            ).let {
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        OfflineOrderStore.lazyInstance.fromJson(item, SpaceOrderItem::class.java)?.let {
                            if (orderItem.id == it.id) {
                                // Assigns by index instead of adding, so the list keeps its size
                                // and order while forEachIndexed walks it.
                                standardDetailData.spaceList!![index] = it
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * showContent runs first so the loading state ends on every path; a null detail shows the
     * empty layout, and anything else publishes the detail, memo, header and counters.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()

        if (standardDetailData == null) {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        } else {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            commonOrderDetailData.setValue(standardDetailData)

            planDelayTime = standardDetailData.planDelayTime
            memo.setValue(standardDetailData.memo)
            //格式化工单起始截至时间
            val startDate =
                TimeUtils.millis2String(standardDetailData.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endDate =
                TimeUtils.millis2String(standardDetailData.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            // Only the end time gets a weekday; the header range reads start至end(weekday), with
            // both ends in MM-dd HH:mm.
            val endWeekday =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(standardDetailData.planEndTime.toLong()))
            //处理表头数据
            topViewBean.set(
                CommonOrderTopViewBean(
                    standardDetailData.code,
                    standardDetailData.templateName,
                    standardDetailData.memo,
                    "${startDate}至${endDate}(${endWeekday})"
                )
            )
            //优先显示离线存储的点施数据
            dealOfflineSpaceOrderItem(standardDetailData)
            // When spaceStandardCount is null, the counters keep their earlier values instead of
            // being reset.
            if (standardDetailData.spaceStandardCount != null) {
                doneNum.set(standardDetailData.spaceStandardCount!!.finishedCount.toString())
                qualifiedNum.set(standardDetailData.spaceStandardCount!!.upToStandardCount.toString())
                totalNum.set(standardDetailData.spaceStandardCount!!.totalCount.toString())
            }
        }
        observableEmptyBean.set(emptyBean)
    }

    /**
     * With forceInOffline true, no request is made and the detail already held is shown again; if
     * none was ever loaded, the value is null and the empty layout appears. A failed request falls
     * back the same way, but a null callback result changes nothing and leaves loading shown.
     */
    fun getData(forceInOffline: Boolean?) {
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
        } else {
            orderId?.let { id ->
                showLoading()
                repository.getData(
                    PointOrderDetail(
                        id,
                        UserStore.tenantId ?: ""
                    )
                ) {
                    it?.let {
                        if (it is Result.Success) {
                            dealResult(it.dataValue)
                        } else if (it is Result.Failure) {
                            dealResult(commonOrderDetailData.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消指派
     */
    fun cancelApply(orderId: String?) {
        // orderId is not checked, so any value, including null, is passed to the repository.
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                // Posting true on this key is the only follow-up on success; this screen's own
                // detail is not reloaded here.
                LiveBus.getInstance().getOrCreate("key_point_order_list_refresh", Boolean::class.java).value = true
            }
            if (it is Result.Failure) {
                ToastHelper.showText(it.errorMsgText)
            }
        }
    }

    /**
     * 抢占工单
     */
    fun grabOrder(id: String? = "") {
        // id defaults to an empty string, which is passed to the repository unchanged.
        showLoading()
        // Launched on Dispatchers.Main so the toasts and the LiveBus value assignment run on the
        // main thread, inside a coroutine tied to this view model's scope.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            if (result is Result.Success) {
                //抢单成功，提示结果并通知列表刷新
                showContent()
                // If the server sends an empty message, the generic grab-success text is shown
                // instead.
                if (TextUtils.isEmpty(result.dataValue.msg)) {
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                } else {
                    ToastHelper.showText(result.dataValue.msg)
                }
                LiveBus.getInstance().getOrCreate("key_point_order_list_refresh", Boolean::class.java).value = true
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

}
