/*
 * Shows an expanded list of orders received over LiveBus, with a select-all checkbox, a running
 * selection count and batch action buttons chosen from the first order. initView injects showType,
 * title, planStartTime and forceInOffline from the launch intent. processData reads those fields
 * when the list event arrives, so injection must run first. Checked events change vm.checkNum and
 * enable or disable the bottom button. Operation-success events remove the finished orders through
 * the view model. The lifecycle overrides wrap their super calls in tracing agent begin and end
 * hooks.
 */
package com.taldabex.property.check.activity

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
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckActivityUnfoldOrderListBinding
import com.taldabex.property.check.viewmodel.CheckUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper

/**
 * 展开工单
 */
@Route(path = "/check/CheckUnfoldOrderListActivity")
@NBSInstrumented
class CheckUnfoldOrderListActivity : BaseActivity<CheckActivityUnfoldOrderListBinding, CheckUnfoldOrderListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    @JvmField
    @Autowired(name = "showType")
    var showType = 0
    @JvmField
    @Autowired(name = "title")
    var title = ""
    @JvmField
    @Autowired(name = "planStartTime")
    var planStartTime = ""
    /**
     * processData treats only an exact true as offline, so false and null behave the same.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.check_activity_unfold_order_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CheckUnfoldOrderListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun initData() {
        // This only swaps the checkbox background to match its checked state; it does not select
        // any items here.
        binding.unfoldAllCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    override fun initView() {
        // The fields must be filled before setTitleText reads title and before processData reads
        // the other fields.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun listenObservable() {
        //工单列表
        LiveBus.getInstance().getOrCreate("key_live_bus_check_order_list", List::class.java).observe(this) {
                // The list type is unchecked, so items of any type arrive here, and processData
                // inspects only the first one.
                processData(it as ArrayList<Any>?)
        }
        //改变选中状态
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java).observeSticky(this, {
                // Each true event adds one and each false event subtracts one, so the count stays
                // correct only if every toggle is delivered exactly once.
                if (it) {
                    vm.checkAllSelectState()
                    vm.checkNum++
                } else {
                    vm.mUnfoldSelectAll.set(false)
                    vm.checkNum--
                }
                // This clamps the count at zero: with a count of 0, a false event gives -1, which
                // is reset to 0 and disables the bottom button.
                if (vm.checkNum <= 0) {
                    vm.checkNum = 0
                    vm.mBottomBtnEnable.set(false)
                } else {
                    vm.mBottomBtnEnable.set(true)
                }
                val selectAllText = String.format(getString(R.string.common_select_all_text), vm.checkNum)
                vm.checkText.set(selectAllText)
            },true)
        //操作成功后移除对应工单
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeSticky(
            this,{ vm.removeItemByIds(it.successIds)},true)
    }

    private fun processData(takeList: ArrayList<Any>?) {
        // The flag is set before the empty check, so the view model receives it even when no
        // orders arrive.
        vm.forceInOffline = forceInOffline == true
        if (takeList.isNullOrEmpty()) {
            return
        }
        // Only the first element's type is checked. When it is not CommonOrderDetailData, the
        // adapter is not replaced and the bar keeps its layout visibility.
        if (takeList[0] is CommonOrderDetailData) { //计划工单
            vm.initPlanAdapter(takeList, showType, planStartTime)
            binding.recyclerViewList.adapter = vm.planAdapter
            binding.unfoldBottomLy.visibility = View.VISIBLE
        }
        //强制离线时不显示底部操作按钮
        if (forceInOffline == true) {
            // This overrides the VISIBLE set just above, so no button text is set later when
            // offline is forced.
            binding.unfoldBottomLy.visibility = View.GONE
        }

        vm.showType = showType
        //底部操作按钮
        if (binding.unfoldBottomLy.visibility == View.VISIBLE) {
            // For showType 1, the bar offers only batch grab and ignores the order state.
            if (showType == 1) {
                binding.unfoldRightSecond.visibility = View.GONE
                binding.unfoldRightFirst.visibility = View.VISIBLE
                vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
            } else {
                // The first order's state decides the buttons for the whole list, so the list is
                // assumed to share one state.
                val orderItem = takeList[0] as CommonOrderDetailData
                vm.orderState = orderItem.state
                vm.responseType = orderItem.responseType
                when (orderItem.state) {
                    "1" -> {
                        binding.unfoldRightSecond.visibility = View.GONE
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                    }
                    "2" -> {//可转发时显示转发和关闭，否则只显示关闭；不可关闭时隐藏关闭按钮
                        binding.unfoldRightFirst.visibility = View.VISIBLE
                        // For example, isForward 1 with responseType "2" gives transmit plus
                        // close, while responseType "1" gives close only on the first button.
                        if (orderItem.isForward == 1 && orderItem.responseType != "1") {
                            binding.unfoldRightSecond.visibility = View.VISIBLE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                            vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                        } else {
                            binding.unfoldRightSecond.visibility = View.GONE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                        }
                        // When closing is not allowed, this hides whichever button carries the
                        // close text. For example, isForward 0 and isClose 0 put close on the
                        // first button, which is then hidden, and the bar is removed below.
                        if (orderItem.isClose != 1) {
                            val closeStr = getString(R.string.common_batch_close_text)
                            if (vm.rightFirstBtnText.get() == closeStr) {
                                binding.unfoldRightFirst.visibility = View.GONE
                            }
                            if (vm.rightSecondBtnText.get() == closeStr) {
                                binding.unfoldRightSecond.visibility = View.GONE
                            }
                        }
                        // With both buttons gone, the whole bar is hidden so that no empty strip
                        // remains.
                        if (binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility == View.GONE) {
                            binding.unfoldBottomLy.visibility = View.GONE
                        }
                    }
                    "3",
                    "4",
                    "5" -> {
                        binding.unfoldBottomLy.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This only delegates, so key handling is unchanged from the base activity.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin and end hooks bracket super.onRestart so that the agent times the restart.
        NBSAppInstrumentation.activityRestartBeginIns(CheckUnfoldOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CheckUnfoldOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The agent is told the activity started before super.onStart runs, and the start is
        // closed after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(CheckUnfoldOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before super.onStop, and no end hook follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(CheckUnfoldOrderListActivity::class.java.name)
        super.onStop()
    }
}
