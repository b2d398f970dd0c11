/*
 * Shows one QM work order's details and its action buttons, optionally in a forced offline mode.
 * newInstance packs the order id, any earlier order data and the offline flag into arguments;
 * initData unpacks them, seeds the view model and asks it to load. Each change to
 * commonOrderDetailData is republished on the KEY_QM_ORDER_DATA channel and rebuilds the bottom
 * buttons, whose grab and cancel-application clicks go back to the view model. LiveBus events for
 * list refresh, synced data and successful operations reload or replace the data, or close the
 * screen.
 */
package com.taldabex.property.qm.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.constant.QmLiveBusKey
import com.taldabex.property.qm.databinding.QmFragmentOderDetailBinding
import com.taldabex.property.qm.viewmodel.QmOderDetailViewModel
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule

class QmOrderDetailFragment : BaseFragment<QmFragmentOderDetailBinding, QmOderDetailViewModel>() {

    var orderDetailData: CommonOrderDetailData? = null
    var orderId: String? = null
    /**
     * Nullable, and compared with == true or != true, so a null value is treated as not forced
     * offline.
     */
    var forceInOffline: Boolean? = false //强制离线

    override fun getLayoutId(): Int {
        return R.layout.qm_fragment_oder_detail
    }

    override fun getVariableId(): Int {
        return BR.qmOrderDetailVM
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun initData() {
        arguments?.let {
            orderId = it.get("orderId") as String
            // A nullable cast, so a missing entry leaves orderDetailData null and the view model
            // is not seeded.
            orderDetailData = it.get("orderDetailData") as CommonOrderDetailData?
            forceInOffline = it.get("forceInOffline") as Boolean
        }
        vm.orderId = orderId
        // Setting the LiveData before it is observed means the observer in listenObservable
        // receives this earlier data and binds buttons from it.
        orderDetailData?.let {
            vm.commonOrderDetailData.value = it
        }
        vm.getData(forceInOffline)
    }

    override fun initView() {
        binding.topViewLayout.expandLayoutView.setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_up_arrow)
            } else {
                binding.topViewLayout.expandCollapseButton.setImageResource(R.drawable.common_icon_down_arrow)
            }
        }

        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)


    }

    override fun listenObservable() {
        // This literal matches QmLiveBusKey.KEY_QM_ORDER_LIST_REFRESH, so posting on that constant
        // reloads the detail.
        LiveBus.getInstance()
            .getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
            .observe(this, {
                //刷新接口
                vm.getData(forceInOffline)
            })

        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_syn_data", CommonOrderDetailData::class.java)
            .observe(this, {
                // Synced data replaces the current order directly, which also republishes it and
                // rebuilds the buttons through the observer.
                vm.commonOrderDetailData.value = it
            })

        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observe(this, Observer<OrderOperationResult> {
            //抢单 撤销审批   重新请求数据刷新界面
            if (NetworkUtils.isConnected() && forceInOffline != true) {
                // Reloads only with a network connection and when not forced offline; otherwise,
                // for example after a grab while offline, the hosting activity is closed instead.
                vm.getData(forceInOffline)
            } else {
                mActivity.finish()
            }

        },true)

        vm.memo.observe(this) { memo ->
            binding.topViewLayout.expandLayoutView.text = memo
        }

        // Republishing keeps other observers of KEY_QM_ORDER_DATA in step with the order this
        // screen is showing.
        vm.commonOrderDetailData.observe(this) {
            LiveBus.getInstance().getOrCreate(
                QmLiveBusKey.KEY_QM_ORDER_DATA,
                CommonOrderDetailData::class.java
            ).value = it
            setBottomBtn(it)
        }

    }

    /**
     * OrderButtonBinder decides the buttons for the QM module and offline state; only the
     * cancel-application and grab callbacks are handled, each sending the order's id to the view
     * model.
     */
    private fun setBottomBtn(item: CommonOrderDetailData) {
        OrderButtonBinder.bind(
            binding.rlBottomBtn, item, OrderModule.QM,
            object : OrderActionListener {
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


    companion object {
        /**
         * @param orderId 工单编号
         * @param orderDetailData 之前的订单数据
         * @param forceInOffline 是否强制离线
         */
        fun newInstance(
            orderId: String,
            orderDetailData: CommonOrderDetailData?,
            forceInOffline: Boolean
        ): QmOrderDetailFragment {
            // The keys and types written here must match the ones initData reads back; the offline
            // flag is stored as a plain non-null Boolean.
            val args = Bundle()
            val fragment = QmOrderDetailFragment()
            args.putString("orderId", orderId)
            args.putParcelable("orderDetailData", orderDetailData)
            args.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }

    }
}
