/*
 * Shows an expanded list of orders delivered over a LiveBus channel and sets up a bottom bar of
 * batch actions for them. Routed extras are injected in initView. processData later reads them and
 * uses the type and state of the first list element to pick the adapter and buttons. A
 * checked-order channel keeps the view model's selection count, select-all state and button
 * enablement in step. An operation-success channel removes finished orders by id.
 */
package com.taldabex.property.fm.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityUnfoldOrderListBinding
import com.taldabex.property.fm.viewmodel.FMUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

/**
 * 展开订单列表
 */
@Route(path = "/fm/FMUnfoldOrderListActivity")
class FMUnfoldOrderListActivity : BaseActivity<FmActivityUnfoldOrderListBinding, FMUnfoldOrderListViewModel>(){

    /**
     * 标题
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * 展示值
     */
    @Autowired(name = "showType")
    @JvmField
    var showType: Int = 0

    @Autowired(name = "planStartTime")
    @JvmField
    var planStartTime: String = ""
    /*刷运二维码*/
    @Autowired(name = "QRCode")
    @JvmField
    var qrCode: String? = ""
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_unfold_order_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding.unfoldAllCb.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    override fun initView() {
        // Injection must run before setTitleText so that the title extra, not the empty default,
        // is shown.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun listenObservable() {
        LiveBus.getInstance()
                .getOrCreate("key_live_bus_fm_order_list", java.util.List::class.java)
                .observe(this, Observer {
                    // Each posted order list rebuilds the adapter and the bottom bar through
                    // processData.
                    processData(it as ArrayList<Any>?)
                })
        LiveBus.getInstance()
                .getOrCreate("key_livebus_order_checked", Boolean::class.java)
                .observe(this, { select: Boolean ->
                    if (select){
                        vm.checkAllSelectState()
                        vm.checkNum ++
                    }else{
                        vm.mUnfoldSelectAll.set(false)
                        vm.checkNum --
                    }

                    // The count is clamped at zero, and the batch buttons are enabled only while
                    // it is positive. For example, unchecking the one checked order takes checkNum
                    // from 1 to 0 and disables them.
                    if (vm.checkNum <= 0){
                        vm.checkNum = 0
                        vm.mBottomBtnEnable.set(false)
                    }else{
                        vm.mBottomBtnEnable.set(true)
                    }
                    vm.checkText.set(String.format(this.getString(com.taldabex.property.fm.R.string.common_select_all_text),vm.checkNum))
                }, true)

        // Orders reported as successfully operated on are dropped from the list by their ids.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(this, { select: OrderOperationResult ->
                vm.removeItemByIds(select.successIds)

            }, true)
    }

    private fun processData(orderList: ArrayList<Any>?) {
        // These are copied to the view model before the empty check, so they are set even when no
        // orders arrive.
        vm.scanQrCode = qrCode
        vm.forceInOffline = forceInOffline == true
        if (orderList == null || orderList.isEmpty()) return

        // The first element decides the kind of the whole list. CommonOrderDetailData uses the
        // plan adapter and shows the batch bar. PlanOrderListBean uses the space adapter and hides
        // it.
        when(orderList[0]){
            is CommonOrderDetailData -> {
                vm.initPlanAdapter(orderList, showType, planStartTime)
                binding.recyclerViewList.adapter = vm.planAdapter
                binding.unfoldBottomLy.visibility = View.VISIBLE
            }
            is PlanOrderListBean -> {
                binding.unfoldBottomLy.visibility = View.GONE
                vm.initSpaceAdapter(orderList, showType)
                binding.recyclerViewList.adapter = vm.spaceAdapter
            }
        }
        if (forceInOffline == true) {
            binding.unfoldBottomLy.visibility = View.GONE
        }
        vm.showType = showType
        // Button setup runs only while the bar is visible. A PlanOrderListBean list had its bar
        // hidden above, so it never reaches the CommonOrderDetailData cast below.
        if (binding.unfoldBottomLy.visibility == View.VISIBLE){
            // A showType of 1 offers a single batch-grab button and ignores the order state.
            if (showType == 1){
                binding.unfoldRightSecond.visibility = View.GONE
                binding.unfoldRightFirst.visibility = View.VISIBLE
                vm.rightFirstBtnText.set(getString(com.taldabex.property.fm.R.string.common_batch_grab_text))
            }else{
                val commonOrderList = orderList[0] as CommonOrderDetailData
                // The state and response type of the first order stand for the whole list in the
                // view model.
                vm.orderState = commonOrderList.state
                vm.responseType = commonOrderList.responseType
                // State "1" gives batch dispatch, "2" gives transmit and close, "3" to "5" hide
                // the bar, and any other state leaves the bar as it is.
                when (commonOrderList.state) {
                    "1" -> {  //派单
                        binding.unfoldRightSecond.visibility = View.GONE
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        vm.rightFirstBtnText.set(getString(com.taldabex.property.fm.R.string.common_batch_dispatch_text))
                    }
                    "2" -> {
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        // Forwardable orders whose responseType is not "1" get transmit and close
                        // buttons. Otherwise close alone takes the first button.
                        if (commonOrderList.isForward == 1
                                && commonOrderList.responseType != "1"){
                            binding.unfoldRightSecond.visibility = View.VISIBLE
                            vm.rightFirstBtnText.set(getString(com.taldabex.property.fm.R.string.common_batch_transmit_text))
                            vm.rightSecondBtnText.set(getString(com.taldabex.property.fm.R.string.common_batch_close_text))
                        }else {
                            binding.unfoldRightSecond.visibility = View.GONE
                            vm.rightFirstBtnText.set(getString(com.taldabex.property.fm.R.string.common_batch_close_text))
                        }
                        // Without close permission, any button labelled close is hidden. With
                        // isForward 1 the second button goes and transmit remains. Otherwise the
                        // first button goes, and the check below then hides the whole bar.
                        if (commonOrderList.isClose != 1) {
                            val closeText = this.getString(com.taldabex.property.fm.R.string.common_batch_close_text)
                            if (vm.rightFirstBtnText.get() == closeText) binding.unfoldRightFirst.visibility = View.GONE
                            if (vm.rightSecondBtnText.get() == closeText)  binding.unfoldRightSecond.visibility = View.GONE
                        }
                        if(binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility == View.GONE){
                            binding.unfoldBottomLy.visibility = View.GONE
                        }
                    }
                    "3","4","5" -> binding.unfoldBottomLy.visibility = View.GONE
                    else -> {}
                }
            }
        }
    }

}
