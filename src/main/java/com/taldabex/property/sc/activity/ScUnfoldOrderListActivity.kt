/*
 * Displays a batch list of orders that arrives over a LiveBus event and lets the user check items
 * and act on them in bulk. Route arguments are injected in initView, and processData later reads
 * showType, planStartTime and forceInOffline to build the plan adapter and choose the bottom
 * buttons. A sticky checked-state event keeps a running selection count on the view model, which
 * enables the bottom button and fills its label. Operation-success events remove finished items,
 * and a scanned code combined with a pending vm.scanOrder opens the sign screen once. The
 * lifecycle overrides wrap their super calls in tracing hooks.
 */
package com.taldabex.property.sc.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityUnfoldOrderListBinding
import com.taldabex.property.sc.utils.JumpUtil
import com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/sc/ScUnfoldOrderListActivity")
class ScUnfoldOrderListActivity : BaseActivity<ScActivityUnfoldOrderListBinding, ScUnfoldOrderListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /** 页面展示类型 */
    @Autowired(name = "showType")
    @JvmField
    var showType: Int = 0

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * This value is passed unchanged to vm.initPlanAdapter along with showType.
     */
    @Autowired(name = "planStartTime")
    @JvmField
    var planStartTime: String = ""

    /** 是否(切到)离线模式 */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_unfold_order_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Only the background drawable changes in this listener, and no selection state is touched
        // here.
        binding.unfoldAllCb.setOnCheckedChangeListener { button, state ->
            if (state) {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    override fun initView() {
        // Injection has to run before setTitleText reads title, because fields read before this
        // call still hold their declared defaults.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun listenObservable() {
        // Each list posted to this key goes through processData, and a null or empty list leaves
        // the screen unchanged.
        LiveBus.getInstance().getOrCreate("key_live_bus_sc_order_list", List::class.java)
            .observe(this) { orderList ->
                processData(orderList as ArrayList<Any>?)
            }
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.javaPrimitiveType)
            .observeSticky(this, {
                // Each checked event adds one to vm.checkNum and each unchecked event subtracts
                // one and clears the select-all flag. For example, three checks followed by one
                // uncheck leave 2, which enables the bottom button and puts 2 into the select-all
                // label.
                if (it) {
                    vm.checkAllSelectState()
                    vm.checkNum += 1
                } else {
                    vm.mUnfoldSelectAll.set(false)
                    vm.checkNum -= 1
                }
                // The count is clamped at zero so that extra unchecked events cannot make it
                // negative, and a count of zero disables the bottom button.
                if (vm.checkNum <= 0) {
                    vm.checkNum = 0
                    vm.mBottomBtnEnable.set(false)
                } else {
                    vm.mBottomBtnEnable.set(true)
                }
                vm.checkText.set(String.format(getString(R.string.common_select_all_text), vm.checkNum))
            }, true)
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
                .observeSticky(this, {
                    // Removes the items whose ids are listed as successful in the batch operation
                    // result.
                    vm.removeItemByIds(it.successIds)
                }, true)
        LiveBus.getInstance().getOrCreate("key_sc_scan_coe", String::class.java)
                .observeSticky(this, {
                    // The sign screen opens only when a scan order is pending, and clearing it
                    // afterwards stops the same order from being opened twice. A null isSort is
                    // passed as 0, and a null forceInOffline counts as false.
                    vm.scanOrder?.apply {
                        JumpUtil.startSignActivity(mContext, it, this, true, this.isSort ?: 0, forceInOffline = forceInOffline == true)
                        vm.scanOrder = null
                    }
                }, true)
    }

    private fun processData(list: ArrayList<Any>?) {
        // A null offline flag is copied to the view model as false.
        vm.forceInOffline = forceInOffline == true
        list?.apply {
            if (this.isNotEmpty()) {
                // Only the type of the first element is checked. When it is CommonOrderDetailData,
                // the plan adapter is built and the bottom bar is shown, and otherwise the bar
                // keeps whatever visibility it already had.
                if (this[0] is CommonOrderDetailData) {
                    vm.initPlanAdapter(this, showType, planStartTime) //计划适配器
                    binding.recyclerViewList.run {
                        adapter = vm.planAdapter
                    }
                    binding.unfoldBottomLy.visibility = View.VISIBLE
                }
                // Offline mode hides the bottom bar in every case, which also skips all of the
                // button setup below.
                if (forceInOffline == true) {
                    binding.unfoldBottomLy.visibility = View.GONE
                }
                vm.showType = showType
                if (binding.unfoldBottomLy.isVisible) {
                    if (showType == 1) {
                        binding.unfoldRightSecond.visibility = View.GONE
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
                    } else {
                        // The first order's state and response type decide the buttons for the
                        // whole list and are stored on the view model.
                        val orderDetailData = this[0] as CommonOrderDetailData
                        vm.orderState = orderDetailData.state
                        vm.responseType = orderDetailData.responseType
                        when (orderDetailData.state) {
                            "1" -> {
                                binding.unfoldRightSecond.visibility = View.GONE
                                binding.unfoldRightFirst.visibility = View.VISIBLE
                                vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                            }
                            "2" -> {
                                binding.unfoldRightFirst.visibility = View.VISIBLE
                                // In state "2" a single close button shows, unless isForward is 1
                                // and responseType is not "1". In that case transmit comes first
                                // and close second, so isForward 1 with responseType "2" gives
                                // transmit plus close.
                                if (orderDetailData.isForward != 1 || orderDetailData.responseType == "1") {
                                    binding.unfoldRightSecond.visibility = View.GONE
                                    vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                                } else {
                                    binding.unfoldRightSecond.visibility = View.VISIBLE
                                    vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                                    vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                                }
                                // When isClose is not 1, whichever button is labelled close is
                                // hidden. With isForward 0 this hides the only button, so the
                                // check below then hides the whole bar.
                                if (orderDetailData.isClose != 1) {
                                    val close = getString(R.string.common_batch_close_text)
                                    if (vm.rightFirstBtnText.get() == close) {
                                        binding.unfoldRightFirst.visibility = View.GONE
                                    }
                                    if (vm.rightSecondBtnText.get() == close) {
                                        binding.unfoldRightSecond.visibility = View.GONE
                                    }
                                }
                                //都不显示时 底部布局不展示
                                if (binding.unfoldRightFirst.isGone && binding.unfoldRightSecond.isGone) {
                                    binding.unfoldBottomLy.visibility = View.GONE
                                }
                            }
                            //下面的不显示底部按钮
                            "3",
                            "4",
                            "5" -> {
                                // States 3 to 5 hide the bar, and unknown states leave it as it
                                // was set above.
                                binding.unfoldBottomLy.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the work done during creation
        // is measured.
        NBSTraceEngine.startTracing(ScUnfoldOrderListActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ScUnfoldOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ScUnfoldOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ScUnfoldOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ScUnfoldOrderListActivity::class.java.name)
        super.onStop()
    }

}
