/*
 * A meter order screen where a tab bar is paired with a view pager that holds one
 * MeterFoldListFragment per tab name, all built from the cached filter and today's date. The view
 * model's orderFilterBean is the shared filter. Tab switches and keyboard searches both edit it
 * and publish it on the "key_live_bus_filtrate_meter_order" LiveBus key, and this activity's own
 * observer of that key refreshes the filter icon and stores the published bean back into the view
 * model. Other LiveBus keys supply the tab badge counts and the offline-finish warning. menuId
 * holds the routed value only after the ARouter inject call in initView.
 */
package com.taldabex.property.meter.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.property.meter.BR
import com.taldabex.property.meter.databinding.MeterActivityMainBinding
import com.taldabex.property.meter.fragment.MeterFoldListFragment
import com.taldabex.property.meter.utils.MeterOrderCacheUtil
import com.taldabex.property.meter.viewmodel.MeterMainViewModel
import com.taldabex.qdui.roundwidget.QDRoundTextView

import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.action.OrderFilterStore

/**
 * 水电主页
 */
@NBSInstrumented
@Route(path = "/meterModule/orderlist")
class MeterMainActivity : BaseActivity<MeterActivityMainBinding, MeterMainViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Filled in tab order in initData, so list index i is the fragment of tab i; the later !!
     * relies on this starting non-null.
     */
    private var orderListFragments: MutableList<Fragment>? = mutableListOf()
    /**
     * Position of the selected tab, read by the MeterOfflineFinishCount observer so the warning
     * bar is shown only while tab 2 is selected.
     */
    var currentTab = 0

    /**
     * Set by ARouter injection from the "menuId" extra; stays "" when the intent carries no such
     * value.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    /**
     * Tabs must already exist (created by setupWithViewPager) because getTabAt returns null past
     * the tab count and those names are skipped; customView!! relies on setCustomView having just
     * inflated the layout.
     */
    private fun addOnTabSelectedListener(tabLayout: TabLayout, tabNames: Array<String>) {
        for (i in tabNames.indices) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.setCustomView(R.layout.common_item_order_tab)
                tab.customView!!.findViewById<QDRoundTextView>(com.taldabex.property.meter.R.id.tv_tab_name)
                    .text = tabNames[i]
            }
        }

        // Every selection resets any keyword search and republishes the filter with hasRead set to
        // the tab position, e.g. selecting tab 1 publishes hasRead = 1.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    OrderViewHelper.updateTabSelection(tabLayout, it.position)
                    currentTab = it.position
                    // On tab 2 the warning bar appears only for a positive stored count, e.g. "3"
                    // fills the warning text with 3; for an empty or zero count rlDesc keeps
                    // whatever visibility it already had.
                    if (it.position == 2) {
                        binding.rlSearch.visibility = View.GONE
                        // Reads the last posted value without subscribing; null when nothing has
                        // been posted yet.
                        val finishCount = LiveBus.getInstance().getOrCreate("MeterOfflineFinishCount",String::class.java).value
                        if (!finishCount.isNullOrEmpty() && finishCount.toInt()>0){
                            binding.rlDesc.visibility = View.VISIBLE
                            binding.tvDesc.text = String.format(StringUtils.getString(com.taldabex.property.meter.R.string.meter_batch_show_offline_warn_desc), finishCount)
                        }
                    } else {
                        binding.rlSearch.visibility = View.VISIBLE
                        binding.rlDesc.visibility = View.GONE
                    }
                    vm.orderFilterBean?.hasRead = it.position
                    vm.showSearchCancel.set(false)
                    vm.etContent.set("")
                    // ObservableField.set does nothing when the value is unchanged, so this forces
                    // the input binding to refresh even if etContent was already "".
                    vm.etContent.notifyChange()
                    vm.orderFilterBean?.buildingCode = ""
                    vm.orderFilterBean?.booleanSearch=false
                    vm.orderFilterBean?.searchCancel=true
                    LiveBus.getInstance()
                        .getOrCreate(
                            "key_live_bus_filtrate_meter_order",
                            MeterFilterBean::class.java
                        )
                        .value = vm.orderFilterBean
                }
            }

            // Reselecting the current tab does nothing, so an active search is kept.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Red icon when a community or any meter type is filtered, white otherwise or for a null bean;
     * e.g. empty communityCode and empty meterTypes give white.
     */
    private fun setFilterIcon(orderFilterBean: MeterFilterBean?) {
        orderFilterBean?.let {
            if (it.communityCode.isNullOrEmpty() && it.meterTypes.isNullOrEmpty()) {
                binding.ivFilter.setImageResource(com.taldabex.property.meter.R.drawable.common_icon_filter_white)
            } else {
                binding.ivFilter.setImageResource(com.taldabex.property.meter.R.drawable.common_icon_filter_red)
            }
        } ?: run {
            binding.ivFilter.setImageResource(com.taldabex.property.meter.R.drawable.common_icon_filter_white)
        }
    }

    override fun getLayoutId() = com.taldabex.property.meter.R.layout.meter_activity_main

    override fun getVariableId() = BR.meterMainVM

    override fun initData() {
        vm.menuId = menuId
        //保存当前菜单
        OrderFilterStore.saveMenuId(menuId,OrderModule.METER)
        // The length of this array sets both the number of tabs and the number of fragments.
        val tabNames = resources.getStringArray(com.taldabex.property.meter.R.array.meter_order_tabs)
        // Today's date as yyyy-MM-dd, handed to every fragment.
        val date =
            TimeUtils.getNowString(
                TimeUtils.getSafeDateFormat(
                    "yyyy-MM-dd"
                )
            )
        //筛选条件中没有小区时请求小区列表
        val meterFilterBean = MeterOrderCacheUtil.getOrderFilter()
        if (meterFilterBean.communityCode.isNullOrEmpty()) {
            vm.getCommunityList(meterFilterBean)
        }
        // From here on, tab and search handlers edit this bean through vm.orderFilterBean.
        vm.orderFilterBean = meterFilterBean
        setFilterIcon(meterFilterBean)
        // Fragment i receives i as its position, the same value the tab listener writes into
        // hasRead.
        for (i in tabNames.indices) {
            orderListFragments!!.add(
                MeterFoldListFragment().newInstance(
                    i,
                    meterFilterBean,
                    date
                )
            )
        }
        mVpOrderListAdapter = BaseFragmentPagerAdapter(
            this.supportFragmentManager,
            this.orderListFragments
        )
        // Keeps pages within three positions of the current one alive, so with up to four tabs no
        // fragment is destroyed when switching.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // Creates the tabs from the adapter, so this must run before addOnTabSelectedListener,
        // which styles tabs by index.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        addOnTabSelectedListener(binding.tabLayout, tabNames)
        // If tab 0 is already selected, select() goes to the empty onTabReselected instead of
        // onTabSelected, so the tab-0 state is set directly below.
        binding.tabLayout.getTabAt(0)?.select()

        binding.rlDesc.visibility = View.GONE
        currentTab = 0

        //设置键盘搜索
        binding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // A search action copies vm.searchKey into both buildingName and areaName, publishes
            // the filter and returns true to consume the event; any other action returns false and
            // gets its default handling.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {// 键盘搜索
                        vm.orderFilterBean?.buildingName = vm.searchKey
                        vm.orderFilterBean?.areaName = vm.searchKey
                        vm.orderFilterBean?.booleanSearch = true
                        vm.orderFilterBean?.searchCancel = false
                        LiveBus.getInstance()
                            .getOrCreate(
                                "key_live_bus_filtrate_meter_order",
                                MeterFilterBean::class.java
                            )
                            .value = vm.orderFilterBean
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun initView() {
        // Runs MeterMainActivity$$ARouter$$Autowired, which fills menuId from the intent extras.
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.rlTitle)
    }

    override fun listenObservable() {
        // Each of these three keys drives the badge of one tab: unReadCount for tab 0, ReadCount
        // for tab 1, MeterOffline for tab 2.
        LiveBus.getInstance()
            .getOrCreate("unReadCount", String::class.java)
            .observe(this) {
                OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(0), it)
            }
        LiveBus.getInstance()
            .getOrCreate("ReadCount", String::class.java)
            .observe(this) {
                OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(1), it)
            }
        LiveBus.getInstance()
            .getOrCreate("MeterOffline", String::class.java)
            .observe(this) {
                OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(2), it)
            }
        LiveBus.getInstance()
            .getOrCreate("MeterOfflineFinishCount",String::class.java)
            .observe(this){
                // Visibility follows currentTab, but the text is refreshed for any positive count;
                // e.g. "5" while on tab 0 hides the bar and sets the text for later.
                if (it.toInt() >0){
                    if (currentTab == 2){
                        binding.rlDesc.visibility = View.VISIBLE
                    } else {
                        binding.rlDesc.visibility = View.GONE
                    }
                    binding.tvDesc.text = String.format(StringUtils.getString(com.taldabex.property.meter.R.string.meter_batch_show_offline_warn_desc), it)
                } else {
                    binding.rlDesc.visibility = View.GONE
                }
            }
        // Receives every published filter, including those posted by this activity, so
        // vm.orderFilterBean always points at the latest bean that the next tab switch or search
        // edits.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_filtrate_meter_order",
            MeterFilterBean::class.java
        ).observe(this,{
            setFilterIcon(it)
            vm.orderFilterBean = it
        },true)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the base activity's creation work is measured,
        // and the end marker follows it.
        NBSTraceEngine.startTracing(MeterMainActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart, resume and start hooks all report to the monitoring agent around their super
     * call; onStop reports only before it.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MeterMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MeterMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MeterMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MeterMainActivity::class.java.name)
        super.onStop()
    }

}
