/*
 * Shows one equipment work order's detail and lets the user open a CRM report from it.
 * getOrderDetail either reuses commonOrderDetailData (offline) or fetches the detail by orderId
 * and tenant, and every outcome goes through dealResult. dealResult stores the data, republishes
 * it on LiveBus, fills the bound fields and can only turn btnEnable off. createOrderClick reads
 * the data that dealResult stored, so it does nothing until a detail has been loaded or preset.
 */
package com.taldabex.property.fm.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.store.UserStore
import app.result.Result.Failure
import app.result.Result.Success
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.api.FmOrderDetailReq
import com.taldabex.property.fm.repository.FmOrderDetailRepository
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmEquipmentDetailViewModel  : BaseViewModel<FmOrderDetailRepository>()  {
    //订单id
    var orderId: String? = null
    //图片显示
    var imageRes = ObservableInt(R.drawable.common_icon_down_arrow)
    //下按钮是否可用
    var btnEnable = MutableLiveData(true)
    //单号
    var code = ObservableField("")

    //模板名称
    var templateName = ObservableField("")
    //备注
    var memo  = MutableLiveData("")
    //计划时间
    var planDateTime = ObservableField("")
    //设备
    var equipmentName   = ObservableField("")
    //设备地址
    var spaceDesc   = ObservableField("")

    var categoryType = ObservableField("")

    var categoryName = ObservableField("")

    //订单详情数据
    var commonOrderDetailData: CommonOrderDetailData? = null

    /**
     * 是否是离线包进入的 从缓存中读取订单数据
     */
    var forceInOffline = false
    //创建CRM工单
    val createOrderClick: Command<*> = Command<Any?> { ->
        commonOrderDetailData?.let {
            // Runs only when detail data exists. orderId!! throws if orderId was never set, and
            // orderItemId comes from the first standard item, or is empty when that list is null
            // or empty.
            OrderRouter.openCrmStandardReportCreate(
                CrmReportBean(
                    source = "S006",
                    communityId = commonOrderDetailData?.communityId,
                    communityName = commonOrderDetailData?.communityName,
                    operationType = 1,
                    orderId = orderId!!,
                    orderItemId = it?.standardList?.firstOrNull()?.equipmentOrderItemId ?: "",
                    offlineOrderBean = commonOrderDetailData,
                    forceInOffline = forceInOffline
                )
            )
        }
    }

    /**
     * 获取详情
     */
    fun getOrderDetail() {
        // Offline entry skips the network and renders whatever data the caller preset; with null
        // data, dealResult only switches to the content state.
        if (forceInOffline) {
            dealResult(commonOrderDetailData)
            return
        }
        orderId?.let {
            showLoading()
            viewModelScope.launch(Dispatchers.Main) {
                // A missing tenant id is sent as an empty string.
                var data = FmOrderDetailReq(it, UserStore.tenantId ?: "")
                when (val result = repository.getOrderDetailByOrderId(data)) {
                    is Success -> {
                        dealResult(result.dataValue)
                    }
                    is Failure -> {
                        // On failure the previously held data, if any, is redrawn before the error
                        // text is shown.
                        dealResult(commonOrderDetailData)
                        ToastHelper.showText(result.errorMsgText)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        standardDetailData?.let {
            commonOrderDetailData = it
            // Publishes the detail under this key, so observers of that LiveBus channel receive
            // the same object.
            LiveBus.getInstance()
                .getOrCreate("key_fm_order_detail_data", CommonOrderDetailData::class.java)
                .value = it
            templateName.set(it.templateName)
            code.set(it.code)
            memo.value = it.memo
            // Module 8 uses facility labels and swaps the sources: the equipmentName field shows
            // spaceName, and spaceDesc shows equipmentName.
            if (it.module.toInt() == 8) {
                categoryType.set(StringUtils.getString(R.string.common_facility_type_desc))
                categoryName.set(StringUtils.getString(R.string.common_facility_name_desc))
                equipmentName.set(it.spaceName)
                spaceDesc.set(it.equipmentName)
            } else {
                categoryType.set(StringUtils.getString(R.string.common_equipment_name_desc))
                categoryName.set(StringUtils.getString(R.string.common_address_desc))
                equipmentName.set(it.equipmentName)
                spaceDesc.set(it.spaceName)
            }

            // Both plan times are epoch milliseconds formatted as month-day hour:minute; the
            // weekday suffix is taken from the end time only.
            val start = TimeUtils.millis2String(it.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val end = TimeUtils.millis2String(it.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val diff = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))

            planDateTime.set("$start" + "至" + "$end" + "(" + diff + ")")

            // These checks only ever set btnEnable to false, so once disabled it stays disabled
            // for this instance; state "1" always disables it.
            if (it.state.equals("1")) {
                btnEnable.value = false
            }
            //计划开始时间晚于当前时间 按钮不可用
            if (it.state.equals("2") && it.planStartTime.toLong() > System.currentTimeMillis()) {
                btnEnable.value = false
            }

            // compareTo is a lexicographic string comparison, so, for example, state "3" disables
            // the button.
            if (it.state.compareTo("2") > 0) {
                btnEnable.value = false
            }

        }
    }

}
