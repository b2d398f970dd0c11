/*
 * Shows the standards of a work order as a vertical list and sends a tap on one to signing, the
 * undone screen or the detail screen. Order data arrives through a LiveBus channel. Each arrival
 * copies fields into the view model, swaps in any standard found in the offline store, and then
 * creates or refreshes one of two adapters, depending on whether the order is sequential. The
 * click handler reads the order state and plan start time from the view model, so it depends on
 * the observer having run first.
 */
package com.taldabex.property.sc.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.activity.ScOrderFinishActivity
import com.taldabex.property.sc.activity.ScStandardDetailActivity
import com.taldabex.property.sc.activity.ScStandardUndoneActivity
import com.taldabex.property.sc.adapter.ScSequenceWorkOrderAdapter
import com.taldabex.property.sc.adapter.ScWorkOrderAdapter
import com.taldabex.property.sc.databinding.ScOrderInfoBinding
import com.taldabex.property.sc.viewmodel.ScOrderInfoViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

class ScOrderInfoFragment : BaseFragment<ScOrderInfoBinding, ScOrderInfoViewModel>() {
    private var scWorkOrderAdapter: ScWorkOrderAdapter? = null
    private var scSequenceWorkOrderAdapter: ScSequenceWorkOrderAdapter? = null
    private var editable = false
    var forceInOffline = false

    companion object {
        /**
         * Both flags go into the arguments bundle so they survive recreation; initData reads them
         * back.
         */
        fun newInstance(editable: Boolean, forceInOffline: Boolean): ScOrderInfoFragment {
            val args = Bundle()
            val fragment = ScOrderInfoFragment()
            args.putBoolean("editable", editable)
            args.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sc_order_info
    }

    override fun initData() {
        arguments?.let {
            // The casts expect the keys that newInstance writes; a missing key gives null, and the
            // cast then throws.
            editable = it.get("editable") as Boolean
            forceInOffline = it.get("forceInOffline") as Boolean
        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun listenObservable() {
        // Each emission also republishes isSort on a second channel, with null turned into 0,
        // before the view model is updated.
        LiveBus.getInstance().getOrCreate("key_sc_order_data", CommonOrderDetailData::class.java)
            .observe(mActivity) { it ->
                LiveBus.getInstance().getOrCreate("key_sc_order_is_sort", Int::class.java)
                    .setValue(it.isSort ?: 0)
                vm.orderDetailData = (it)
                vm.orderState = it.state
                vm.module = it.module
                vm.planStartTime = it.planStartTime
                vm.isSort = it.isSort ?: 0
                // Each standard is looked up under the fixed key "S005", the order id and the
                // standard id, which is passed twice. A non-null result replaces that list entry
                // in place.
                it.standardList?.forEachIndexed { index, item ->
                    OfflineOrderStore.getInstance().loadStandard(
                        "S005",
                        it.id,
                        item.id,
                        item.id
                    )?.let { offlineStandard -> it.standardList!![index] = offlineStandard }
                }
                // A null standardList throws here. Any emission without standards therefore fails.
                vm.standardList = it.standardList!!
                // An isSort of 0 selects the unordered adapter; any other value selects the
                // sequential one.
                if (vm.isSort == 0) {
                    setDisorderAdapter(it)
                } else {
                    setOrderAdapter(it)
                }
            }
    }

    private fun setDisorderAdapter(it: CommonOrderDetailData) {
        // The adapter is built and attached once from vm.standardList. Later emissions only pass
        // the new list to updateList.
        if (scWorkOrderAdapter == null) {
            scWorkOrderAdapter = ScWorkOrderAdapter(vm.standardList) {
                setStandardItemClick(it)
            }
            binding.rlvContent.adapter = scWorkOrderAdapter
        } else {
            scWorkOrderAdapter?.updateList(it.standardList!!)
        }
    }

    private fun setOrderAdapter(it: CommonOrderDetailData) {
        if (scSequenceWorkOrderAdapter == null) {
            scSequenceWorkOrderAdapter = ScSequenceWorkOrderAdapter(vm.standardList) {
                setStandardItemClick(it)
            }
            binding.rlvContent.adapter = scSequenceWorkOrderAdapter
        } else {
            scSequenceWorkOrderAdapter?.updateList(it.standardList!!)
        }
    }

    private fun setStandardItemClick(it: Standard) {
        // Each click starts from the editable argument and may downgrade a local copy of it,
        // so the fragment's flag itself is never cleared here.
        var editable = this.editable
        // orderState is compared as a string. "1" is read-only. "2" stays read-only until
        // planStartTime, in epoch milliseconds, has passed. Any state sorting above "2", such as
        // "3", makes untouched items read-only.
        if (vm.orderState == "1") {
            editable = false
        } else if (vm.orderState == "2" && vm.planStartTime.toLong() > System.currentTimeMillis()) {
            editable = false
        } else if (vm.orderState > "2" && it.resultState == 0) {
            editable = false
        }
        // Items that are not done (0) go to signing or the undone screen. States 1–3 always open
        // the detail screen, and any other value does nothing.
        when (it.resultState) {
            0 -> if (editable == true) {//编辑权限跳转到签到
                startSignActivity(it)
            } else {//查看权限跳转到项目未做
                val skipIntent = Intent(mActivity, ScStandardUndoneActivity::class.java)
                    .putExtra("intent_boolean_key", editable)
                    .putExtra("intent_parcelable_key", it).putExtra("intent_int_key", 0)
                    .putExtra("forceInOffline", forceInOffline)
                vm.orderDetailData?.let { skipIntent.putExtra("intent_data", it) }
                ActivityUtils.startActivity(skipIntent)
            }
            1, 2, 3 -> {//跳转到项目详情
                val skipIntent = Intent(mActivity, ScStandardDetailActivity::class.java)
                    .putExtra("intent_parcelable_key", it)
                vm.orderDetailData?.let {
                    skipIntent.putExtra("intent_data", it)
                }
                skipIntent.putExtra("forceInOffline", forceInOffline)
                ActivityUtils.startActivity(skipIntent)
            }
        }
    }

    private fun startSignActivity(standard: Standard) {
        var unStandard: Standard? = null
        if (vm.isSort == 1) {
            // In sequential mode only the first standard with resultState 0 may be started. For
            // states [1,0,0], tapping the third item finds the second one, so a toast is shown
            // instead.
            unStandard = vm.standardList.firstOrNull { it.resultState == 0 }
        }
        if (unStandard == null || unStandard.id == standard.id) {//顺序执行时只能操作第一个未完成的项目
            (activity as ScOrderFinishActivity).clickItem(standard)
            OrderRouter.openScanQrCode(mActivity, 999)
        } else {
            ToastHelper.showText(Utils.getApp().getString(R.string.sc_please_operate_with_the_order))
        }
    }

    override fun getVariableId(): Int {
        // This binds vm to the layout's viewModel variable.
        return BR.viewModel
    }

}
