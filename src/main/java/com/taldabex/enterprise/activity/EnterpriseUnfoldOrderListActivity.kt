/*
 * Shows an expanded list of orders delivered over LiveBus, with a batch-action bar beneath it.
 * Route extras are injected into the fields in initView. When a list arrives, processData reads
 * those fields, picks the view model's plan or space adapter by the type of the first element, and
 * works out which bottom buttons appear. Two more LiveBus observers keep the selection count and
 * button enablement current, and drop items whose operation succeeded.
 */
package com.taldabex.enterprise.activity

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
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseActivityUnfoldOrderListBinding
import com.taldabex.enterprise.viewmodel.EnterpriseUnfoldOrderListViewModel
import app.common.helper.OrderViewHelper
import com.taldabex.enterprise.BR
@Route(path = "/module_enterprise/EnterpriseUnfoldOrderListActivity")
@NBSInstrumented
class EnterpriseUnfoldOrderListActivity : BaseActivity<EnterpriseActivityUnfoldOrderListBinding, EnterpriseUnfoldOrderListViewModel>() {
    /**
     * 显示类型
     * */
    @JvmField
    @Autowired(name = "showType")
    var showType = 0

    /**
     * Injected page title, applied to the toolbar in initView right after injection.
     */
    @JvmField
    @Autowired(name = "title")
    var pageTitle = ""

    @JvmField
    @Autowired(name = "planStartTime")
    var planStartTime = ""


    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""

    /**
     * 是否强制离线
     * */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false


