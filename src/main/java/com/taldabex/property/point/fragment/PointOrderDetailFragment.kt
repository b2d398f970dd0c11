/*
 * Shows one point-inspection order and keeps its bottom action buttons current. The order id, scan
 * code, an optional detail passed in and an offline flag arrive as arguments; the view model is
 * seeded and asked to load. Each detail it ends up with is rebroadcast on "key_point_order_data",
 * which PointOrderInfoFragment listens to. Other screens steer it through LiveBus keys for list
 * refresh, detail sync and operation success.
 */
package com.taldabex.property.point.fragment

import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointFragmentOrderDetailBinding
import com.taldabex.property.point.viewmodel.PointOrderDetailViewModel
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule

/**
 * 点检工单详情
 */
class PointOrderDetailFragment : BaseFragment<PointFragmentOrderDetailBinding, PointOrderDetailViewModel>() {

    var orderId: String? = null
    var qrCode: String? = ""
    var editable: Boolean = false

    var orderDetailData: CommonOrderDetailData? = null

    //强制使用离线流程
    var forceInOffline : Boolean? = false


    companion object {
        /**
         * Stores the arguments under the keys initData reads back, with the scan code under
         * "QRCode" (PointOrderInfoFragment uses "qrCode").
         */
        fun newInstance(
            orderId: String,
            qrCode: String,
            orderDetailData: CommonOrderDetailData?,
            forceInOffline : Boolean
        ): PointOrderDetailFragment {
            val args = Bundle()
            val fragment = PointOrderDetailFragment()
            args.putString("orderId", orderId)
            args.putString("QRCode", qrCode)
            args.putParcelable("orderDetailData", orderDetailData)
            args.putBoolean("forceInOffline", forceInOffline)

            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.point_fragment_order_detail

    override fun getVariableId() = BR.pointDetailVM

    override fun initData() {
        arguments?.let {
            // These casts rely on newInstance having stored non-null values; only orderDetailData
            // is read as nullable, since the caller may pass none.
            orderId = it["orderId"] as String
            qrCode = it["QRCode"] as String
            orderDetailData = it["orderDetailData"] as CommonOrderDetailData?
            forceInOffline = it["forceInOffline"] as Boolean
        }
        vm.orderId = orderId
        // A detail passed in is pushed into the LiveData, so the buttons and the shared bus key
        // are filled from it; getData is still called afterwards.
        orderDetailData?.let {
            vm.commonOrderDetailData.value = it
        }
        vm.getData(forceInOffline)
    }

    override fun initView() {
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { view, isExpanded ->
            if (isExpanded) {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }

        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun isUseTitle() = false

    override fun listenObservable() {
        // 刷新列表
        LiveBus.getInstance()
            .getOrCreate("key_point_order_list_refresh", Boolean::class.java)
            .observe(this) {
                vm.getData(forceInOffline)
            }

        //订单操作同步更新信息
        LiveBus.getInstance().getOrCreate("key_live_bus_order_syn_data", CommonOrderDetailData::class.java)
            .observe(this) {
                vm.commonOrderDetailData.value = it
            }

        //订单操作成功，在线时刷新详情，否则结束详情页面
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(this, {
                // A null forceInOffline counts as not forced. Connected with false reloads in
                // place, while being offline or having true finishes the host activity.
                if (NetworkUtils.isConnected() && forceInOffline != true) {
                    vm.getData(forceInOffline)
                } else {
                    mActivity.finish()
                }
            }, true)

        vm.memo.observe(this) {
            binding.topViewLayout.expandLayoutView.text = it
        }

        // Every detail, whether loaded, passed in or synced from the bus, is rebroadcast here and
        // rebinds the bottom buttons.
        vm.commonOrderDetailData.observe(this) {
            LiveBus.getInstance().getOrCreate("key_point_order_data", CommonOrderDetailData::class.java)
                .value = it
            setBottomBtn(it)
        }
    }

    /**
     * OrderButtonBinder lays out the buttons for the POINT module. Only grab and
     * cancel-application clicks are handled here, each passing the order id to the view model;
     * null forceInOffline is passed on as false.
     */
    private fun setBottomBtn(item: CommonOrderDetailData) {
        OrderButtonBinder.bind(
            binding = binding.rlBottomBtn,
            item = item,
            orderModuleType = OrderModule.POINT,
            listener = object : OrderActionListener {

                override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                    vm.grabOrder(item.id)
                }

                override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                    vm.cancelApply(item.id)
                }

            },
            scanQrCode = qrCode,
            forceInOffline = (forceInOffline == true)
        )
    }
}
