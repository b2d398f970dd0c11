/*
 * Shows a routed list of orders that can be acted on in a batch. Route extras are injected in
 * initView, then the order list arrives through a LiveBus key, and processData installs the
 * adapter and chooses which bottom batch buttons appear. Item check events keep a running count in
 * the view model that enables the bottom button and updates its label, and operation-success
 * events remove the finished items. The lifecycle overrides surround each super call with tracing
 * hooks.
 */
package com.taldabex.property.point.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityUnfoldOrderListBinding
import com.taldabex.property.point.viewmodel.PointUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper
import java.util.ArrayList

@Route(path = "/point/PointUnfoldOrderListActivity")
@NBSInstrumented
class PointUnfoldOrderListActivity : BaseActivity<PointActivityUnfoldOrderListBinding, PointUnfoldOrderListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * A value of 1 selects the batch-grab button, and any other value derives the buttons from the
     * first order's state.
     */
    @Autowired(name = "showType")
    @JvmField
    var showType: Int = 0

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    @Autowired(name = "planStartTime")
    @JvmField
    var planStartTime: String = ""

    @Autowired(name = "QRCode")
    @JvmField
    var qrCode: String? = ""

    /**
     * This is nullable and counts as offline only when it is exactly true; when offline, the
     * bottom bar is hidden.
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.point_activity_unfold_order_list
    }

    override fun initView() {
        // Injection must come before setTitleText, otherwise the title would still be the empty
        // default instead of the route extra.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The checkbox swaps its background drawable to match its checked state.
        binding.unfoldAllCb.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    override fun listenObservable() {
        // The untyped list is cast to ArrayList<Any>? before processData uses it, and the Boolean
        // result of processData is ignored here.
        LiveBus.getInstance().getOrCreate("key_live_bus_point_order_list", MutableList::class.java).observe(this) {
            processData(it as ArrayList<Any>?)
        }

        // A true event means one item was checked, so the select-all state is rechecked. A false
        // event means an item was unchecked, which always clears the select-all flag.
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java).observeEvent(this, {
            if (it) {
                vm.checkAllSelectState()
                vm.checkNum++
            } else {
                vm.mUnfoldSelectAll.set(false)
                vm.checkNum--
            }
            // Clamping stops the count from going negative. For example, a count of 1 followed by
            // two unchecks reaches -1, is reset to 0 and disables the button.
            if (vm.checkNum <= 0) {
                vm.checkNum = 0
                vm.mBottomBtnEnable.set(false)
            } else {
                vm.mBottomBtnEnable.set(true)
            }
            // The label is formatted with the current count from the shared select-all string.
            vm.checkText.set(String.format(getString(R.string.common_select_all_text), vm.checkNum))
        }, true)
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeEvent(this, {
            // Only the items whose ids appear in successIds are removed; the others stay in the
            // list.
            vm.removeItemByIds(it.successIds)
        }, true)
    }

    /**
     * It returns true for a null or empty list, with nothing rendered, and false otherwise. The
     * scan code and offline flag reach the view model even for an empty list.
     */
    private fun processData(list: ArrayList<Any>?): Boolean {
        vm.scanQrCode = qrCode
        vm.forceInOffline = forceInOffline == true
        if (list.isNullOrEmpty()) {
            return true
        }
        // Only the first element's type is tested. If it is not an order, no adapter is set and
        // the bar keeps its layout visibility.
        if (list[0] is CommonOrderDetailData) {
            vm.initPlanAdapter(list, showType, planStartTime)
            binding.recyclerViewList.adapter = vm.planAdapter
            binding.unfoldBottomLy.visibility = View.VISIBLE
        }
        // Offline mode overrides the visibility set just above.
        if (forceInOffline == true) {
            binding.unfoldBottomLy.visibility = View.GONE
        }
        vm.showType = showType
        if (binding.unfoldBottomLy.visibility == View.VISIBLE) {
            if (showType == 1) {
                binding.unfoldRightSecond.visibility = View.GONE
                binding.unfoldRightFirst.visibility = View.VISIBLE
                vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
            } else {
                // The first order's state and responseType stand for the whole list.
                val orderData = list[0] as CommonOrderDetailData
                vm.orderState = orderData.state
                vm.responseType = orderData.responseType
                when (orderData.state) {
                    "1" -> {
                        binding.unfoldRightSecond.visibility = View.GONE
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                    }
                    "2" -> {
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        // For example, state "2" with isForward 1 and responseType "2" shows
                        // transmit and close, while responseType "1" shows close alone.
                        if (orderData.isForward == 1 && orderData.responseType != "1") {
                            binding.unfoldRightSecond.visibility = View.VISIBLE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                            vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                        } else {
                            binding.unfoldRightSecond.visibility = View.GONE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                        }
                        // Orders that may not be closed hide the close button
                        if (orderData.isClose != 1) {
                            // The close button is found by comparing label text, so whichever slot
                            // carries the close label is hidden.
                            val string = getString(R.string.common_batch_close_text)
                            if (vm.rightFirstBtnText.get() == string) {
                                binding.unfoldRightFirst.visibility = View.GONE
                            }
                            if (vm.rightSecondBtnText.get() == string) {
                                binding.unfoldRightSecond.visibility = View.GONE
                            }
                        }
                        // For example, isForward 0 and isClose 0 put close in the first slot and
                        // then hide it. With the second slot already gone, the whole bar is
                        // hidden.
                        if (binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility == View.GONE) {
                            binding.unfoldBottomLy.visibility = View.GONE
                        }
                    }
                    "3", "4", "5" -> {
                        // No batch action is offered for these states.
                        binding.unfoldBottomLy.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }
        }
        return false
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so that creation falls inside the trace, and it
        // ends after.
        NBSTraceEngine.startTracing(PointUnfoldOrderListActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PointUnfoldOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PointUnfoldOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start and stop are reported to the state monitor before the super call.
        NBSApplicationStateMonitor.getInstance().activityStarted(PointUnfoldOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PointUnfoldOrderListActivity::class.java.name)
        super.onStop()
    }
}
