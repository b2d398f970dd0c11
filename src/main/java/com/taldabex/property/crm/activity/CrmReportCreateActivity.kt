/*
 * Hosts a two-page pager with a TabLayout above it for creating a CRM report. initView injects
 * crmReportBean and menuId from the launch intent and sets up the toolbar and its right-hand text.
 * initData builds both fragments from crmReportBean, binds them to the pager and picks the
 * starting tab. The right-hand text passes menuId to OrderRouter.openCmCreateList. The lifecycle
 * overrides wrap their super calls with NBS instrumentation calls.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityReportCreateBinding
import com.taldabex.property.crm.fragment.CrmReportCustomerFragment
import com.taldabex.property.crm.fragment.CrmReportSelfFragment
import com.taldabex.property.crm.viewmodel.CrmReportOrderCreateViewModel
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/crm/CrmReportCreateActivity")
class CrmReportCreateActivity :
    BaseActivity<CrmActivityReportCreateBinding, CrmReportOrderCreateViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    @Autowired(name = "CrmReportBean")
    @JvmField
    var crmReportBean: CrmReportBean? = null

    @Autowired(name = "menuId")
    @JvmField
    var menuId: String? = ""
    /**
     * Pages are in list order: index 0 is CrmReportSelfFragment and index 1 is
     * CrmReportCustomerFragment. Titles from crm_order_create_tabs label the tabs in that same
     * order.
     */
    private val orderFragments = mutableListOf<Fragment>()
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.crm_activity_report_create
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        val compositeOrderTabList = resources.getStringArray(R.array.crm_order_create_tabs)
        // Both fragments get the same crmReportBean, which may be null.
        orderFragments.add(CrmReportSelfFragment.newInstance(crmReportBean))
        orderFragments.add(CrmReportCustomerFragment.newInstance(crmReportBean))
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderFragments)
        binding.createVpContainer.adapter = mVpOrderListAdapter
        binding.createTabLayout.setupWithViewPager(binding.createVpContainer)
        OrderViewHelper.initTabs(binding.createTabLayout, compositeOrderTabList)
        OrderViewHelper.updateTabSelection(binding.createTabLayout, 0)
        // Picks the start page. A bean whose source is "qdRevisit" opens tab 1, and a null bean or
        // any other source opens tab 0.
        if (crmReportBean == null || crmReportBean!!.source != "qdRevisit") {
            binding.createTabLayout.getTabAt(0)?.select()
        } else {
            binding.createTabLayout.getTabAt(1)?.select()
        }
    }

    override fun initView() {
        // Fills crmReportBean and menuId from the intent. initData and rightTextClick read them,
        // so they see the intent values only after this call.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.titleRes=R.string.crm_report_order_create
        setRightTextColor(R.color.qd_base_white)
        setRightText(getString(R.string.crm_report_order_history))
        setRightTextVisible(View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        orderFragments.forEach {
        }
        // Drops the fragment references this activity holds once it is destroyed.
        orderFragments.clear()
    }

    public override fun rightTextClick() {
        // menuId is an empty string by default and stays empty when the intent carries none.
        OrderRouter.openCmCreateList(menuId.toString())
    }

    override fun listenObservable() {

    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the creation work falls between the start call
        // and the end call.
        NBSTraceEngine.startTracing(CrmReportCreateActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmReportCreateActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmReportCreateActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmReportCreateActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Unlike the other overrides, stop is reported before super and has no matching end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmReportCreateActivity::class.java.name)
        super.onStop()
    }
}
