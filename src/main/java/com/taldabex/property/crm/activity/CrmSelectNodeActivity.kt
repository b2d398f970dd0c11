/*
 * Lets the user pick a CrmNodeBean node for an order. The order id from the intent goes to the
 * view model, which loads nodes into dataListLiveData. The observer on that data marks the entry
 * matching selectNodeId as checked. It then stores the list back in the view model and pushes it
 * to the adapter. Tapping a row posts that node on the LiveBus channel "key_crm_select_node" and
 * closes the screen, so the caller receives the choice through that channel rather than an
 * activity result. The lifecycle overrides wrap the base calls with NBS tracing hooks.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmSelectNodeAdapter
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.databinding.CrmActivitySelectNodeBinding
import com.taldabex.property.crm.viewmodel.CrmSelectNodeViewModel
import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/crm/CrmSelectNodeActivity")
@NBSInstrumented
class CrmSelectNodeActivity :
    BaseActivity<CrmActivitySelectNodeBinding, CrmSelectNodeViewModel>() {
    // NBS trace unit
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Assigned only in initData. The dataListLiveData observer calls updateList on it, so data
     * arriving before initData runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var crmSelectNodeAdapter: CrmSelectNodeAdapter
    override fun getLayoutId(): Int {
        return R.layout.crm_activity_select_node
    }

    override fun getVariableId(): Int {
        return BR.nodeVM
    }

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "selectNodeId")
    var selectNodeId: String? = null

    /**
     * orderId is read here, so it holds the intent value only if ARouter injection in initView has
     * already run. A null or empty orderId skips the request entirely, leaving the list as
     * vm.adapterList starts.
     */
    override fun initData() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager
        vm.orderId = orderId
        if (!TextUtils.isEmpty(orderId)) {
            vm.getReturnNode(orderId!!)
        }
        // The adapter starts from vm.adapterList; later lists arrive through updateList in
        // listenObservable. The click callback publishes the chosen bean before finishing, so
        // listeners on the LiveBus key get it even though this activity is gone.
        crmSelectNodeAdapter = CrmSelectNodeAdapter(vm.adapterList) { crmNodeBean, position ->
            val event = LiveBus.getInstance()
                .getOrCreate("key_crm_select_node", CrmNodeBean::class.java)
            event.value = crmNodeBean
            finish()
        }
        binding.rvList.adapter = crmSelectNodeAdapter
    }

    override fun initView() {
        // Fills orderId and selectNodeId from the intent extras; initData depends on these values.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_order_check_select_node)
    }

    override fun listenObservable() {
        vm.dataListLiveData
            .observe(this, androidx.lifecycle.Observer<List<CrmNodeBean>> {
                // With selectNodeId "b" and nodes a, b, c, only b ends up checked and a and c are
                // cleared. When selectNodeId is null, the check flags stay as the view model
                // delivered them.
                if (selectNodeId != null) {
                    it.forEach { crmNodeBean ->
                        crmNodeBean.check = crmNodeBean.nodeId == selectNodeId
                    }
                }
                // Keeps the view model's copy in step with what the adapter shows.
                vm.adapterList = it
                crmSelectNodeAdapter.updateList(it)
            })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base class setup (layout, binding, init
        // calls) falls inside the measured span.
        NBSTraceEngine.startTracing(CrmSelectNodeActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmSelectNodeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmSelectNodeActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmSelectNodeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmSelectNodeActivity::class.java.name)
        super.onStop()
    }
}
