/*
 * Shows the inspection problem record screen with the shared toolbar style and the standard
 * inspection title, and gives its view model a three-column grid layout manager. initData and
 * listenObservable are empty, so this activity itself loads and observes nothing. Every lifecycle
 * override wraps its base call with the same NBS tracing hooks as the order finish screen.
 */
package com.taldabex.property.point.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityProblemRecordBinding
import com.taldabex.property.point.viewmodel.PointProblemRecordViewModel
import app.common.helper.OrderViewHelper

/**
 * @Description 巡检问题记录
 */
@NBSInstrumented
class PointProblemRecordActivity : BaseActivity<PointActivityProblemRecordBinding, PointProblemRecordViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId() = R.layout.point_activity_problem_record

    override fun getVariableId() = BR.recordVM

    override fun initData() {

    }

    override fun initView() {
        // The toolbar style is applied before the title, and the title is set through the toolbar
        // view model's titleRes rather than setTitleText.
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.run {
            titleRes  = R.string.point_standard_inspection_title
        }
        // A span count of 3 lays items out in rows of three. For example, seven items fill rows of
        // 3, 3 and 1.
        vm.imageLayoutManager = GridLayoutManager(this, 3)
    }

    override fun listenObservable() {

    }

    public override fun onCreate(bundle: Bundle?) {
        // The trace starts before super.onCreate so that the base class's creation work is
        // covered.
        NBSTraceEngine.startTracing(PointProblemRecordActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Restart and resume are bracketed by begin and end hooks around the base call.
        NBSAppInstrumentation.activityRestartBeginIns(PointProblemRecordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PointProblemRecordActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start is reported to the state monitor before super.onStart, and the end marker is
        // recorded after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(PointProblemRecordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop is reported to the state monitor before super.onStop, with no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(PointProblemRecordActivity::class.java.name)
        super.onStop()
    }
}
