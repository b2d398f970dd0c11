/*
 * Screen routed at /crm/CrmOrderHangUpActivity where a hang-up request for an order is filled in.
 * initView injects the order and community extras through ARouter, then sets the toolbar, the
 * image grid layout manager and the description listener. initData copies those fields into
 * CrmOrderHangUpViewModel. listenObservable turns each person list posted on LiveBus into
 * vm.ccPersonIdList and a matching label, and the lifecycle overrides wrap their super calls with
 * NBS tracing calls.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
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
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityOrderHangupBinding
import com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmOrderHangUpActivity")
@NBSInstrumented
class CrmOrderHangUpActivity : BaseActivity<CrmActivityOrderHangupBinding,CrmOrderHangUpViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Null when the route has no orderId; initData passes it to the view model without a check.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    @Autowired(name = "communityName")
    @JvmField
    var communityName: String? = null
    
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_order_hangup
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    /**
     * Reads the fields ARouter.inject sets in initView, so they hold route extras only if inject
     * has already run.
     */
    override fun initData() {
        vm.orderId = orderId
        vm.communityId = communityId
        vm.communityName = communityName
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        setTitleText(this.getString(R.string.crm_hangup_apply_title))
        // A grid of 4 columns, handed to the view model rather than set on a view here.
        vm.imageLayoutManager = GridLayoutManager(this, 4)
        // The listener stores each reported text in vm.hangDes, so the view model holds the latest
        // description without reading the view later.
        binding.hangDesEdit.setEnabledWithListener(true, object :MutTextLayout.InputListener{
            override fun onInputListener(inputWord: String) {
                vm.hangDes = inputWord
            }
        })
    }

    override fun listenObservable() {
        // Each posted list replaces the previous selection: ccPersonIdList is cleared, then
        // refilled with the personId of every CrmPersonBean, skipping other items and repeated
        // ids. For example, beans with ids A, B, A give [A, B] and a label counting 2.
        LiveBus.getInstance().getOrCreate("key_crm_select_person_list", ArrayList::class.java).observeSticky(this,
            { list ->
                vm.ccPersonIdList.clear()
                list.forEach {
                    if(it is CrmPersonBean && !vm.ccPersonIdList.contains(it.personId)){
                        vm.ccPersonIdList.add(it.personId)
                    }
                }
                // An empty result, including a list with no CrmPersonBean in it, shows the
                // crm_hangup_select_person prompt instead of a count.
                if( vm.ccPersonIdList.isEmpty()){
                    vm.personName.set(this.getString(R.string.crm_hangup_select_person))
                } else {
                    vm.personName.set(String.format("已选%d人", vm.ccPersonIdList.size))
                }
            },
            true
        )

    }

    /**
     * Starts the NBS trace before super.onCreate and marks its end after it.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(CrmOrderHangUpActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmOrderHangUpActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmOrderHangUpActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmOrderHangUpActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmOrderHangUpActivity::class.java.name)
        super.onStop()
    }
}
