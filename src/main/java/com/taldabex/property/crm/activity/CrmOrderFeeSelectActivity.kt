/*
 * Screen routed at /crm/CrmOrderFeeSelectActivity that loads the fee items of one community into
 * CrmFeeSelectViewModel and gives its search box a clear button. initView injects the communityId
 * extra through ARouter, then sets up the toolbar and the clear handler. initData then passes
 * communityId to vm.getFeeItem. The lifecycle overrides wrap their super calls with NBS tracing
 * calls.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityFeeSelectBinding
import com.taldabex.property.crm.viewmodel.CrmFeeSelectViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmOrderFeeSelectActivity")
@NBSInstrumented
class CrmOrderFeeSelectActivity : BaseActivity<CrmActivityFeeSelectBinding, CrmFeeSelectViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    /**
     * Uses communityId as set by ARouter.inject in initView; if inject has not run yet, the empty
     * default is sent.
     */
    override fun initData() {
        vm.getFeeItem(communityId)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_order_fee_title)

        // Empties the search field's text in place through its Editable.
        binding.ivClear.setOnClickListener {
            binding.etSearch.text.clear()
        }
    }

    override fun listenObservable() {
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_fee_select
    }

    /**
     * Returns the binding variable id for feeVm, which exists only because a layout in the module
     * declares that variable.
     */
    override fun getVariableId(): Int {
        return BR.feeVm
    }

    /**
     * Starts the NBS trace before super.onCreate and marks its end after it.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(CrmOrderFeeSelectActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmOrderFeeSelectActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmOrderFeeSelectActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmOrderFeeSelectActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmOrderFeeSelectActivity::class.java.name)
        super.onStop()
    }
}
