/*
 * Shows one FM order's detail along with its operation buttons. newInstance packs the order id, QR
 * code, any preloaded detail and the offline flag into the arguments. initData reads them back,
 * seeds the view model, and asks vm.getOrderDetail for the detail. Each detail value is
 * republished on the LiveBus key "key_fm_order_detail_data" and used to rebind the bottom buttons.
 * LiveBus events for list refresh, operation success and material storage success reload the
 * detail. After an operation success, the page is closed instead when there is no network or the
 * page is forced offline.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle

import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFragmentOrderDetailBinding
import com.taldabex.property.fm.viewmodel.FmOrderDetailViewModel

import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule

class FmOrderDetailFragment : BaseFragment<FmFragmentOrderDetailBinding, FmOrderDetailViewModel>() {
    var qrCode: String? = ""
    var orderId: String? = null
    var orderDetailData: CommonOrderDetailData? = null
    /**
     * Nullable, and every check compares it with true, so null behaves like false.
     */
    var forceInOffline: Boolean? = false
    override fun isUseTitle(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_order_detail
    }

    override fun getVariableId(): Int {
        return BR.operationDetailVM
    }

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            // Expects arguments built by newInstance, which sets all four keys; orderId and QRCode
            // are cast to non-null String.
            orderId = arguments.get("orderId") as String
            qrCode = arguments.get("QRCode") as String
            orderDetailData = arguments.get("orderDetailData") as CommonOrderDetailData?
            forceInOffline = arguments.get("forceInOffline") as Boolean

        }
        vm.orderId = orderId
        // The view model's value is replaced only when preloaded data was passed; otherwise the
        // detail comes only from getOrderDetail.
        if (orderDetailData != null) {
            vm.commonOrderDetailData.value = orderDetailData
        }
        vm.getOrderDetail(forceInOffline)
    }

    override fun initView() {
        // Keeps the arrow icon in step with the expand state: up when expanded, down when
        // collapsed.
        binding.expandLayout.setOnExpandStateChangeListener { view, isExpanded ->
            if (isExpanded) {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
    }

    override fun listenObservable() {
        vm.commonOrderDetailData.observe(this) {
            // Republishes every detail value so other observers of this key receive the latest
            // data, then rebinds the buttons from it.
            LiveBus.getInstance().getOrCreate("key_fm_order_detail_data", CommonOrderDetailData::class.java).setValue(it)
            setBottomBtn(it)
        }
        vm.memo.observe(this) {
            binding.expandLayout.text = it
        }
        // Reload the detail when the order list is refreshed
        LiveBus.getInstance()
            .getOrCreate("key_fm_order_list_refresh", Boolean::class.java)
            .observe(this) { vm.getOrderDetail(forceInOffline) }
        // After an operation, reload while online; otherwise close the page
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeSticky(this, {
                // Reloads only when NetworkUtils.isConnected() is true and the page is not forced offline;
                // in every other case the hosting activity is closed.
                if (NetworkUtils.isConnected() && forceInOffline != true) {
                    vm.getOrderDetail(forceInOffline)
                } else {
                    mActivity.finish()
                }
            }, true)
        // Unlike operation success, this reload does not check the network or the offline flag.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observeSticky(this, {
                vm.getOrderDetail(forceInOffline)
            }, true)
    }

    /**
     * Binds the operation buttons at the bottom of the page.
     */
    private fun setBottomBtn(item: CommonOrderDetailData) {
        // forceInOffline == true turns a null flag into false. Only the cancel and grab actions
        // are handled here, and each passes item.id to the view model.
        OrderButtonBinder.bind(binding.rlBottomBtn, item, OrderModule.FM, object : OrderActionListener {
            override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                vm.cancelApply(item.id)
            }

            override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                vm.grabOrder(item.id)
            }
        }, null, qrCode, forceInOffline == true)
    }

    companion object {
        /**
         * The Bundle keys must match the ones initData reads, including "QRCode". Passing null for
         * orderDetailData leaves the detail to be loaded by getOrderDetail.
         */
        fun newInstance(orderId: String, qrCode: String, orderDetailData: CommonOrderDetailData?, forceInOffline: Boolean): FmOrderDetailFragment {
            val bundle = Bundle()
            val fragment = FmOrderDetailFragment()
            bundle.putString("orderId", orderId)
            bundle.putString("QRCode", qrCode)
            bundle.putParcelable("orderDetailData", orderDetailData)
            bundle.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = bundle
            return fragment
        }
    }
}
