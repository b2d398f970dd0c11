/*
 * Shows a list of score records handed over by the launching intent. BaseActivity drives the
 * setup: getLayoutId and getVariableId pick the layout and the binding variable for the view
 * model, initView styles the toolbar and sets the title, and initData fills the list. The
 * lifecycle overrides wrap each super call with NBS calls, a begin or start call before super and
 * an end call after it where one is made.
 */
package com.taldabex.property.special.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.adapter.SpecialScoreRecordAdapter
import com.taldabex.property.special.databinding.SpecialActivityScoreRecordBinding
import com.taldabex.property.special.viewmodel.SpecialScoreRecordViewModel

import app.common.helper.OrderViewHelper

/**
 *
 * @description 分数记录列表
 *
 */
@NBSInstrumented
class SpecialScoreRecordActivity : BaseActivity<SpecialActivityScoreRecordBinding, SpecialScoreRecordViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getVariableId(): Int = BR.VM

    override fun getLayoutId(): Int = R.layout.special_activity_score_record

    override fun initView() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.special_standard_score_record_title))
    }

    override fun initData() {
        // The records come only from the parcelable list extra "IntentScoreRecordList". Nothing
        // here loads them from the view model or the network.
        val data = intent.getParcelableArrayListExtra<com.taldabex.commonlib.bean.SpecialScoreRecord>("IntentScoreRecordList")
        // A missing extra gives null, so the adapter is set to null and the list stays empty. The
        // divider below is still added.
        binding.recordList.adapter =
            data?.let { SpecialScoreRecordAdapter(it) }
        binding.recordList.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    override fun listenObservable() {
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so everything BaseActivity does in onCreate falls
        // between this call and the end call after it.
        NBSTraceEngine.startTracing(SpecialScoreRecordActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Every key goes straight to the base class, so back handling is whatever BaseActivity does.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SpecialScoreRecordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SpecialScoreRecordActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SpecialScoreRecordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop is reported before super.onStop, and unlike the other callbacks it has no end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(SpecialScoreRecordActivity::class.java.name)
        super.onStop()
    }
}
