/*
 * Shows and acts on one order's details, with an option to force offline mode. newInstance packs
 * the order id, an optional preloaded detail and the offline flag into arguments, and initData
 * reads them back into fields and the view model before the first getData call. After that, detail
 * changes flow through vm.commonOrderDetailData from the initial seed, from LiveBus sync events or
 * from reloads. Each change is rebroadcast on the LiveBus and rebuilds the bottom action buttons.
 */
package com.taldabex.property.sc.fragment

import android.os.Bundle
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScFragmentOrderDetailBinding
import com.taldabex.property.sc.viewmodel.ScOderDetailViewModel

/**
 * 单据处理页
 */
class ScOrderDetailFragment : BaseFragment<ScFragmentOrderDetailBinding, ScOderDetailViewModel>() {
    //订单详情数据
    var orderDetailData: CommonOrderDetailData? = null

    //订单id
    var orderId: String? = null

    //强制忽略网络状态，进入离线模式
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int = R.layout.sc_fragment_order_detail

    override fun getVariableId(): Int = BR.scOrderDetailVM

    /**
     * The bundle keys here must match the ones initData reads. The detail may be null, and the
     * fragment then starts without preloaded data.
     */
    companion object {
        fun newInstance(orderId: String, orderDetailData: CommonOrderDetailData?, forceInOffline: Boolean): ScOrderDetailFragment {
            val bundle = Bundle()
            val scOrderDetailFragment = ScOrderDetailFragment()
            bundle.putString("orderId", orderId)
            bundle.putParcelable("orderDetailData", orderDetailData)
            bundle.putBoolean("forceInOffline", forceInOffline)
            scOrderDetailFragment.arguments = bundle
            return scOrderDetailFragment
        }
    }

    override fun initData() {
        arguments?.let {
            // orderId is cast to a non-null String, so arguments must always contain it. The
            // detail uses a nullable cast and may be absent.
            orderId = it.get("orderId") as String
            orderDetailData = it.get("orderDetailData") as CommonOrderDetailData?
            forceInOffline = it.get("forceInOffline") as Boolean
        }
        // The id and any preloaded detail are handed to the view model before getData, so the
        // fetch has them.
        vm.orderId = orderId
        orderDetailData?.let {
            vm.commonOrderDetailData.value = it
        }
        vm.getData(forceInOffline)
    }

    override fun initView() {
        // Swaps the arrow icon to match whether the memo text is expanded or collapsed.
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { view, isExpanded ->
            if (isExpanded) {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }

        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // A list-refresh signal on the LiveBus makes the detail reload with the same offline flag.
        LiveBus.getInstance().getOrCreate<Boolean>("key_sc_order_list_refresh", Boolean::class.java).observe(this) {
            vm.getData(forceInOffline)
        }

        // Synced detail from elsewhere replaces the view model's data, which then rebuilds the
        // bottom buttons through the observer below.
        LiveBus.getInstance().getOrCreate<CommonOrderDetailData?>(
            "key_live_bus_order_syn_data",
            CommonOrderDetailData::class.java
        ).observe(this) { commonOrderDetailData: CommonOrderDetailData? ->
            vm.commonOrderDetailData.value = commonOrderDetailData
        }

        //订单操作成功，如果在线刷新，离线关闭显示
        LiveBus.getInstance().getOrCreate<OrderOperationResult?>(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observeEvent(this, { result: OrderOperationResult? ->
            if (NetworkUtils.isConnected() && forceInOffline != true) {
                // The detail is fetched again only when NetworkUtils.isConnected() is true and offline mode
                // is not forced. In every other case the screen is closed instead of reloaded.
                vm.getData(forceInOffline)
            } else {
                mActivity.finish()
            }
        }, true)

        // The memo text from the view model is shown in the expandable top section.
        vm.memo.observe(this) {
            binding.topViewLayout.expandLayoutView.text = it
        }

        // Each new detail value is republished under key_sc_order_data for other listeners, and
        // the bottom buttons are rebound.
        vm.commonOrderDetailData.observe(this) { item ->
            LiveBus.getInstance().getOrCreate(
                "key_sc_order_data",
                CommonOrderDetailData::class.java
            ).value = item

            setBottomBtn(item)
        }
    }

    //根据单据状态显示底部按钮
    private fun setBottomBtn(item: CommonOrderDetailData) {
        // The buttons come from the order's state and the SC module. Cancel and grab are handled
        // here by calling the view model with the order id. The offline flag is passed as a strict
        // Boolean, so null counts as false.
        OrderButtonBinder.bind(
            binding.rlBottomBtn,
            item,
            OrderModule.SC,
            object : OrderActionListener {
                //按钮状态:取消接单
                override fun onCancelAudiClick(
                    item: CommonOrderDetailData,
                    btnText: String
                ) {
                    vm.cancelApply(item.id)
                }

                //按钮状态:抢单
                override fun onGrabClick(
                    item: CommonOrderDetailData,
                    btnText: String
                ) {
                    vm.grabOrder(item.id)
                }
            },
            forceInOffline = forceInOffline == true
        )

    }

    override fun isUseTitle(): Boolean {
        return false
    }
}
