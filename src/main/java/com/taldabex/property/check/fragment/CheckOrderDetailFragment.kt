/*
 * Shows one check work order's detail with its action buttons. newInstance packs the order ID, an
 * optional detail and the offline flag into arguments. initData reads them, shows any passed
 * detail at once and asks the view model to load. Every detail value is republished on
 * KEY_CHECK_ORDER_DATA and rebuilds the bottom buttons, whose cancel and grab callbacks call the
 * view model. LiveBus events for list refresh, synced data and operation success either reload the
 * detail, replace it, or close the activity.
 */
package com.taldabex.property.check.fragment

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.constant.CheckLiveBusKey
import com.taldabex.property.check.databinding.CheckFragmentOrderDetailBinding
import com.taldabex.property.check.viewmodel.CheckOrderDetailViewModel
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule

class CheckOrderDetailFragment : BaseFragment<CheckFragmentOrderDetailBinding, CheckOrderDetailViewModel>() {

    var orderDetailData: CommonOrderDetailData? = null
    var orderId : String ?= null
    /**
     * Nullable. The button and operation-success checks compare it with true, so null counts as
     * online there, while getData receives it unchanged.
     */
    var forceInOffline: Boolean ?= false

    override fun getLayoutId(): Int {
        return R.layout.check_fragment_order_detail
    }

    override fun getVariableId(): Int {
        return BR.checkOderDetailVM
    }

    companion object{
        fun newInstance(
            orderId: String,
            orderDetailData: CommonOrderDetailData?,
            forceInOffline: Boolean
        ): CheckOrderDetailFragment {
            val bundle = Bundle()
            val fragment = CheckOrderDetailFragment()
            bundle.run {
                putString("orderId", orderId)
                putParcelable("orderDetailData", orderDetailData)
                putBoolean("forceInOffline", forceInOffline)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        arguments?.run {
            // The cast fails if the value is missing or null, so the fragment must be created
            // through newInstance, which always stores a non-null ID.
            orderId = get("orderId") as String
            this@CheckOrderDetailFragment.orderDetailData = get("orderDetailData") as CommonOrderDetailData?
            forceInOffline = arguments!!.get("forceInOffline") as Boolean
        }
        // Set before getData, which is called without an ID argument.
        vm.orderId = orderId
        // A detail passed in is displayed immediately, before getData runs.
        orderDetailData?.apply {
            vm.commonOrderDetailData.value = this
        }
        vm.getData(forceInOffline)
    }

    override fun initView() {
        binding.run {
            topViewLayout.expandLayoutView.setOnExpandStateChangeListener { textView, isExpand ->
                if (isExpand) {
                    topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
                } else {
                    topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
                }
            }
            emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
        }
    }

    override fun listenObservable() {
        // Any value on the list-refresh key reloads this detail with the same offline flag.
        LiveBus.getInstance().getOrCreate(CheckLiveBusKey.KEY_CHECK_ORDER_LIST_REFRESH, Boolean::class.java).observe(this) {
            vm.getData(forceInOffline)
        }
        // Synced data replaces the shown detail without this fragment making a request.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_syn_data", CommonOrderDetailData::class.java).observe(this) {
            vm.commonOrderDetailData.value = it
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(this, {
                // After a successful action, the detail reloads only when the device is connected
                // and not forced offline. For example, forceInOffline true while connected
                // finishes the activity.
                if(NetworkUtils.isConnected() && forceInOffline != true){
                    vm.getData(forceInOffline)
                }else{
                    mActivity.finish()
                }
            }, true)
        vm.memo.observe(this){
            binding.topViewLayout.expandLayoutView.text = it
        }
        // Every detail value, whether passed in, loaded or synced, is shared with other check
        // screens and rebuilds the bottom buttons.
        vm.commonOrderDetailData.observe(this) {
            LiveBus.getInstance().getOrCreate(CheckLiveBusKey.KEY_CHECK_ORDER_DATA, CommonOrderDetailData::class.java).value = it

            setBottomBtn(it)
        }
    }

    private fun setBottomBtn(item: CommonOrderDetailData){
        val assigTypeLL = binding.rlBottomBtn
        // OrderButtonBinder chooses which buttons appear. Only the cancel and grab callbacks are
        // handled here, and both pass item.id rather than the fragment's orderId.
        OrderButtonBinder.bind(
            binding = assigTypeLL,
            item = item,
            orderModuleType = OrderModule.CHECK,
            listener = object : OrderActionListener {
                override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                    vm.cancelApply(item.id)
                }

                override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                    vm.grabOrder(item.id)
                }
            },
            forceInOffline = forceInOffline == true
        )
    }

    /**
     * Returns false so that the base fragment's title layout is not used here.
     */
    override fun isUseTitle(): Boolean {
        return false
    }
}
