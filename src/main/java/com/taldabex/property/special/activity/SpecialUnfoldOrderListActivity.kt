/*
 * A routed screen that shows an expanded list of work orders with a bottom bar of batch action
 * buttons. initView injects the route extras before it sets the title. The order list arrives on a
 * LiveBus channel, and processData then builds the adapter through the view model. processData
 * also picks the visible buttons from showType and the first order's state. Two sticky LiveBus
 * channels keep the checked count and the button enablement in step, and remove orders once they
 * have been processed.
 */
package com.taldabex.property.special.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton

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
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialActivityUnfoldOrderListBinding
import com.taldabex.property.special.viewmodel.SpecialUnfoldOrderListViewModel

import app.common.helper.OrderViewHelper

import kotlin.jvm.JvmField

/** 工单展开列表页 */
@Route(path = "/special/SpecialUnfoldOrderListActivity")
@NBSInstrumented
class SpecialUnfoldOrderListActivity :
    BaseActivity<SpecialActivityUnfoldOrderListBinding, SpecialUnfoldOrderListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * A value of 1 shows only the batch grab button. Any other value makes the buttons follow the
     * first order's state.
     */
    @JvmField
    @Autowired(name = "showType")
    var showType: Int = 0//页面类型：1、待接单

    @JvmField
    @Autowired(name = "title")
    var title: String = ""//标题

    @JvmField
    @Autowired(name = "planStartTime")
    var planStartTime: String = ""//计划开始时间

    /**
     * This is nullable, but the injector applies !! to it, and processData treats null the same as
     * false.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline:Boolean? = false//是否强制线下状态

    override fun getLayoutId(): Int = R.layout.special_activity_unfold_order_list

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        // Injection must come before setTitleText. Otherwise the title is still the default empty
        // string.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(title)
    }

    override fun initData() {
        // This listener only swaps the checkbox background between the checked and unchecked
        // drawables.
        binding.unfoldAllCb.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                compoundButton.setBackgroundResource(com.taldabex.property.special.R.drawable.checkbox_vector_drawable_checked)
            } else {
                compoundButton.setBackgroundResource(com.taldabex.property.special.R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_special_order_list", List::class.java)
            .observe(this) {
                // The payload is cast to ArrayList. A List of any other class throws
                // ClassCastException here.
                val data = it as ArrayList<Any>?
                processData(data)
            }

        // Each true event adds one to checkNum and each false event takes one away.
        // checkAllSelectState is called before the increment, while unchecking clears the
        // select-all flag.
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java)
            .observeSticky(this, {
                if (it) {
                    // 勾选一条，判断当前是否全选
                    vm.checkAllSelectState()
                    vm.checkNum++
                } else {
                    // 解勾选，勾选全部按钮标记为未选中
                    vm.mUnfoldSelectAll.set(false)
                    vm.checkNum--
                }
                // The count is clamped at zero. For example, at 1, two uncheck events give -1,
                // which is reset to 0, and the bottom button is disabled.
                if (vm.checkNum <= 0) {
                    vm.checkNum = 0
                    vm.mBottomBtnEnable.set(false)
                } else {
                    vm.mBottomBtnEnable.set(true)
                }
                // The current count is formatted into the select-all string, for example 3 after
                // three checks.
                vm.checkText.set(String.format(getString(R.string.common_select_all_text), vm.checkNum))
            }, true)

        // 订单处理成功的id
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observeSticky(this, {
            // Orders whose ids are in successIds are removed from the list.
            vm.removeItemByIds(it.successIds)
        }, true)
    }

    // 根据列表数据和页面类型设置底部批量操作按钮
    private fun processData(data: ArrayList<Any>?) {
        // This runs even when the data is null or empty. A null forceInOffline becomes false in
        // the view model.
        vm.forceInOffline = forceInOffline == true
        data?.let {
            // An empty list returns early, leaving the adapter and the bottom bar as they were.
            if (it.isEmpty()) {
                return@let
            }

            // 列表数据为工单详情时，初始化列表适配器并显示底部按钮
            if (it[0] is CommonOrderDetailData) {
                vm.initPlanAdapter(data, showType, planStartTime)
                binding.recyclerViewList.adapter = vm.planAdapter
                binding.unfoldBottomLy.visibility = View.VISIBLE
            }

            // Forced offline hides the bar whatever the type or state is. The check below then
            // skips all button setup.
            if (forceInOffline == true) {
                binding.unfoldBottomLy.visibility = View.GONE
            }
            vm.showType = showType

            if (binding.unfoldBottomLy.visibility == View.VISIBLE) {
                // showType 为 1 时只显示批量抢单按钮
                if (showType == 1) {
                    binding.unfoldRightSecond.visibility = View.GONE
                    binding.unfoldRightFirst.visibility = View.VISIBLE
                    vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))
                } else {
                    // The state and responseType of the first order stand in for the whole list.
                    val item = it[0] as CommonOrderDetailData
                    vm.orderState = item.state
                    vm.responseType = item.responseType
                    // State "1" shows only the first button, labelled batch dispatch.
                    when (item.state) {
                        "1" -> {
                            binding.unfoldRightSecond.visibility = View.GONE
                            binding.unfoldRightFirst.visibility = View.VISIBLE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                        }
                        "2" -> {
                            binding.unfoldRightFirst.visibility = View.VISIBLE
                            // 是否显示转发按钮
                            if (item.isForward == 1 && !(item.responseType == "1")) {
                                binding.unfoldRightSecond.visibility = View.VISIBLE
                                vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                                // 是否有关闭按钮
                                vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                            } else {
                                binding.unfoldRightSecond.visibility = View.GONE
                                vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                            }

                            // 是否显示关闭按钮
                            if (item.isClose == 1) {
                                // 有关闭按钮
                            } else {
                                // 无关闭按钮
                                val closeText = getString(R.string.common_batch_close_text)
                                // When isClose isn't 1, whichever button is labelled close is
                                // hidden. For example, with isForward 1, responseType "2" and
                                // isClose 0, transmit stays and the second button is hidden.
                                if (vm.rightFirstBtnText.get() == closeText) {
                                    binding.unfoldRightFirst.visibility = View.GONE
                                }
                                if (vm.rightSecondBtnText.get() == closeText) {
                                    binding.unfoldRightSecond.visibility = View.GONE
                                }
                            }

                            // With isForward 0 and isClose 0, the only button is close, and hiding
                            // it leaves both gone. The whole bar is then hidden.
                            if (binding.unfoldRightFirst.visibility == View.GONE && binding.unfoldRightSecond.visibility == View.GONE) {
                                binding.unfoldBottomLy.visibility = View.GONE
                            }
                        }

                        // 3、4、5 状态隐藏底部按钮
                        "3",
                        "4",
                        "5" -> {
                            // States 3, 4 and 5 hide the bar. Any other state leaves the
                            // visibility set above unchanged.
                            binding.unfoldBottomLy.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base setup runs inside the traced span that
        // ends after it.
        NBSTraceEngine.startTracing(SpecialUnfoldOrderListActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SpecialUnfoldOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SpecialUnfoldOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SpecialUnfoldOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop is reported to the state monitor before super.onStop, and no end call follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(SpecialUnfoldOrderListActivity::class.java.name)
        super.onStop()
    }
}
