/*
 * Shows the detail of one fire order, built through newInstance, which packs the order id, QR
 * code, an optional preloaded detail and an offline flag into the arguments. initData unpacks
 * these, seeds the ViewModel with the preloaded detail if present, and requests the detail with
 * the offline flag. Each emitted detail is republished on LiveBus and rebuilds the bottom action
 * buttons, whose grab and cancel callbacks call the ViewModel with the item id. LiveBus events for
 * list refresh, order operation success and materiel storage success reload the detail. An
 * operation success instead closes the activity when there is no network or offline is forced.
 */
package com.taldabex.fire.fragment

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireFragmentOrderDetailBinding
import com.taldabex.fire.viewmodel.FireOrderDetailViewModel
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import com.taldabex.fire.BR
class FireOrderDetailFragment : BaseFragment<FireFragmentOrderDetailBinding, FireOrderDetailViewModel>() {

    companion object {
        /**
         * The bundle keys here must match the ones initData reads, including the capitalised
         * "QRCode".
         */
        fun newInstance(orderId:String, qrCode:String, orderDetailData: CommonOrderDetailData?, forceInOffline:Boolean): FireOrderDetailFragment {
            val bundle = Bundle()
            val fragment = FireOrderDetailFragment()
            bundle.putString("orderId", orderId)
            bundle.putString("QRCode", qrCode)
            bundle.putParcelable("orderDetailData", orderDetailData)
            bundle.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These fields are filled from the arguments in initData. forceInOffline is checked with ==
     * true elsewhere, so a null value counts as not offline.
     */
    var orderId:String?=null
    var orderDetailData:CommonOrderDetailData?= null
    var qrCode:String?=""
    var forceInOffline:Boolean?= false

    override fun getLayoutId(): Int = R.layout.fire_fragment_order_detail

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Runs on every detail emission, rebinding the buttons for the latest item together with the
     * scanned QR code and the offline flag.
     */
    private fun setBottomBtn(item: CommonOrderDetailData) {
        OrderButtonBinder.bind(
            binding = binding.rlBottomBtn,
            item = item,
            orderModuleType = OrderModule.FIRE,
            listener = object : OrderActionListener {
                /** 接单 */
                override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                    vm.grabOrder(item.id)
                }

                /** 取消申请 */
                override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                    vm.cancelApply(item.id)
                }
            },
            scanQrCode = qrCode,
            forceInOffline = forceInOffline == true,
        )
    }



    override fun isUseTitle(): Boolean = false

    override fun initData() {
        arguments?.let {
            // The non-null String casts rely on newInstance having stored both strings. Without
            // arguments, this block is skipped and the fields keep their defaults.
            orderId = it.get("orderId") as String
            qrCode = it.get("QRCode") as String
            orderDetailData = it.get("orderDetailData") as CommonOrderDetailData?
            forceInOffline = it.get("forceInOffline") as Boolean
        }
        vm.orderId = orderId
        // The preloaded detail goes into the LiveData before the request, so its observer can
        // render it without waiting for getOrderDetail.
        orderDetailData?.let { vm.commonOrderDetailData.value = it }
        vm.getOrderDetail(forceInOffline)

    }

    override fun initView() {
        // The arrow icon follows the expand state: up when expanded, down when collapsed.
        binding.expandLayout.setOnExpandStateChangeListener { _, isExpanded ->
            if (isExpanded) {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.expandCollapse.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }
    }



    override fun listenObservable() {
        vm.apply {
            commonOrderDetailData.observe(this@FireOrderDetailFragment) {
                // Republishes every detail under "key_fire_order_detail_data" for other listeners.
                LiveBus.getInstance().getOrCreate("key_fire_order_detail_data", CommonOrderDetailData::class.java)
                    .setValue(it)
                setBottomBtn(it)
            }
            memo.observe(this@FireOrderDetailFragment) {
                binding.expandLayout.setText(it)
            }

        }
        LiveBus.getInstance()
            .getOrCreate("key_fire_order_list_refresh", Boolean::class.java)
            .observe(this@FireOrderDetailFragment) {
                // Any list-refresh event reloads the detail; the Boolean payload is ignored.
                vm.getOrderDetail(forceInOffline)
            }
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeSticky(this, { operationResult ->
                if (!NetworkUtils.isConnected() || forceInOffline == true) {
                    mActivity.finish()
                } else {
                    vm.getOrderDetail(forceInOffline)
                }
            }, true)

        // A materiel storage success reloads the detail using the same offline flag.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observeSticky(this, { success ->
                vm.getOrderDetail(forceInOffline)
            } , true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
