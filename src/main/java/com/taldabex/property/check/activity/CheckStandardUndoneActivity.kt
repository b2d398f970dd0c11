/*
 * Shows a check order's open standards for editing, taking the editable flag, module, business
 * code, offline flags and order data from the intent and handing them to the view model and its
 * adapter. initData fills the view model and sets standardListLiveData; the observer registered in
 * listenObservable then copies that list into vm.standardList and the adapter. When a report is
 * created, it is stored on the standard at its operatePosition and the whole list is redrawn.
 */
package com.taldabex.property.check.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckActivityStandardUndoneBinding
import com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel
import app.common.helper.OrderViewHelper

class CheckStandardUndoneActivity :
    BaseActivity<CheckActivityStandardUndoneBinding, CheckStandardUndoneViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.check_activity_standard_undone
    }

    override fun getVariableId(): Int {
        return BR.undoneVM
    }

    override fun initData() {
        intent?.let {
            // Defaults to editable when the extra is missing, and the value is copied onto every
            // standard below.
            val isEditable = it.getBooleanExtra("intent_boolean_key", true)
            vm.editable.set(isEditable)
            // The module and the business code come from two different extras.
            vm.module = it.getStringExtra("intent_string_key")
            val checkOrder = it.getParcelableExtra<CheckOrder>("intent_parcelable_key")
            val offlineOrderBean =
                    it.getParcelableExtra<CommonOrderDetailData>("intent_data")
            vm.businessCode = it.getStringExtra("intent_string_key_ref_module") ?: ""
            vm.forceInOffline = it.getBooleanExtra("forceInOffline", false)
            // The adapter reads its own copy of the flag, so it is set here as well as on the view
            // model.
            vm.adapter.forceInOffline = vm.forceInOffline
            vm.offlineOrderBean = offlineOrderBean
            checkOrder?.let { data ->
                vm.checkOrder = data
                vm.refOrderCode.set(checkOrder.refOrderCode)

                data.standardList?.forEach { item ->
                    item.editable = isEditable
                }
                vm.adapter.checkOrder = data
                vm.adapter.viewModel = vm
                // Setting the value triggers the observer in listenObservable, which is what fills
                // vm.standardList and the adapter.
                vm.standardListLiveData.value = checkOrder.standardList
                vm.getWorkOrderBaseInfo()
            }
            // Applied even when no CheckOrder was passed.
            offlineOrderBean?.let { item -> vm.adapter.setAdapterOrderData(item) }
        }
    }

    override fun initView() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.check_order_spot_check_title)
        binding.recyclerViewList.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewList.adapter = vm.adapter
    }

    override fun listenObservable() {
        vm.standardListLiveData.observe(this, Observer { list ->
            vm.standardList = list
            vm.adapter.updateList(list)
        })
        LiveBus.instance.getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean::class.java)
            .observe(this,Observer { bean->
                bean.isOnStandard = true
                // operatePosition must be a valid index into vm.standardList. The stored copy has
                // offlineOrderBean removed, while the bean posted on the bus keeps it.
                vm.standardList[bean.operatePosition].crmReportBean = bean.copy(offlineOrderBean = null)
                vm.adapter.notifyDataSetChanged()
            }, true)
    }

    var forceInOffline = false

}
