/*
 * Drives the meter order screen's search bar, toolbar buttons and shared filter state. Typed text
 * updates searchKey and the observable clear and cancel flags that the layout binds to. Clicks are
 * routed by view id: back raises a back event, cancel resets the search and filter and posts the
 * filter on a LiveBus key, and scan and filter open other screens through the router.
 * getCommunityList loads communities off the main thread and publishes the first one through the
 * same key.
 */
package com.taldabex.property.meter.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.repository.MeterMainRepository
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.result.Result
import app.router.OrderRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeterMainViewModel : BaseViewModel<MeterMainRepository>() {
    /**
     * Stays null until a caller sets it; the cancel branch then skips every field reset and posts
     * null.
     */
    var orderFilterBean: MeterFilterBean? = null
    var menuId = ""
    val etContent = ObservableField("")
    val showSearchClear = ObservableField(false)
    val showSearchCancel = ObservableField(false)
    var searchKey = ""

    val mEditChanged = OrderViewHelper.createTextWatcher {
        searchKey = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
        //显示取消搜索按钮
        if (!TextUtils.isEmpty(it)) {
            showSearchCancel.set(true)
        }
    }
    val onBtnClick = Command<View> { it ->
        when (it.id) {
            //返回上一页
            R.id.iv_back -> {
                backEvent.value = Message2(2)
            }
            //取消搜索
            R.id.tv_cancel -> {
                showSearchCancel.set(false)
                etContent.set("")
                // ObservableField.set notifies only when the value differs, so this forces a
                // rebind even when the field was already empty.
                etContent.notifyChange()
                orderFilterBean?.buildingCode = ""
                orderFilterBean?.booleanSearch = false
                orderFilterBean?.searchCancel = true
                orderFilterBean?.buildingName = ""
                orderFilterBean?.areaName = ""
                // Observers of this key receive the reset filter and can reload the list without
                // search constraints.
                LiveBus.getInstance()
                    .getOrCreate("key_live_bus_filtrate_meter_order", MeterFilterBean::class.java)
                    .value = orderFilterBean
            }
            //清除搜索内容
            R.id.iv_clear -> {
                etContent.set("")
                etContent.notifyChange()
            }
            //扫一扫
            R.id.iv_scan -> {
                OrderRouter.openScanActivity(true)
            }
            //筛选
            R.id.iv_filter -> {
                OrderRouter.openMeterOrderFilter(menuId, orderFilterBean, OrderModule.METER)
            }
            else -> {}
        }
    }

    fun getCommunityList(orderFilterBean: MeterFilterBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getCommunityList()
            if (result is Result.Success) {
                if (!result.dataValue.isNullOrEmpty()) {
                    // Only the first community in the result is used; any others are ignored.
                    var crmCommunityBean = result.dataValue?.get(0)
                    orderFilterBean.communityCode = crmCommunityBean?.communityId
                    orderFilterBean.communityName = crmCommunityBean?.name
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_filtrate_meter_order", MeterFilterBean::class.java)
                        .value = orderFilterBean
                }
            } else if (result is Result.Failure) {

            }
        }
    }
}