    override fun getLayoutId(): Int {
        return R.layout.enterprise_activity_unfold_order_list
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        // Only swaps the background drawable to match the new checked state; no selection logic
        // runs here.
        binding.unfoldAllCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }

    }



    override fun initView() {
        // Fills the @Autowired fields from the route extras. setTitleText and processData read
        // these values, so injection has to come before them.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(pageTitle)

    }

    /**
     * 处理工单列表数据，按数据类型初始化适配器和底部按钮
     * @param objs 工单列表
     * */
    @Suppress("UNCHECKED_CAST")
    private fun processData(objs: ArrayList<Any>?) {
        // The QR code and offline flag are pushed into the view model on every delivery; a null
        // forceInOffline counts as false.
        vm.scanQrCode = qrCode
        vm.forceInOffline = forceInOffline == true
        // A null or empty list changes nothing else, so any earlier adapter and buttons stay in
        // place.
        if (!objs.isNullOrEmpty()) {
            val firstItem = objs[0]
            // Only the first element is inspected, and the whole list is cast to that element's
            // type.
            if (firstItem is CommonOrderDetailData) {
                val objList = objs as ArrayList<CommonOrderDetailData>
                vm.initPlanAdapter(objs, showType, planStartTime)
                binding.recyclerView.adapter = vm.planAdapter
                binding.unfoldBottomLayout.visibility = View.VISIBLE
            } else if (firstItem is PlanOrderListBean) {
                binding.unfoldBottomLayout.visibility = View.GONE
                val objList = objs as ArrayList<PlanOrderListBean>
                vm.initSpaceAdapter(objs, showType)
                binding.recyclerView.adapter = vm.spaceAdapter
            }
            // Forced offline always hides the bar, overriding whatever the adapter branch set.
            if (forceInOffline == true) {
                binding.unfoldBottomLayout.visibility = View.GONE
            }
            vm.showType = showType
            if (binding.unfoldBottomLayout.visibility == View.VISIBLE) {
                if (showType == 1) {
                    binding.unfoldRightSecondButton.visibility = View.GONE
                    binding.unfoldRightFirstButton.visibility = View.VISIBLE
                    vm.rightFirstBtnText.set(getString(R.string.common_batch_grab_text))

                } else {
                    // The bar is made visible above only by the plan branch, so this cast relies
                    // on that branch having run for this list.
                    val firstOrder = objs[0]
                    firstOrder as CommonOrderDetailData
                    // State and response type come from the first order only and are stored in the
                    // view model, so the whole batch is handled by them.
                    vm.orderState = firstOrder.state
                    vm.responseType = firstOrder.responseType
                    // States 3 to 5 hide the bar; a state not listed here leaves the buttons as
                    // they were.
                    when (firstOrder.state) {
                        "1" -> {
                            binding.unfoldRightSecondButton.visibility = View.GONE
                            binding.unfoldRightFirstButton.visibility = View.VISIBLE
                            vm.rightFirstBtnText.set(getString(R.string.common_batch_dispatch_text))
                        }
                        "2" -> {
                            binding.unfoldRightFirstButton.visibility = View.VISIBLE
                            val isForward = firstOrder.isForward
                            //是否可以转单 1 可以转单 其余不可转单
                            if (isForward == 1 && firstOrder.responseType != "1") {
                                binding.unfoldRightSecondButton.visibility = View.VISIBLE
                                vm.rightFirstBtnText.set(getString(R.string.common_batch_transmit_text))
                                vm.rightSecondBtnText.set(getString(R.string.common_batch_close_text))
                            } else {
                                binding.unfoldRightSecondButton.visibility = View.GONE
                                vm.rightFirstBtnText.set(getString(R.string.common_batch_close_text))
                            }
                            //关闭按钮是否显示
                            val isClose = firstOrder.isClose
                            // Without close permission, whichever button carries the close text is
                            // hidden. Example: isForward 1, responseType "2", isClose 0 gives
                            // transmit plus close, then the second button is hidden and only
                            // transmit stays.
                            if (isClose != 1) {
                                val closeValue = getString(R.string.common_batch_close_text)
                                if (vm.rightFirstBtnText.get() == closeValue) {
                                    binding.unfoldRightFirstButton.visibility = View.GONE
                                }
                                if (vm.rightSecondBtnText.get() == closeValue) {
                                    binding.unfoldRightSecondButton.visibility = View.GONE
                                }

                            }
                            //没有按钮则隐藏底部布局
                            if (binding.unfoldRightFirstButton.visibility == View.GONE && binding.unfoldRightSecondButton.visibility == View.GONE) {
                                binding.unfoldBottomLayout.visibility = View.GONE
                            }
                        }
                        "3",
                        "4",
                        "5" -> {
                            binding.unfoldBottomLayout.visibility = View.GONE
                        }
                    }
                }

            }
        }

    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun listenObservable() {
        // Each list delivery reruns processData, which replaces the adapter and recomputes the
        // buttons. The cast assumes the posted List is an ArrayList.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_enterprise_order_list", List::class.java)
            .observe(this) { objs ->
                processData(objs as ArrayList<Any>?)
            }
        // Keeps a running count from per-item true/false events. A true lets the view model
        // re-evaluate select-all; a false clears select-all.
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java).observeSticky(this, {
            if (it) {
                vm.checkAllSelectState()
                vm.checkNum++
            } else {
                vm.mUnfoldSelectAll.set(false)
                vm.checkNum--
            }
            // The count is clamped at zero, and the buttons are enabled only while it is positive.
            // Example: from 1, two false events give 0 and then -1, which is reset to 0 with the
            // buttons disabled.
            if (vm.checkNum <= 0) {
                vm.checkNum = 0
                vm.mBottomBtnEnable.set(false)
            } else {
                vm.mBottomBtnEnable.set(true)
            }
            // The label is the select-all format string filled with the current count.
            vm.checkText.set(String.format(getString(R.string.common_select_all_text), vm.checkNum))
        }, true)
        // After a batch operation, rows whose ids are in successIds are removed through the view
        // model.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeSticky(this, { orderOperationResult ->
            vm.removeItemByIds(orderOperationResult.successIds)
        }, true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base setup falls between the start and
        // end marks.
        NBSTraceEngine.startTracing(EnterpriseUnfoldOrderListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Delegates unchanged to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle override brackets its super call with NBS agent hooks; onStop only
        // reports the stop.
        NBSAppInstrumentation.activityRestartBeginIns(EnterpriseUnfoldOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(EnterpriseUnfoldOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(EnterpriseUnfoldOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(EnterpriseUnfoldOrderListActivity::class.java.name)
        super.onStop()
    }

}
