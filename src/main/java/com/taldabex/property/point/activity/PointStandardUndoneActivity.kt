/*
 * Lets the user work through the standards of one space order item. Its fields are filled from
 * intent extras by ARouter.inject in initView, and initData copies them into the view model and
 * builds the adapter, so initData depends on the base class's call order. When a report is
 * created, the observer flags it on-standard and puts a copy into the adapter row at the report's
 * operatePosition. The detail screen listens on the same LiveBus key and checks that flag.
 */
package com.taldabex.property.point.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer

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
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityStandardUndoneBinding
import com.taldabex.property.point.viewmodel.PointStandardUndoneViewModel

import app.common.helper.OrderViewHelper

@Route(path = "/point/PointStandardUndoneActivity")
@NBSInstrumented
class PointStandardUndoneActivity : BaseActivity<PointActivityStandardUndoneBinding, PointStandardUndoneViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Injected from the "editable" extra; defaults to false.
     */
    @Autowired(name = "editable")
    @JvmField
    var editable: Boolean = false
    // 单据详情
    @Autowired(name = "offlineOrderBean")
    @JvmField
    var offlineOrderBean: CommonOrderDetailData? = null
    /**
     * The intent key is "SpaceOrderItem" with capitals, unlike the other screen's key.
     */
    @Autowired(name = "SpaceOrderItem")
    @JvmField
    var spaceOrderItem: SpaceOrderItem? = null
    //  module 可不传递
    @Autowired(name = "module")
    @JvmField
    var module: String? = ""
    //  强制进入离线
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false


    override fun getLayoutId(): Int {
        return R.layout.point_activity_standard_undone
    }

    override fun getVariableId(): Int {
        return BR.undoneVM
    }

    override fun initData() {
        vm.editable.set(editable)
        vm.module = module
        // The field is nullable, so null counts as not forced.
        vm.forceInOffline = (forceInOffline == true)
        // When no item was passed, the view model receives neither the item, the descriptions nor
        // offlineOrderBean.
        this.spaceOrderItem?.let {
            vm.spaceOrderItem = it
            vm.pointDes.set(it.spaceName)
            vm.positionDes.set(it.spaceDesc)
            vm.offlineOrderBean = offlineOrderBean
            // The adapter is built only for a non-empty standards list; with an empty list, report
            // events find no adapter.
            if (!it.spaceOrderItemStandardList.isNullOrEmpty()) {
                vm.initAdapter(it.spaceOrderItemStandardList!!,offlineOrderBean,it)
            }
        }

    }

    override fun initView() {
        // This fills the @Autowired fields through the generated ISyringe class.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel = toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.point_standard_inspection_title)
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean::class.java).observe(this, Observer {
            // The flag is set on the posted bean itself, which the detail screen's observer may
            // also receive.
            it.isOnStandard = true
            vm.standardAdapter?.let { adapter->
                adapter.mList[it.operatePosition].crmReportBean = it.copy(offlineOrderBean = null)
                // A "qd" payload requests a partial rebind of just that row.
                adapter.notifyItemChanged(it.operatePosition,"qd")
            }
        }, true)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's setup is traced.
        NBSTraceEngine.startTracing(PointStandardUndoneActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PointStandardUndoneActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PointStandardUndoneActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PointStandardUndoneActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop, with no end hook afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(PointStandardUndoneActivity::class.java.name)
        super.onStop()
    }

}
