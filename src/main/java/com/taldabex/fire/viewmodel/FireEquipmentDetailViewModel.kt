/*
 * Loads one fire-equipment work order's detail and turns it into data-binding fields and an enable
 * flag for the report button; a command then opens the report creation page for that order.
 * getOrderDetail either reuses commonOrderDetailData when forceInOffline is set or fetches by
 * orderId, and every outcome goes through dealResult, which stores the data, publishes it on
 * LiveBus and fills the fields. Set orderId, commonOrderDetailData and forceInOffline before
 * calling getOrderDetail.
 */
package com.taldabex.fire.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.command.Command
import app.base.AppBase
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.store.UserStore
import app.result.ErrorData
import app.result.Result

import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.fire.R
import com.taldabex.property.repository.RemoteRepository
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 消防设备工单详情ViewModel
 */
class FireEquipmentDetailViewModel : BaseViewModel<AppBase>() {

    /**
     * Without this, getOrderDetail does nothing, and createOrderClick throws once detail data
     * exists.
     */
    var orderId: String? = null
    var commonOrderDetailData: CommonOrderDetailData? = null
    /**
     * When true, no request is made and the held commonOrderDetailData is rendered as is.
     */
    var forceInOffline: Boolean = false

    var imageRes: ObservableInt = ObservableInt(R.drawable.common_icon_down_arrow)
    /**
     * Starts true; dealResult can only set it to false, so a reused instance never re-enables it.
     */
    var btnEnable: MutableLiveData<Boolean> = MutableLiveData(true)
    var code: ObservableField<String> = ObservableField("")
    var planDateTime: ObservableField<String> = ObservableField("")
    var templateName: ObservableField<String> = ObservableField("")
    var memo: MutableLiveData<String> = MutableLiveData("")
    var equipmentName: ObservableField<String> = ObservableField("")

    var spaceDesc: ObservableField<String> = ObservableField("")
    var categoryType: ObservableField<String> = ObservableField("")
    var categoryName: ObservableField<String> = ObservableField("")
    var architectureDesc: ObservableField<String> = ObservableField("")
    var floorDesc: ObservableField<String> = ObservableField("")

    fun getOrderDetail() {
        if (forceInOffline) {
            dealResult(commonOrderDetailData)
            return
        }
        val id = orderId
        // With no id there is no loading state and no request.
        if (id != null) {
            showLoading()
            viewModelScope.launch {
                val req =
                    FmOrderDetailReq(id, UserStore.instance.tenantId ?: "")
                RemoteRepository.fireRepository.getOrderDetailByOrderId(req)
                    .collectLatest {
                        if (it is Result.Success) {
                            dealResult(it.dataValue)
                        }
                        if (it is Result.Failure) {
                            val error = ErrorData(it.errorCodeText, it.errorMsgText)
                            // On failure the previously held detail, possibly null, is rendered
                            // before the error toast.
                            dealResult(commonOrderDetailData)
                            ToastHelper.showText(error.errorMsg)
                        }
                    }
            }
        }
    }

    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        // Runs before the null check, so loading ends even when there is nothing to show.
        showContent()
        if (standardDetailData != null) {
            this.commonOrderDetailData = standardDetailData
            // Other screens can read the latest detail under this key; it is published only for
            // non-null data.
            LiveBus.getInstance().getOrCreate(
                "key_fire_order_detail_data",
                CommonOrderDetailData::class.java
            ).setValue(standardDetailData)
            templateName.set(standardDetailData.templateName)
            code.set(standardDetailData.code)
            memo.setValue(standardDetailData.memo)
            // These three labels come from string resources, not from the order.
            categoryType.set(StringUtils.getString(R.string.common_equipment_name_desc))
            categoryName.set(StringUtils.getString(R.string.common_address_desc))
            architectureDesc.set(StringUtils.getString(R.string.common_architecture_desc))
            equipmentName.set(standardDetailData.equipmentName)
            spaceDesc.set(standardDetailData.spaceName)
            floorDesc.set(standardDetailData.floorDesc ?: "")
            // The plan times are millisecond strings; a non-numeric value makes toLong throw here.
            val startDate: String =
                TimeUtils.millis2String(standardDetailData.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endDate: String =
                TimeUtils.millis2String(standardDetailData.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            // The weekday is taken from the end time, not the start.
            val weekDay =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(standardDetailData.planEndTime.toLong()))
            // Gives "start至end(weekday)", each time as month-day hour:minute.
            planDateTime.set("${startDate}至${endDate}(${weekDay})")

            // State "1" always disables the button.
            if (standardDetailData.state == "1") {
                btnEnable.setValue(false)
            }

            //状态为2并且开始时间大于当前时间则不让跳转
            if (standardDetailData.state == "2" && standardDetailData.planStartTime.toLong() > System.currentTimeMillis()) {
                btnEnable.setValue(false)
            }

            // This is a string comparison, so "3" disables the button but "10" does not, because
            // "10" sorts before "2".
            if (standardDetailData.state.compareTo("2") > 0) {
                btnEnable.setValue(false)
            }
        }
    }

    /**
     * 跳转到上报页
     */
    val createOrderClick: Command<*> = Command<Any>(app.command.Action {
        if (null != commonOrderDetailData) {
            // The item id comes from the first standard entry; with no entries it stays empty.
            var equipmentOrderItemId: String? = ""
            if (!commonOrderDetailData?.standardList.isNullOrEmpty()) {
                equipmentOrderItemId = commonOrderDetailData?.standardList!![0]?.equipmentOrderItemId
            }
            // The space name fills both the name and the code of the reported location.
            val repairLocationBean = CrmReportLocationBean(
                public = 1,
                publicName = commonOrderDetailData?.spaceName,
                publicId = commonOrderDetailData?.spaceId,
                publicCode = commonOrderDetailData?.spaceName
            )

            // orderId must be non-null here, or the forced unwrap throws; the offline flag and
            // full detail are passed through to the report page.
            val bean = CrmReportBean(
                "S018",
                1,
                communityId = commonOrderDetailData?.communityId,
                communityName = commonOrderDetailData?.communityName,
                orderItemStandardId = null,
                orderId = orderId!!,
                orderItemId = equipmentOrderItemId ?: "",
                orderTypeName = null,
                offlineOrderBean = commonOrderDetailData,
                crmReportLocationBean = repairLocationBean,
                forceInOffline = forceInOffline
            )
            OrderRouter.openCrmStandardReportCreate(bean)
        }
    })

}
