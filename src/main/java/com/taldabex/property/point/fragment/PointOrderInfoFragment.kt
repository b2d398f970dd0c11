/*
 * Lists the space items of a point-inspection order and opens the right screen for each one. It
 * has no items until "key_point_order_data" delivers a detail. That detail fills the view model's
 * module, state, plan start time and item list, then refreshes the adapter. A click first narrows
 * editability from the order state, then sends undone items through OrderRouter and finished ones
 * to PointStandardDetailActivity. With autoJump set, the first delivered list is searched once for
 * the item whose QR code matches the scanned one.
 */
package com.taldabex.property.point.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.activity.PointStandardDetailActivity
import com.taldabex.property.point.adapter.PointWorkOrderAdapter
import com.taldabex.property.point.databinding.PointOrderInfoBinding
import com.taldabex.property.point.viewmodel.PointOrderInfoViewModel
import com.blankj.utilcode.util.ActivityUtils
import app.router.OrderRouter

class PointOrderInfoFragment : BaseFragment<PointOrderInfoBinding, PointOrderInfoViewModel>() {

    private var autoJump = false

    private var qrCode: String? = null
    private var needScan: Boolean = false
    /**
     * Only ever lowered after initData: once itemClick sets it false, it stays false for every
     * later click in this fragment.
     */
    private var editable: Boolean = false

    /**
     * Created in initView and updated by the LiveBus observer, so initView must run before any
     * data arrives.
     */
    private lateinit var pointWorkOrderAdapter: PointWorkOrderAdapter
    var forceInOffline: Boolean = false

    companion object {
        fun newInstance(
            editable: Boolean,
            needScan: Boolean,
            autoJump: Boolean,
            qrCode: String?,
            forceInOffline: Boolean, // 强制使用离线流程
        ): PointOrderInfoFragment {
            val args = Bundle()
            val fragment = PointOrderInfoFragment()
            args.putBoolean("editable", editable)
            args.putBoolean("needScan", needScan)
            args.putBoolean("autoJump", autoJump)
            args.putString("qrCode", qrCode)
            args.putBoolean("ForceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId(): Int = R.layout.point_order_info

    override fun initData() {
        arguments?.let {
            editable = it["editable"] as Boolean
            needScan = it["needScan"] as Boolean
            autoJump = it["autoJump"] as Boolean
            qrCode = it["qrCode"] as String?
            forceInOffline = it["ForceInOffline"] as Boolean
        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        pointWorkOrderAdapter =
            PointWorkOrderAdapter(vm.spaceOrderList) {
                itemClick(it)
            }
        binding.rlvContent.adapter = pointWorkOrderAdapter
    }






    /**
     * State "1" always locks editing. State "2" locks it while the plan start time, read as
     * milliseconds via toLong, is still in the future. States above "2" lock it only for items
     * whose resultState is 0. That last test compares strings, so "3" counts as above "2" but "10"
     * does not.
     */
    private fun itemClick(it: SpaceOrderItem) {
        if (vm.orderState == "1") {
            editable = false
        }else if (vm.orderState == "2") {
            if (vm.planStartTime.toLong() > System.currentTimeMillis()) {
                editable = false
            }
        }else if (vm.orderState > "2") {
            if (it.resultState == 0) {
                editable = false
            }
        }
        // resultState 0 opens the undone-standard screen through the router and yields no intent.
        // Values 1 to 3 build an intent carrying the item and the offline flag, and any other
        // value does nothing.
        val intent = when (it.resultState) {
            0 -> {
                OrderRouter.openPointStandardUndone(it, vm.module, editable,vm.orderDetailData,needScan, qrCode, forceInOffline)
                null
            }
            1, 2, 3 -> {
                Intent(mActivity, PointStandardDetailActivity::class.java)
                    .putExtra("intent_parcelable_key", it)
                    .putExtra("forceInOffline", forceInOffline)
            }
            else -> {
                null
            }
        }
        if (intent != null) {
            // The order detail is attached only if the bus has already delivered one.
            vm.orderDetailData?.let{
                intent.putExtra("intent_data", it)
            }
            ActivityUtils.startActivity(intent)
        }
    }


    override fun listenObservable() {
        // 订单数据变化，订单列表更新
        LiveBus.getInstance()
            .getOrCreate("key_point_order_data", CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner, {
                // The view model is filled before the list is handled, so the automatic itemClick
                // below sees the current state and plan start time.
                vm.run {
                    module = it.module
                    orderState = it.state
                    planStartTime = it.planStartTime
                    orderDetailData = it
                    val spaceList = it.spaceList
                    // A detail without spaceList leaves the previous list and adapter unchanged
                    // and keeps autoJump pending for a later delivery.
                    if (spaceList != null) {
                        spaceOrderList = spaceList
                        pointWorkOrderAdapter.updateList(spaceList)
                        if (autoJump) {
                            // Cleared before the search, so the jump is tried at most once even
                            // when no item matches.
                            autoJump = false
                            val jumpList = ArrayList<SpaceOrderItem>()
                            for (item in spaceList) {
                                if (item.qrCode == qrCode) {
                                    jumpList.add(item)
                                }
                            }
                            // Jumps only on exactly one match; two items sharing the scanned code,
                            // or none at all, open nothing.
                            if (jumpList.size == 1) {
                                itemClick(jumpList[0])
                            }
                        }
                    }
                }
            }, true)


    }

}
