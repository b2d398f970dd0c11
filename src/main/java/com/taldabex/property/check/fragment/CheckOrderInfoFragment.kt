/*
 * Shows the check items of one work order in a vertical list and opens a screen for an item when
 * it is tapped. Order data arrives on the LiveBus channel "key_checkOrderData". The observer
 * copies the order's state, module, plan start time and full detail into the view model, swaps in
 * any offline-saved copy of each item, and hands the list to the adapter. The tap handler reads
 * those view-model fields, so a tap before the first event sees whatever the view model already
 * holds. The editable and forceInOffline flags are written to the arguments by newInstance and
 * read back in initData.
 */
package com.taldabex.property.check.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.activity.CheckStandardDetailActivity
import com.taldabex.property.check.activity.CheckStandardUndoneActivity
import com.taldabex.property.check.adapter.CheckWorkOrderAdapter
import com.taldabex.property.check.databinding.CheckOrderInfoBinding
import com.taldabex.property.check.viewmodel.CheckOrderInfoViewModel
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.ActivityUtils

class CheckOrderInfoFragment :
    BaseFragment<CheckOrderInfoBinding, CheckOrderInfoViewModel>() {

    /**
     * 工单详情能否编辑
     */
    private var editable: Boolean = false

    /**
     * 是否强制离线执行
     */
    var forceInOffline: Boolean = false

    /**
     * 工单列表adapter
     */
    private lateinit var checkWorkOrderAdapter: CheckWorkOrderAdapter

    companion object {
        /**
         * Both flags are always put into the bundle, so the Boolean casts in initData find a
         * value.
         */
        fun newInstance(editable: Boolean, forceInOffline: Boolean): CheckOrderInfoFragment {
            val args = Bundle()
            val fragment = CheckOrderInfoFragment()
            args.putBoolean("editable", editable)
            args.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.check_order_info

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            editable = it.get("editable") as Boolean
            forceInOffline = it.get("forceInOffline") as Boolean
        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The editable flag is reset from the arguments on every tap, so a false set by an earlier
        // tap does not carry over to the next item.
        checkWorkOrderAdapter = CheckWorkOrderAdapter(vm.checkOrderList) {
            //根据工单状态决定是否可编辑
            editable = arguments?.getBoolean("editable") ?: false
            // State "1" is never editable. State "2" stays locked until the plan start time, read
            // as epoch milliseconds, has passed. States that compare above "2" as strings, such as
            // "3", lock only items whose resultState is 0.
            if (vm.orderState == "1") {
                editable = false
            } else if (vm.orderState == "2" && vm.planStartTime.toLong() > System.currentTimeMillis()) {
                editable = false
            } else if (vm.orderState > "2" && it.resultState == 0) {
                editable = false
            }
            // A resultState of 0 opens the undone screen with the computed editable flag. Values 1
            // to 3 open the detail screen, keyed by the item's refModule, with no editable flag.
            // Any other value opens nothing.
            val intent = when (it.resultState) {
                0 -> Intent(mActivity, CheckStandardUndoneActivity::class.java)
                    .putExtra("intent_parcelable_key", it)
                    .putExtra("intent_boolean_key", editable)
                    .putExtra("intent_string_key", vm.module)
                    .putExtra("intent_string_key_ref_module", it.refModule)
                    .putExtra("forceInOffline", forceInOffline)
                1, 2, 3 -> Intent(mActivity, CheckStandardDetailActivity::class.java)
                    .putExtra("intent_parcelable_key", it)
                    .putExtra("intent_string_key", it.refModule)
                    .putExtra("forceInOffline", forceInOffline)
                else -> null
            }
            if (intent != null) {
                // The full order detail is attached only when the observer has already stored one.
                vm.orderDetailData?.let {
                    intent.putExtra("intent_data", it)
                }
                ActivityUtils.startActivity(intent)
            }
        }
        binding.rlvContent.adapter = checkWorkOrderAdapter
    }

    override fun listenObservable() {
        // The observer is bound to the fragment view's lifecycle.
        LiveBus.getInstance().getOrCreate("key_checkOrderData", CommonOrderDetailData::class.java)
                .observe(viewLifecycleOwner, Observer { data ->
                    data.checkOrderList?.run {
                        // These fields must be set before the list is shown, because the tap
                        // handler reads them to choose the screen and the editable flag.
                        vm.orderState = data.state
                        vm.module = data.module
                        vm.planStartTime = data.planStartTime
                        vm.orderDetailData = data

                        //处理离线订单缓存
                        data.checkOrderList?.forEachIndexed { index, entity ->
                            //获取离线存储的工程单
                            var offlineData = OfflineOrderStore.lazyInstance.readOfflineFile("S004", data.id, entity.id, entity.id)
                            // An offline copy is looked up per item by the order id and the item
                            // id. A copy that parses replaces the item at the same index, so the
                            // list keeps its length and order.
                            if (offlineData != null && offlineData.isNotEmpty()) {
                                val mWorkOrderData = JSON.parseObject<CheckOrder>(offlineData, CheckOrder::class.java)
                                if (mWorkOrderData != null) {
                                    //离线存储数据替换原数据
                                    data.checkOrderList?.set(index, mWorkOrderData)
                                }
                            }
                        }
                        // The view model keeps the same list object that was just changed in
                        // place, and the adapter is refreshed with it.
                        vm.checkOrderList = this
                        checkWorkOrderAdapter.updateList(this)
                    }
                })
    }
}
