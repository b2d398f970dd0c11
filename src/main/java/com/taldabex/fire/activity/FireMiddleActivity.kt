/*
 * Opens a list screen for one menu in the fire order module. ARouter supplies menuId; initData
 * stores it through OrderFilterStore under OrderModule.FIRE and hands it to the
 * FireMiddleViewModel. initView binds the view model's adapter to the RecyclerView, and each
 * onResume asks the view model to show its data. The lifecycle overrides wrap the base calls in
 * NBS instrumentation begin and end hooks.
 */
package com.taldabex.fire.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import com.taldabex.fire.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.taldabex.base.activity.BaseActivity
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireAcMiddleBinding
import com.taldabex.fire.viewmodel.FireMiddleViewModel
import kotlin.jvm.JvmField

@Route(path = "/module_fire/FireMiddleActivity")
@NBSInstrumented
public class FireMiddleActivity : BaseActivity<FireAcMiddleBinding, FireMiddleViewModel>() {
    @JvmField
    @Autowired(name = "menuId")
    var menuId:String = ""

    override fun getLayoutId(): Int {
        return R.layout.fire_ac_middle
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Reads menuId, so if this runs before the injection in initView it still sees the default
     * value.
     */
    override fun initData() {
        OrderFilterStore.saveMenuId(menuId, OrderModule.FIRE)
        vm.menuId = menuId
        vm.bindItemClick()
    }

    override fun initView() {
        // The injection happens here rather than in onCreate, and it fills menuId from the Intent.
        ARouter.getInstance().inject(this)

        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        // 设置标题
        toolbarViewModel.titleRes = R.string.fire_middle_title

        binding.rlvContent.layoutManager = LinearLayoutManager(this)
        binding.rlvContent.adapter = vm.adapter

    }

    /**
     * showData is called on each resume, after the base onResume, not just once at creation.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FireMiddleActivity::class.java.name)
        super.onResume()
        vm.showData()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun listenObservable() {

    }

    /**
     * Tracing starts before super.onCreate so that the base class setup falls inside the measured
     * create span.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(FireMiddleActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FireMiddleActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FireMiddleActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FireMiddleActivity::class.java.name)
        super.onStop()
    }
}
