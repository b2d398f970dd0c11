/*
 * Screen for an enterprise ledger, opened through its router path. It passes the routed
 * thirdPartId to its view model as the enterprise id and forwards LiveBus events to the view
 * model. The layout and the binding variable are given to BaseActivity through overrides.
 * Lifecycle overrides wrap their super calls with performance-monitor begin and end calls.
 */
package com.taldabex.enterprise.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EpAcLedgerBinding
import com.taldabex.enterprise.viewmodel.EpLedgerViewModel
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem
import app.common.helper.OrderViewHelper
import com.taldabex.enterprise.BR
@Route( path = "/module_enterprise/EnterpriseLedgerActivity" )
@NBSInstrumented
class EnterpriseLedgerActivity : BaseActivity<EpAcLedgerBinding, EpLedgerViewModel>(){

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    /**
     * Exposed as a plain field so the generated injector can assign it directly. Its name matches
     * the intent extra key.
     */
    @JvmField
    @Autowired( name = "thirdPartId" )
    var thirdPartId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.ep_ac_ledger
    }

    override fun initData() {
        // thirdPartId is set only by the inject call in initView. This line therefore sees the
        // routed value only if initView has already run.
        vm.enterpriseId = thirdPartId
        vm.initData()
    }

    override fun getVariableId(): Int {
        return  BR.viewModel
    }

    override fun initView() {
        // Runs the generated injector, which reads the thirdPartId extra from the intent.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyle(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.enterprise_ledger_title)
    }

    override fun listenObservable() {
        // Observers are bound to this activity's lifecycle. The "ledger_one" key removes a
        // field, while "ledger_ele" and "fm_chose_date" update one.
        LiveBus.getInstance().getOrCreate( "key_live_bus_ledger_one" , PrefabField::class.java ).observe( this, {
            vm.removeField( it )
        } )

        LiveBus.getInstance().getOrCreate( "key_live_bus_ledger_ele" , PrefabField::class.java ).observe( this, {
            vm.updateField( it )
        } )
        LiveBus.getInstance().getOrCreate( "key_live_bus_fm_chose_date" , PrefabField::class.java ).observe( this, {
            vm.updateField( it )
        } )

        // The payload is a JSON array string. It is parsed into EnterpriseClsItem objects before
        // the checked classes in the view model are updated.
        LiveBus.getInstance().getOrCreate(  "key_live_bus_ledger_two" , String::class.java ).observe( this, {
            val clsItems  = JSON.parseArray( it , EnterpriseClsItem::class.java )
            vm.updateCheckedClasses( clsItems )
        } )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The begin marker comes before super and the end marker after it, so the measured span
        // includes super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(EnterpriseLedgerActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(EnterpriseLedgerActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // Start is reported before super, and its end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStarted(EnterpriseLedgerActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before super; there is no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(EnterpriseLedgerActivity::class.java.name)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole create phase is measured.
        NBSTraceEngine.startTracing(javaClass.getName());
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()

    }
}
