/*
 * Shows CRM orders in two tabs, ongoing and finished. Each page is a CrmMineOrderListFragment in a
 * ViewPager linked to a TabLayout. ARouter injection in initView fills menuId from the intent, and
 * initData and rightIconClick both pass that id on with OrderModule.CRM, so injection has to have
 * run before they read it. A LiveBus "ongoingCount" event updates a badge on the first tab. The
 * lifecycle overrides wrap each super call with NBS timing calls.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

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
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityMineOrderBinding
import com.taldabex.property.crm.fragment.CrmMineOrderListFragment
import com.taldabex.property.crm.viewmodel.CrmMineOrderViewModel

import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.router.OrderRouter
import app.common.helper.OrderViewHelper

import com.blankj.utilcode.util.StringUtils

@Route(path = "/cmModule/create/orderlist")
@NBSInstrumented
class CrmMineOrderActivity : BaseActivity<CrmActivityMineOrderBinding, CrmMineOrderViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Stays "" when the intent carries no "menuId" extra, because the injector falls back to the
     * field's current value.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Holds one page per tab title, in tab order, so position 0 is the first tab, whose badge
     * listenObservable updates.
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()

    override fun getLayoutId() = R.layout.crm_activity_mine_order

    override fun getVariableId() = BR.crmMineVM

    override fun initData() {
        // Records menuId in OrderFilterStore for the CRM module; rightIconClick later passes the
        // same pair to the filter route.
        OrderFilterStore.saveMenuId(menuId, OrderModule.CRM)
        val tabTitles = arrayOf(
            StringUtils.getString(R.string.crm_ongoing_tab),
            StringUtils.getString(R.string.crm_finished_tab)
        )

        // Each fragment gets its tab index, so newInstance(0) builds the first page and
        // newInstance(1) the second.
        for (i in tabTitles.indices) {
            val crmFragment =
                CrmMineOrderListFragment().newInstance(i)
            orderListFragments!!.add(crmFragment)
        }
        mVpOrderListAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // A limit of 3 is more than the two pages, so once both are created the pager keeps each
        // alive when switching tabs.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        // Runs after setupWithViewPager, which removes and recreates the tabs from the adapter, so
        // tab changes made before that call would be lost.
        OrderViewHelper.initTabs(binding.tabLayout, tabTitles)
        OrderViewHelper.updateTabSelection(binding.tabLayout, 0)
        binding.tabLayout.getTabAt(0)?.let { it.select() }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_order_history)
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("ongoingCount", String::class.java).observe(this) {
            binding.tabLayout.getTabAt(0)?.let { tab ->
                val tvOrderCount = tab.customView!!.findViewById<TextView>(R.id.tv_order_count)
                // Compares as strings, not numbers: "7" shows 7, "120" passes and shows 99+, and
                // "0" or "" hide the badge.
                if (it > "0") {
                    if (it.toInt() > 99) {
                        tvOrderCount.text = "99+"
                    } else {
                        tvOrderCount.text = it
                    }
                    tvOrderCount.visibility = View.VISIBLE
                } else {
                    tvOrderCount.visibility = View.GONE
                }
            }
        }
    }

    override fun rightIconClick() {
        OrderRouter.openOrderFilter(menuId, OrderModule.CRM, null)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super, so the time spent in BaseActivity's onCreate is included.
        NBSTraceEngine.startTracing(CrmMineOrderActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmMineOrderActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmMineOrderActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmMineOrderActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmMineOrderActivity::class.java.name)
        super.onStop()
    }
}
