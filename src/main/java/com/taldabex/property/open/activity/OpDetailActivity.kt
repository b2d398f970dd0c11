/*
 * Shows one detail record, fetched with the key taken from the "orderId" or "QRCode" extra, and
 * lets the user execute it. ARouter fills id or qrCode, and initData asks the view model for the
 * record. The view model answers through liveEvent with a message whose what is 5 and whose data
 * is a Result. A success feeds the bean back into the view model and decides whether the button
 * bar is shown, while a failure puts an empty view on the adapter. Location and remark strings
 * posted on LiveBus are copied into the view model's pass request, and the execute button calls
 * vm.execute().
 */
package com.taldabex.property.open.activity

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
import com.taldabex.property.open.BR
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailResultBean
import com.taldabex.property.open.common.OpenUtils
import com.taldabex.property.open.databinding.OpActivityDetailBinding
import com.taldabex.property.open.viewmodel.OpDetailActivityVM
import app.result.Result
import app.command.Message2
import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField
import com.taldabex.property.open.common.OpenConstant

@Route(path = "/open/OpDetailActivity")
@NBSInstrumented
class OpDetailActivity : BaseActivity<OpActivityDetailBinding, OpDetailActivityVM>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Filled from the "orderId" extra by inject. It stays empty when the extra is absent, which
     * makes initData fall back to qrCode.
     */
    @JvmField
    @Autowired(name = "orderId")
    var id = ""

    @JvmField
    @Autowired(name = "QRCode")
    var qrCode = ""

    /**
     * The request key is id when it has text, otherwise qrCode. For example, id "" and qrCode "Q1"
     * request "Q1". The loading indicator is shown before the request goes out.
     */
    override fun initData() {
        vm.showLoading();
        vm.request(if (id.isNullOrEmpty()) qrCode else id)
    }

    override fun initView() {
        // Extras are copied into id and qrCode here, and both hold "" until this call has run.
        ARouter.getInstance().inject(this)
        initTitle()
        initExecuteBt()
    }

    private fun initExecuteBt() {
        // vm is null-checked, so a click made while it is null does nothing.
        binding.itemExecuteBtn.setOnClickListener { vm?.execute() }
    }

    override fun listenObservable() {
        // Only what 5 is handled; every other message code is ignored.
        vm.liveEvent.observe(this, { message: Message2 ->
            when (message.what) {
                5 -> {
                    val dataResult = message.data
                    // A success hands the bean to the view model first, then recomputes the button
                    // bar from the same bean.
                    if (dataResult is Result.Success<*>) {
                        val resp = dataResult.dataValue as OpDetailResultBean
                        vm.initData(resp)
                        changeButtonStatus(resp)
                    } else if (dataResult is Result.Failure) {

                    }
                    // On failure the adapter gets an empty view with the no-data text; if mAdapter
                    // is null, nothing is set.
                    if (dataResult is Result.Failure) {
                        vm.mAdapter?.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                        layout = R.layout.layout_empty2,
                                        content = getString(R.string.common_no_data)))
                    }
                }
            }
        })
        // Values posted under these keys land in the pending pass request; while opReqDetailPass
        // is null they are dropped.
        LiveBus.getInstance().getOrCreate("qd_open_location", String::class.java).observe(this, {
            vm.opReqDetailPass?.location = it
        })
        LiveBus.getInstance().getOrCreate("qd_open_remark", String::class.java).observe(this, {
            vm.opReqDetailPass?.remark = it
        })
    }

    private fun initTitle() {
        //初始化ToolbarViewModel
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        setTitleText(R.string.qd_open_detail_title)
    }

    override fun getLayoutId(): Int {
        return R.layout.op_activity_detail
    }

    override fun isUseTitle(): Boolean {
        return true
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    /**
     * Looks for a "pass" entry in tbnList. For example, ["reject", "pass"] gives isPos true, while
     * a null list or one without "pass" gives false. OpenUtils.isShow then decides from the bean,
     * the remark type and that flag whether llBt is visible or gone.
     */
    fun changeButtonStatus(result: OpDetailResultBean) {
        var isPos = false
        val tbnList = result.tbnList
        if (tbnList != null) {
            for (btn in tbnList) {
                if ("pass" == btn) {
                    isPos = true
                }
            }
        }
        val isShowExecuteButton = OpenUtils.isShow(result, OpenConstant.TYPE_REMARK, isPos)
        if (!isShowExecuteButton) {
            binding.llBt.visibility = View.GONE
        } else {
            binding.llBt.visibility = View.VISIBLE
        }
    }

    /**
     * Tracing starts before super.onCreate so the base class setup falls between the start and
     * activityCreateEndIns.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(OpDetailActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle hook from here on wraps its super call in NBS begin and end calls keyed by
     * this class name.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(OpDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(OpDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(OpDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(OpDetailActivity::class.java.name)
        super.onStop()
    }
}
