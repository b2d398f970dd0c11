/*
 * Shows one special order's detail and its bottom action buttons. newInstance stores orderId, an
 * optional prefetched detail and the offline flag in arguments, and initData copies them into the
 * view model before calling vm.getData. Every detail that lands in vm.commonOrderDetailData is
 * posted on KEY_SPECIAL_ORDER_DATA for the standard list fragment and rebuilds the buttons.
 * LiveBus events reload the detail, replace it with synced data, or, after a successful operation,
 * reload or close the screen.
 */
package com.taldabex.property.special.fragment

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.constant.SpecialLiveBusKey
import com.taldabex.property.special.databinding.SpecialFragmentOrderDetailBinding
import com.taldabex.property.special.viewmodel.SpecialOrderDetailViewModel
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule

/**
 * 专项工单详情
 */
class SpecialOrderDetailFragment : BaseFragment<SpecialFragmentOrderDetailBinding, SpecialOrderDetailViewModel>() {
    /**
     * These three fields are filled from arguments in initData; forceInOffline is nullable, so
     * checks compare it with true.
     */
    var orderId: String? = null
    var orderDetailData: CommonOrderDetailData? = null
    var forceInOffline : Boolean?=false
    companion object {
        /**
         * The Bundle keys written here must match the ones read in initData.
         */
        fun newInstance(orderId: String,orderDetailData: CommonOrderDetailData?,forceInOffline:Boolean) =
            SpecialOrderDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                    putParcelable("orderDetailData",orderDetailData)
                    putBoolean("forceInOffline",forceInOffline)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.special_fragment_order_detail
    }

    override fun getVariableId(): Int {
        return BR.specialOrderDetailVM
    }

    override fun initData() {
        arguments?.let {
            // The arguments must contain orderId, since casting a missing value to non-null String
            // throws; newInstance always puts it.
            orderId = it["orderId"] as String
            // Nullable cast, so a missing or null detail gives null.
            orderDetailData = it["orderDetailData"] as CommonOrderDetailData?
            forceInOffline  = it["forceInOffline"] as Boolean
        }
        vm.orderId = orderId
        // A detail passed in is pushed into the LiveData first, so its observers get it without
        // waiting for getData.
        orderDetailData?.let {
            vm.commonOrderDetailData.value = it
        }
        vm.getData(forceInOffline)
    }

    override fun initView() {
        // The arrow icon follows the expand state: up when expanded, down when collapsed.
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { view, expanded ->
            if(expanded){
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            }else{
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // Any list-refresh event reloads the detail with the same offline flag; the Boolean
        // payload is not read.
        LiveBus.getInstance().getOrCreate(SpecialLiveBusKey.KEY_SPECIAL_ORDER_LIST_REFRESH, Boolean::class.java)
            .observe(this) {
            vm.getData(forceInOffline)
        }

        // Synced detail replaces the current one and, through the observer below, is rebroadcast
        // and rebinds the buttons.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_syn_data", CommonOrderDetailData::class.java).observe(this){
            vm.commonOrderDetailData.value = it
        }
        // Example: with forceInOffline null and the network up, the detail reloads; with
        // forceInOffline true, the activity finishes even when connected.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeSticky(this, {
            //操作成功后：有网络且非强制离线时刷新详情，否则关闭页面
            if(NetworkUtils.isConnected() && forceInOffline != true){
                vm.getData(forceInOffline)
            }else{
                mActivity.finish()
            }
        }, true)

        // The memo text fills the expandable header view.
        vm.memo.observe(this){
            binding.topViewLayout.expandLayoutView.text = it
        }

        vm.commonOrderDetailData.observe(this){
            // Rebroadcast so SpecialStandardListFragment can rebuild its standards from the same
            // detail.
            LiveBus.getInstance().getOrCreate(SpecialLiveBusKey.KEY_SPECIAL_ORDER_DATA, CommonOrderDetailData::class.java).setValue(it)
            setBottomBtn(it)
        }
    }


    /**
     * 设置底部按钮：交由通用 [OrderButtonBinder] 渲染，
     * 抢单与取消报名交给 viewModel 处理。
     */
    private fun setBottomBtn(item: CommonOrderDetailData) {
        // Only the grab and cancel-application callbacks are overridden here, and both pass the
        // order id to the view model; forceInOffline == true turns a null flag into false.
        OrderButtonBinder.bind(
            binding.rlBottomBtn, item, OrderModule.SPECIAL,
            object : OrderActionListener {
                //抢单
                override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                    vm.grabOrder(item.id)
                }

                //取消报名
                override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                    vm.cancelApply(item.id)
                }
            },
            forceInOffline = forceInOffline == true
        )
    }


    /**
     * The detail screen shows no title bar of its own.
     */
    override fun isUseTitle(): Boolean {
        return false
    }

}
