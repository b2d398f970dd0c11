/*
 * Shows one order's detail and its bottom action buttons, using the arguments built by
 * newInstance. initData reads those arguments, seeds the view model with any detail passed in, and
 * asks it to load the detail with the offline flag. Each emitted detail is rebroadcast on
 * KEY_EM_ORDER_DETAIL_DATA and rebinds the buttons, and the memo fills the expandable text.
 * List-refresh, operation-success and material-storage events trigger a reload, except that
 * operation success closes the host activity when there is no network or offline use is forced.
 */
package com.taldabex.property.em.fragment

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.constant.EmLiveBusKey
import com.taldabex.property.em.databinding.EmFragmentOrderDetailBinding
import com.taldabex.property.em.viewmodel.EmOrderDetailViewModel

import app.order.model.OrderModule
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder

/**
 * 描述：订单详情页面
 */
class EmOrderDetailFragment : BaseFragment<EmFragmentOrderDetailBinding, EmOrderDetailViewModel>() {

    // 工单id
    var orderId: String? = null

    // 工单code
    var qrCode: String? = ""

    private var orderDetailData: CommonOrderDetailData? = null

    // 是否强制离线操作
    var forceInOffline: Boolean? = false

    companion object {
        /**
         * The bundle keys written here, including the capitalised "QRCode", must match the keys
         * read back in initData.
         */
        fun newInstance(orderId: String, qrCode: String, orderDetailData: CommonOrderDetailData?, forceInOffline: Boolean): EmOrderDetailFragment {
            val args = Bundle()
            val fragment = EmOrderDetailFragment()
            args.putString("orderId", orderId)
            args.putString("QRCode", qrCode)
            args.putParcelable("orderDetailData", orderDetailData)
            args.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 设置底部按钮
     */
    private fun setBottomBtn(item: CommonOrderDetailData) {
        // Buttons are built for the EM module; cancel-audit and grab actions forward the item's id
        // to the view model, and a null forceInOffline is passed as false.
        OrderButtonBinder.bind(binding.rlBottomBtn, item, OrderModule.EM, object : OrderActionListener {
            override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                vm.cancelApply(item.id)
            }

            override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                vm.grabOrder(item.id)
            }
        }, scanQrCode = qrCode, forceInOffline = forceInOffline == true)
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.em_fragment_order_detail
    }

    override fun getVariableId(): Int {
        return BR.operationDetailVM
    }

    override fun initData() {
        arguments?.let {
            // These casts require orderId, QRCode and forceInOffline to be present as newInstance
            // writes them, because a missing value fails the non-null cast.
            orderId = it["orderId"] as String
            qrCode = it["QRCode"] as String
            orderDetailData = it["orderDetailData"] as CommonOrderDetailData?
            forceInOffline = it["forceInOffline"] as Boolean
        }
        // The id is set before getOrderDetail so that the load targets this order.
        vm.orderId = this.orderId
        orderDetailData?.let {
            // When a detail was passed in, it becomes the current value before the load is
            // requested.
            vm.commonOrderDetailData.value = it
        }
        vm.getOrderDetail(forceInOffline)
    }

    override fun initView() {
        binding.expandLayout.setOnExpandStateChangeListener { view, isExpanded ->
            if (isExpanded) {
                // The arrow points up while the memo is expanded and down while it is collapsed.
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
    }

    override fun listenObservable() {
        vm.commonOrderDetailData.observe(this, {
            // Republishes every detail so that other subscribers to this key see the same data.
            LiveBus.getInstance().getOrCreate(EmLiveBusKey.KEY_EM_ORDER_DETAIL_DATA, CommonOrderDetailData::class.java).value = it
            setBottomBtn(it)
        })
        vm.memo.observe(this, {
            binding.expandLayout.text = it
        })
        // This listener uses observe rather than subscribe, and any boolean posted on the key
        // reloads the detail.
        LiveBus.getInstance().getOrCreate(EmLiveBusKey.KEY_EM_ORDER_LIST_REFRESH, Boolean::class.java)
                .observe(this, {
                    vm.getOrderDetail(forceInOffline)
                })
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).subscribe(this, {
            // The detail reloads only when online and not forced offline; a null forceInOffline
            // counts as not forced.
            if (NetworkUtils.isConnected() && forceInOffline != true) {
                vm.getOrderDetail(forceInOffline)
            } else {
                // 无网络或强制离线时关闭页面
                mActivity.finish()
            }
        }, true)
        // A material-storage success reloads the detail in either mode.
        LiveBus.getInstance().getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java).subscribe(this, {
            vm.getOrderDetail(forceInOffline)
        }, true)
    }
}
