/*
 * Runs a keyword search from a text field. It loads cached search data from FmOrderCacheShowUtil
 * into the view model, focuses the input, opens the soft keyboard, and calls vm.doSearchData when
 * the keyboard's search action fires with a non-empty key. Back and cancel both close the screen.
 * The lifecycle overrides add NBS agent tracing around the base behaviour.
 */
package com.taldabex.property.fm.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.cache.FmOrderCacheShowUtil
import com.taldabex.property.fm.databinding.FmAcFaSearchBinding
import com.taldabex.property.fm.viewmodel.FmFacilitySearchModel
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.core.widget.keyboard.KeyboardHelper

@Route(path = "/fmModule/FmFacilitySearchActivity")
@NBSInstrumented
class FmFacilitySearchActivity: BaseActivity<FmAcFaSearchBinding, FmFacilitySearchModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId() = R.layout.fm_ac_fa_search

    override fun getVariableId() = BR.viewModel

    override fun initData() {
        // vm.searchData is replaced from the cache each time initData runs.
        vm.searchData = FmOrderCacheShowUtil.getFlSearchData()
    }

    override fun initView() {
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.rlSearch)
        // Focus is requested before the keyboard is shown, so the input is the view that receives
        // typing.
        binding.etInput.requestFocus()
        KeyboardHelper.showSoftInput(this, binding.etInput)
    }

    override fun listenObservable() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // Only IME_ACTION_SEARCH is handled. Every other action returns false and falls through to
        // the default editor behaviour.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty key shows a toast and returns false, which leaves the action unconsumed
                // and runs no search.
                if (vm.searchKey.isEmpty()) {
                    ToastHelper.showText(getString(com.taldabex.commonlib.R.string.common_search_key_empty))
                    return@setOnEditorActionListener false
                }
                // Returning true marks the action as consumed after the search starts.
                vm.doSearchData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Same NBS agent wrapping as the facility list screen: markers around each super call, with
     * the stop reported before super.onStop.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(FmFacilitySearchActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FmFacilitySearchActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FmFacilitySearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FmFacilitySearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FmFacilitySearchActivity::class.java.name)
        super.onStop()
    }
}
