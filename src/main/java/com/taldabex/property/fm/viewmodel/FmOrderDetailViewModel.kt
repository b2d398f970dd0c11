/*
 * Loads one work order's detail, exposes its fields as observable values for data binding, and
 * lets the user cancel or grab the order. getOrderDetail fetches by orderId through the repository
 * on the main dispatcher. It passes the fetched data, or the cached commonOrderDetailData when
 * offline or on failure, to dealResult, which fills the display fields. cancelApply and grabOrder
 * show loading, call the repository, restore content, and on success post true on the
 * "key_fm_order_list_refresh" LiveBus channel.
 */
package com.taldabex.property.fm.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.fm.R
import com.taldabex.property.fm.api.FmOrderDetailReq
import com.taldabex.property.fm.repository.FmOrderDetailRepository
import app.store.UserStore
import lib.app.common.helper.OptionPopupHelper
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmOrderDetailViewModel : BaseViewModel<FmOrderDetailRepository>() {

    /**
     * Uses a repository callback rather than a coroutine; showContent runs before the result is
     * inspected, so loading ends on both outcomes. A null orderId is passed through unchanged.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            when (it) {
                is Result.Success<*> -> {
                    // The success payload is not read, only the refresh signal is posted.
                    LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.java).value = true
                }
                is Result.Failure -> {
                    OptionPopupHelper.showText(it.errorMsgText)
                }
            }
        }
    }

    fun grabOrder(id: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.grabOrder(id)) {
                is Result.Success -> {
                    showContent()
                    // TextUtils.isEmpty treats null and "" alike, so either falls back to the
                    // built-in grab-success string.
                    val msg = result.data.let {
                        if (TextUtils.isEmpty(it.msg)) {
                            Utils.getApp().getString(R.string.common_order_grab_success)
                        } else {
                            it.msg
                        }
                    }
                    OptionPopupHelper.showText(msg)
                    LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.java).value = true
                }
                is Result.Failure -> {
                    showContent()
                    OptionPopupHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * showContent is called even when the data is null, so the loading state still ends; with null
     * every display field keeps its previous value.
     */
    private fun dealResult(commonOrderDetailData: CommonOrderDetailData?) {
        this.showContent()
        commonOrderDetailData?.let {
            this.commonOrderDetailData.value = it
            templateName.set(it.templateName)
            code.set(it.code)
            memo.value = it.memo
            // Module 8 swaps the space and equipment fields and uses the facility labels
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
            // Times are read as epoch milliseconds and formatted without a year; for example,
            // start and end values formatting to 03-05 09:00 and 03-06 18:00 give "03-05
            // 09:00至03-06 18:00(weekday)".
            val planStartTime =
                TimeUtils.millis2String(it.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val planEndTime =
                TimeUtils.millis2String(it.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            // The weekday is taken from the end time only.
            val weekDay = TimeUtils.getChineseWeek(TimeUtils.millis2Date(it.planEndTime.toLong()))
            planDateTime.set("${planStartTime}至${planEndTime}($weekDay)")
        }
    }

    /**
     * Must be set before getOrderDetail; while null, an online request does nothing.
     */
    var orderId: String? = null

    /**
     * Also serves as the last known detail, re-rendered when offline or when a fetch fails.
     */
    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()

    var imageRes = ObservableInt(com.taldabex.property.fm.R.drawable.common_icon_down_arrow)

    var code = ObservableField<String>("")

    var planDateTime = ObservableField<String>("")

    var templateName = ObservableField<String>("")

    var memo = MutableLiveData<String>("")

    var equipmentName = ObservableField<String>("")

    var categoryType = ObservableField<String>("")

    var categoryName = ObservableField<String>("")

    var spaceDesc = ObservableField<String>("")

    /**
     * true re-renders the cached value without a request; false or null goes online.
     */
    fun getOrderDetail(forceInOffline: Boolean?) {
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
            return
        }
        this.orderId?.let {
            showLoading()
            viewModelScope.launch(Dispatchers.Main) {
                when (val result =
                    repository.getOrderDetailByOrderId(FmOrderDetailReq(it, UserStore.tenantId ?: ""))) {
                    is Result.Success -> {
                        dealResult(result.data)
                    }
                    is Result.Failure -> {
                        // Re-renders the cached detail before showing the error, so the screen
                        // keeps its last content.
                        dealResult(commonOrderDetailData.value)
                        OptionPopupHelper.showText(result.errorMsgText)
                    }
                    else -> {}
                }
            }
        }
    }
}
