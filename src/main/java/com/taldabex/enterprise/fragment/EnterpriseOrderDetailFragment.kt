/*
 * Shows one order's details and its bottom action buttons, built from arguments packed by
 * newInstance. initData reads those arguments, seeds the view model with any detail data passed
 * in, and then asks it to load the order. Each detail update is rebroadcast on LiveBus and
 * rebuilds the buttons through OrderButtonBinder. Broadcasts about list refreshes, successful
 * order operations and material storage submissions trigger a reload. The exception is a
 * successful operation with no network or with offline forced, which closes the activity instead.
 */
package com.taldabex.enterprise.fragment

import android.os.Bundle
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import com.taldabex.enterprise.BR
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseFragmentOrderDetailBinding
import com.taldabex.enterprise.viewmodel.EnterpriseOrderDetailViewModel

class EnterpriseOrderDetailFragment : BaseFragment<EnterpriseFragmentOrderDetailBinding, EnterpriseOrderDetailViewModel>() {
    var orderId: String? = null
    var qrCode: String? = ""
    var orderDetailData: CommonOrderDetailData? = null
    /**
     * Nullable, so checks compare it with true; it is passed unchanged to getOrderDetail.
     */
    var forceInOffline: Boolean? = false

    companion object {
        /**
         * @param orderId 订单id
         */
        fun newInstance(orderId: String, qrCode: String, orderDetailData: CommonOrderDetailData?, forceInOffline: Boolean): EnterpriseOrderDetailFragment {
            val bundle = Bundle()
            val fragment = EnterpriseOrderDetailFragment()
            // Keys here must match those read in initData, including the capitalised QRCode key.
            bundle.putString("orderId", orderId)
            bundle.putString("QRCode", qrCode)
            bundle.putParcelable("orderDetailData", orderDetailData)
            bundle.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return com.taldabex.enterprise.R.layout.enterprise_fragment_order_detail
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        val arguments = arguments
        // The non-null casts for orderId, QRCode and forceInOffline require those keys, which
        // newInstance always writes; only orderDetailData may be null.
        if (null != arguments) {

            //订单id
            orderId = arguments.get("orderId") as String
            //二维码
            qrCode = arguments.get("QRCode") as String

            orderDetailData = arguments.get("orderDetailData") as CommonOrderDetailData?

            forceInOffline = arguments.get("forceInOffline") as Boolean


        }
        // Runs even without arguments, in which case the view model gets a null id.
        vm.orderId = orderId
        if (orderDetailData != null) {
            // Passed-in detail goes straight into the LiveData, so its observer builds the buttons
            // from it without waiting for getOrderDetail.
            vm.commonOrderDetailData.value = orderDetailData
        }
        vm.getOrderDetail(forceInOffline)


    }

    override fun initView() {
        // Swaps the arrow icon to match the memo's expanded or collapsed state.
        binding.expandLayout.setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)

            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)

            }

        }
    }

    override fun listenObservable() {
        vm.commonOrderDetailData.observe(this) {
            // Every detail update is republished for other listeners before the buttons are
            // rebuilt.
            LiveBus.getInstance().getOrCreate("key_enterprise_order_detail_data", CommonOrderDetailData::class.java).value = it
            setBottomBtn(it!!)
        }
        vm.memo.observe(this) {
            binding.expandLayout.text = it
        }

        //订单列表刷新
        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).observe(this) {
            vm.getOrderDetail(forceInOffline)
        }

        //订单操作成功
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeEvent(this@EnterpriseOrderDetailFragment, {
            // A reload is attempted only when connected and not forced offline; in every other
            // case the activity is closed instead.
            if (NetworkUtils.isConnected() && forceInOffline != true) {
                vm.getOrderDetail(forceInOffline)
            } else {
                mActivity.finish()
            }
        }, true)

        //物料仓 提交出入库成功
        LiveBus.getInstance().getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java).observeEvent(this@EnterpriseOrderDetailFragment, {
            //刷新详情页数据
            vm.getOrderDetail(forceInOffline)
        }, true)

    }

    // 设置底部按钮，统一处理交给 OrderButtonBinder
    private fun setBottomBtn(item: CommonOrderDetailData) {
        // OrderButtonBinder handles button layout and click routing. Only cancel-apply and grab
        // are handled here, and each forwards the order id to the view model.
        OrderButtonBinder.bind(
            binding = binding.rlBottomBtn,
            item = item,
            orderModuleType = OrderModule.ENTERPRISE,
            listener = object : OrderActionListener {
                // 取消申请
                override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                    vm.cancelApply(item.id)
                }

                // 抢单
                override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                    vm.grabOrder(item.id)
                }
            },
            scanQrCode = qrCode,
            forceInOffline = forceInOffline == true
        )
    }

}
