/*
 * Holds the data-binding state for an enterprise task detail screen. getOrderDetail either reuses
 * the preset detail when forceInOffline is set or fetches it by orderId; both paths end in
 * dealResult, which caches the detail, publishes it on LiveBus, fills the display fields and
 * decides whether the action button is enabled. The two commands read that cached detail, so
 * orderId or the offline detail must be set before getOrderDetail runs.
 */
package com.taldabex.enterprise.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.command.Command
import app.common.helper.ToastHelper
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import app.store.UserStore
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.enterprise.R
import com.taldabex.property.repository.RemoteRepository
import com.taldabex.property.repository.fire.bean.FmOrderDetailReq
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EnterpriseEquipmentDetailViewModel : BaseViewModel<AppBase>() {

    /**
     * Last detail shown; it is also what gets re-rendered offline or after a failed request.
     */
    var commonOrderDetailData : CommonOrderDetailData? = null
    var orderId : String? = null
    /**
     * When true, getOrderDetail makes no request and renders whatever commonOrderDetailData
     * already holds.
     */
    var forceInOffline = false
    var imageRes = ObservableInt(R.drawable.common_icon_down_arrow) // icon
    var btnEnable = MutableLiveData<Boolean>(true)
    var code = ObservableField("")          // 任务单号
    var planDateTime = ObservableField("")  // 计划作业时间
    var templateName = ObservableField("")  // 任务名称
    var memo = MutableLiveData("")               // 任务描述

    var equipmentName = ObservableField("")  // 企业名称
    var spaceDesc = ObservableField("")    // 企业类型
    var categoryType = ObservableField("")
    var categoryName = ObservableField("")   // 地址
    var architectureDesc = ObservableField("") // 架构标题
    var enterpriseAddress = ObservableField("") // 地址

    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        // showContent runs even for a null detail, so the loading state always ends here.
        showContent()
        if (standardDetailData != null) {
            commonOrderDetailData = standardDetailData
            // Any observer of this LiveBus key receives the same detail object that this screen
            // shows.
            LiveBus.getInstance().getOrCreate("key_enterprise_order_detail_data", CommonOrderDetailData::class.java).value = standardDetailData
            templateName.set(standardDetailData?.templateName)
            code.set(standardDetailData.code)
            memo.value = standardDetailData.memo

            categoryType.set(StringUtils.getString(R.string.common_equipment_name_desc_ep))
            categoryName.set(StringUtils.getString(R.string.common_address_desc_ep))
            architectureDesc.set(StringUtils.getString(R.string.common_architecture_desc_ep))
            equipmentName.set(standardDetailData.enterpriseName)
            spaceDesc.set(standardDetailData.enterpriseClsName)
            enterpriseAddress.set(standardDetailData.enterpriseAddress?:"")
            val start = TimeUtils.millis2String(standardDetailData.planStartTime.toLong(),TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val end = TimeUtils.millis2String(standardDetailData.planEndTime.toLong(),TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val week = TimeUtils.getChineseWeek(TimeUtils.millis2Date(standardDetailData.planEndTime.toLong()))
            // Joins start and end with 至 and appends the weekday of the end time, e.g. "03-01
            // 09:00至03-01 18:00(week)".
            planDateTime.set("${start}至${end}(${week})")

            // State is compared as a string, so "1", any state ordering after "2" such as "3", or
            // state "2" before the planned start disables the button; nothing here sets it back to
            // true.
            if (standardDetailData.state == "1") btnEnable.value = false
            if (standardDetailData.state == "2" && standardDetailData.planStartTime.toLong() > System.currentTimeMillis()) btnEnable.value = false
            if (standardDetailData.state > "2") btnEnable.value = false
        }
    }

    fun getOrderDetail() {
        if (forceInOffline) {
            dealResult(commonOrderDetailData)
            return
        }
        // With a null orderId nothing happens and no loading indicator is shown.
        orderId?.let {
            showLoading()
            viewModelScope.launch {
                // collectLatest cancels the handling of an earlier emission when a newer one
                // arrives.
                RemoteRepository.getEnterPriseRepository().getOrderDetailByOrderId(FmOrderDetailReq(it, UserStore.tenantId?:"")).collectLatest {
                    if (it is Result.Success)  {
                        dealResult(it.dataValue)
                    }
                    if (it is Result.Failure) {
                        val errorData = ErrorData(it.errorCodeText, it.errorMsgText)
                        // On failure the cached detail is re-rendered, or only the loading state
                        // ends if there is none, and then the error message is shown.
                        dealResult(commonOrderDetailData)
                        ToastHelper.showText(errorData.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a detail has been loaded; otherwise it builds a report request from the
     * cached detail and opens report creation.
     */
    val createOrderClick: Command<*> = Command<Any> { ->
        if (commonOrderDetailData != null) {
            val standardList = commonOrderDetailData?.standardList
            var equipmentOrderItemId : String? = ""
            // Takes the item id of the first standard only; a null or empty list leaves it as an
            // empty string.
            if (!standardList.isNullOrEmpty()) equipmentOrderItemId = standardList[0].equipmentOrderItemId
            val equipmentOrderId = commonOrderDetailData?.spaceId
            val categoryId = commonOrderDetailData?.spaceName
            val categoryName = commonOrderDetailData?.spaceName

            val crmLocationBean = CrmReportLocationBean().apply {
                // publicId takes spaceId, while publicName and publicCode both take spaceName.
                publicId = equipmentOrderId
                publicName = categoryId
                publicCode = categoryName
                public = 1
            }

            val communityId = commonOrderDetailData?.communityId
            val communityName = commonOrderDetailData?.communityName
            val crmReportBean = CrmReportBean(source = "S024", operationType = 1).apply {
                this.communityId = communityId
                this.communityName = communityName
                // Requires orderId to be set; the !! throws a NullPointerException otherwise.
                orderId = this@EnterpriseEquipmentDetailViewModel.orderId!!
                this.orderItemId = equipmentOrderItemId?:""
                // Passes the whole cached detail and the offline flag along so the creation screen
                // gets the same data this screen used.
                offlineOrderBean = commonOrderDetailData
                crmReportLocationBean = crmLocationBean
                this.forceInOffline = this@EnterpriseEquipmentDetailViewModel.forceInOffline
            }
            OrderRouter.openCrmStandardReportCreate(crmReportBean)
        }
    }

    val viewLedgerClick: Command<*> = Command<Any> { ->
        OrderRouter.openEnterpriseLedger(commonOrderDetailData?.enterpriseSecurityLedgerId)
    }

}
