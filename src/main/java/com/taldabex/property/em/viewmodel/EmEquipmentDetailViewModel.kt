/*
 * Loads one equipment order's detail and spreads it into observable fields for the detail screen.
 * The detail comes either from a copy the caller holds or from the repository. getOrderDetail is
 * the entry point. It passes the result to dealResult, which stores it, publishes it on LiveBus
 * and decides whether the action button stays enabled. createOrderClick then opens report creation
 * from that stored detail. So orderId, or commonOrderDetailData in offline mode, must be set
 * before these are used.
 */
package com.taldabex.property.em.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.store.UserStore
import com.blankj.utilcode.util.TimeUtils
import app.result.Result
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.em.R
import com.taldabex.property.em.api.EmOrderDetailReq
import com.taldabex.property.em.repository.EmOrderDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmEquipmentDetailViewModel : BaseViewModel<EmOrderDetailRepository>() {
    /**
     * When this is null, getOrderDetail does nothing and no loading state is shown.
     */
    var orderId: String? = null
    /**
     * When true, the repository is skipped and commonOrderDetailData, which must already be
     * assigned, is rendered as is.
     */
    var forceInOffline = false


    var imageRes = ObservableInt(R.drawable.common_icon_down_arrow)

    /**
     * This starts true and dealResult only ever sets it to false, so a later load cannot enable
     * the button again.
     */
    var btnEnable = MutableLiveData(true)

    var code = ObservableField("")
    var planDateTime = ObservableField("")
    var templateName = ObservableField("")
    var memo = MutableLiveData("")
    var equipmentName = ObservableField("")
    var spaceDesc = ObservableField("")

    /**
     * The last rendered detail. It is also the fallback shown when a request fails.
     */
    var commonOrderDetailData: CommonOrderDetailData? = null

    fun getOrderDetail() {
        if (forceInOffline) {
            dealResult(commonOrderDetailData)
            return
        }

        orderId?.let { orderId->
            showLoading()
            viewModelScope.launch(Dispatchers.Main) {
                // A null tenant id is sent as an empty string.
                val req = EmOrderDetailReq(orderId, UserStore.instance.tenantId ?: "")
                when (val res = repository.getOrderDetailByOrderId(req)) {
                    is Result.Success -> {
                        val data = res.dataValue
                        dealResult(data)
                    }
                    is Result.Failure -> {
                        // Showing the old data again calls showContent and ends the loading state
                        // before the error toast appears.
                        dealResult(commonOrderDetailData)
                        ToastHelper.showText(res.errorMsgText)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * showContent runs even for null input. Null leaves every field and the stored detail
     * unchanged.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        standardDetailData?.let {
            commonOrderDetailData = it;

            // Other components that read this key get the same detail object.
            LiveBus.getInstance()
                    .getOrCreate(
                            "key_em_order_detail_data",
                            CommonOrderDetailData::class.java
                    ).value = it

            templateName.set(it.templateName)

            code.set(it.code)
            memo.value = it.memo
            equipmentName.set(it.equipmentName)
            spaceDesc.set(it.spaceName)

            val startTime =
                    TimeUtils.millis2String(
                            it.planStartTime.toLong(),
                            TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    )
            val endTime = TimeUtils.millis2String(
                    it.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val dateLabel = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))
            // The text looks like "MM-dd HH:mm至MM-dd HH:mm(weekday)", and the weekday is taken
            // from the end time only.
            planDateTime.set("${startTime}至${endTime}($dateLabel)")

            // State "1" disables the button.
            if (it.state == "1") {
                btnEnable.value = false
            }

            // State "2" disables it only while the planned start is still in the future.
            if (it.state == "2") {
                if (it.planStartTime.toLong() > System.currentTimeMillis()) {
                    btnEnable.value = false
                }
            }

            // This compares strings, not numbers: "3" and "20" are greater than "2", but "10" is
            // not, because '1' sorts before '2'. State "0" leaves the button as it is.
            if (it.state > "2") {
                btnEnable.value = false
            }

        }
    }


    /**
     * This does nothing until a detail has been loaded. orderId!! throws if orderId is null while
     * a detail is held.
     */
    val createOrderClick: Command<*> = Command<Any?> { ->
        commonOrderDetailData?.let {
           // Takes the item id from the first standard entry. It falls back to an empty string
           // when the list is null or empty or the id is null.
           val equipmentOrderItemId = it.standardList?.firstOrNull()?.equipmentOrderItemId ?: ""
            // The source code and operation type are fixed. The held detail and the offline flag
            // are passed along, so the report screen can work from the same data.
            OrderRouter.openCrmStandardReportCreate(
                CrmReportBean(
                    source = "S016",
                    operationType = 1,
                    communityId = it.communityId,
                    communityName = it.communityName,
                    orderId = orderId!!,
                    orderItemId = equipmentOrderItemId,
                    offlineOrderBean = it,
                    forceInOffline = forceInOffline,
                )
            )
        }
    }
}
