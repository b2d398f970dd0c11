/*
 * Hosts the enterprise order screen: a search box, a filter button, a week-day strip with a month
 * calendar popup, and a tab pager of order-list fragments. initData loads the cached filter and
 * builds one fragment per tab, and initView wires search and filter input. listenObservable
 * subscribes to LiveBus keys that update tab badges and the filter icon. The screen shares
 * vm.orderFilterBean and vm.content between its listeners and publishes the filter or the chosen
 * date on LiveBus for the fragments. The lifecycle overrides wrap each super call with monitoring
 * calls.
 */
package com.taldabex.enterprise.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseActivityMainBinding
import com.taldabex.enterprise.fragment.EnterpriseOrderListFragment
import com.taldabex.enterprise.fragment.EnterpriseTodoOrderListFragment
import com.taldabex.enterprise.viewmodel.EnterpriseMainViewModel

import com.blankj.utilcode.util.TimeUtils
import com.taldabex.enterprise.BR
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import app.router.OrderRouter
import app.commonlib.widget.CalendarPopupWindow

import kotlin.jvm.JvmField

@Route(path = "/module_enterprise/EnterpriseMainActivity")
@NBSInstrumented
class EnterpriseMainActivity : BaseActivity<EnterpriseActivityMainBinding, EnterpriseMainViewModel>() {

    /**
     * Holds one fragment per tab in tab order, filled in initData; this same list is handed to the
     * pager adapter.
     */
    private var fragments: MutableList<Fragment>? = ArrayList()
    private lateinit var tabNames: Array<String>
    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    /** 待处理数量 */
    var mPendingCount = 0
    /** 抢单数量 */
    var mGrabCount = 0
    
    /**
     * 加载本地保存的筛选条件
     */
    private fun loadOrderFilter(): CrmOrderFilterBean? {
        // Can return null, which initData treats as no active filter.
        return OrderFilterStore.getOrderFilter(OrderModule.ENTERPRISE)
    }

    /**
     * 更新指定Tab的数量
     * @param tabIndex Tab索引
     * @param removeCount 需要移除的数量
     */
    private fun updateTabCount(tabIndex: Int, removeCount: Int) {
        // getTabAt returns null for an out-of-range index, so a missing tab makes this a no-op.
        val tab = binding.tabLayout.getTabAt(tabIndex)
        if (tab != null) {
            // The !! throws NullPointerException if the tab has no custom view.
            val customView = tab.customView!!
            val tvOrderCount = customView.findViewById<TextView>(R.id.tv_order_count)
            // Index 1 decrements the grab counter and any other index decrements pending; callers
            // pass only 1 or 2. The counter is changed in place, so removals add up: mGrabCount 5,
            // remove 2, then the badge shows 3.
            val newCount = if (tabIndex == 1) {
                mGrabCount -= removeCount
                mGrabCount
            } else {
                mPendingCount -= removeCount
                mPendingCount
            }
            // A count of 120 shows "99+". A zero or negative count hides the badge; a later count
            // event resets the counter.
            if (newCount > 0) {
                tvOrderCount.text = if (newCount > 99) "99+" else newCount.toString()
                tvOrderCount.visibility = View.VISIBLE
            } else {
                tvOrderCount.visibility = View.GONE
            }
        }
    }

    /**
     * 更新筛选图标颜色
     * @param bean 筛选条件
     */
    private fun updateFilterIcon(bean: CrmOrderFilterBean) {
        // The filter counts as empty only when all six fields are null or empty; the search
        // keyword is not checked, so a search alone leaves the icon white.
        val isEmpty = bean.communityIds.isNullOrEmpty()
                && bean.informTimeBegin.isNullOrEmpty()
                && bean.informTimeEnd.isNullOrEmpty()
                && bean.orderStatusList.isNullOrEmpty()
                && bean.departmentIds.isNullOrEmpty()
                && bean.intervalTypes.isNullOrEmpty()
        binding.filterButton.setImageResource(
            if (isEmpty) R.drawable.common_icon_filter_white else R.drawable.common_icon_filter_red
        )
        // Makes the published bean the current filter, so the filter button and the search
        // listeners edit this object.
        vm.orderFilterBean = bean
    }

    /**
     * Set by the generated syringe through ARouter.inject in initView, and passed to the filter
     * screen on click.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    override fun getVariableId(): Int = BR.vm

    override fun getLayoutId(): Int = R.layout.enterprise_activity_main

    override fun initData() {
        // The tab count comes from this array. The code assumes fixed positions: 0 all, 1 grab
        // pool, 2 pending, and 3 the tab with the red dot.
        tabNames = resources.getStringArray(R.array.common_order_tabs)
        // Today's date as yyyy-MM-dd, given to the list fragments as their starting date.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val nowDateString = TimeUtils.getNowString(format)
        //优先使用本地缓存的筛选条件
        var orderFilterBean = loadOrderFilter()
        //清空关键字（本地缓存中可能包含关键字）
        orderFilterBean?.dgjSearchKeyWord = ""
        // The same object, with the keyword cleared, is stored in the view model and passed to the
        // list fragments, so a stale cached keyword does not filter the first load.
        vm.orderFilterBean = orderFilterBean

        //更新筛选图标状态（根据本地筛选条件判断）
        val isEmpty = orderFilterBean == null
                || (orderFilterBean!!.communityIds.isNullOrEmpty()
                && orderFilterBean!!.informTimeBegin.isNullOrEmpty()
                && orderFilterBean!!.informTimeEnd.isNullOrEmpty()
                && orderFilterBean!!.orderStatusList.isNullOrEmpty()
                && orderFilterBean!!.departmentIds.isNullOrEmpty()
                && orderFilterBean!!.intervalTypes.isNullOrEmpty())
        binding.filterButton.setImageResource(
            if (isEmpty) R.drawable.common_icon_filter_white else R.drawable.common_icon_filter_red
        )

        //为每个Tab创建工单列表Fragment
        for (i in tabNames.indices) {
            // Tab 2 gets the to-do fragment with no filter or date; every other tab gets its
            // index, the cached filter and today's date.
            val fragment = if (i == 2) {
                EnterpriseTodoOrderListFragment()
            } else {
                EnterpriseOrderListFragment.newInstance(i, orderFilterBean, nowDateString)
            }
            fragments!!.add(fragment)
        }
        pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        // A limit of 3 keeps up to three pages alive on each side; with four tabs, every fragment
        // stays created and can receive LiveBus events.
        binding.orderListPager.offscreenPageLimit = 3
        binding.orderListPager.adapter = pagerAdapter
        // setupWithViewPager rebuilds the tab list from the adapter, so the tab setup below runs
        // after it.
        binding.tabLayout.setupWithViewPager(binding.orderListPager)

        //初始化Tab标题
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)
        //默认选中第3个Tab
        binding.tabLayout.getTabAt(2)?.select()
    }


    override fun initView() {
        // Fills menuId from the intent before the filter click listener can read it.
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.titleLayout)

        //初始化日历弹窗
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)

        //筛选按钮点击：携带当前searchContent和筛选条件跳转
        binding.filterButton.setOnClickListener {
            // Stores the current search text in the filter before opening the filter screen; if
            // there is no filter, the safe call skips this and null is passed.
            vm.orderFilterBean?.dgjSearchKeyWord = vm.content
            OrderRouter.openOrderFilter(menuId, OrderModule.ENTERPRISE, vm.orderFilterBean)
        }

        //搜索键监听：发送搜索事件给所有Fragment
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Creates an empty filter so that a keyword can be sent even when no filter was
                // cached.
                if (vm.orderFilterBean == null) {
                    vm.orderFilterBean = CrmOrderFilterBean()
                }
                //将当前搜索内容设置为关键字
                vm.orderFilterBean?.dgjSearchKeyWord = vm.content
                //通过LiveBus通知所有Fragment刷新数据
                LiveBus.getInstance()
                    .getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
                    .setValue(vm.orderFilterBean)
                // Returning true consumes the send or enter action, so the editor applies no
                // default handling.
                true
            } else {
                false
            }
        }

        //搜索框文本变化监听：通知所有Fragment更新数据
        binding.searchInput.addTextChangedListener(OrderViewHelper.createTextWatcher {
            // Every keystroke publishes on a different key than the search action; only the search
            // key is observed below to update the filter icon.
            vm.content = it.toString()
            if (vm.orderFilterBean == null) {
                vm.orderFilterBean = CrmOrderFilterBean()
            }
            //将搜索内容设置为关键字
            vm.orderFilterBean?.dgjSearchKeyWord = vm.content
            //通过LiveBus通知所有Fragment更新数据
            LiveBus.getInstance()
                .getOrCreate("key_live_bus_only_change_data", CrmOrderFilterBean::class.java)
                .setValue(vm.orderFilterBean)
        })
    }

    /**
     * The grab and pending observers keep their counts in mGrabCount and mPendingCount so that
     * updateTabCount can decrement them. count.toInt() throws NumberFormatException for a
     * non-numeric string.
     */
    override fun listenObservable() {
        //紧凑型日历点击回调
        binding.weekDayView.setOnDayClick(object : WeekDayView.DayClickListener {
            // A null or empty day is ignored, so neither the selected date nor the fragments
            // change.
            override fun onClickDay(day: String?) {
                if (!TextUtils.isEmpty(day)) {
                    vm.selectedDate = day
                    //通知所有Fragment按新日期刷新
                    LiveBus.getInstance()
                        .getOrCreate("key_enterprise_date_refresh", String::class.java)
                        .setValue(day)
                }
            }

            override fun onClickMonthView() {
                //弹出完整月日历弹窗
                vm.showCalendarPop()
            }
        })
        //完整日历弹窗日期选择回调
        vm.calendarSelectPopup.setListener {
            // A popup pick moves the week strip to that date and uses the same refresh key as a
            // strip click, so the fragments handle both the same way.
            vm.selectedDate = it
            binding.weekDayView.setDate(it)
            binding.weekDayView.refresh()
            LiveBus.getInstance()
                .getOrCreate("key_enterprise_date_refresh", String::class.java)
                .setValue(it)
        }

        //观察「全部」数量
        LiveBus.getInstance().getOrCreate("allCount", String::class.java).observe(this,
            androidx.lifecycle.Observer { count ->
                OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(0), count)
            })

        //观察「抢单池」数量
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this,
            androidx.lifecycle.Observer { count -> mGrabCount = count.toInt(); OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(1), count) })

        //观察「待确认」数量
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this,
            androidx.lifecycle.Observer { count -> mPendingCount = count.toInt(); OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(2), count) })

        //通知待处理某数据刷新
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.javaPrimitiveType).observe(this,
            androidx.lifecycle.Observer { removeCount: Int ->
                //待确认 减去指定数量
                updateTabCount(2, removeCount)
            })
        //通知抢单刷新
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.javaPrimitiveType).observe(this,
            androidx.lifecycle.Observer { removeCount: Int ->
                //抢单池 减去指定数量
                updateTabCount(1, removeCount)
            })
        //是否显示第4个Tab的小红点
        LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.javaPrimitiveType).observe(this,
            androidx.lifecycle.Observer { redCircleVisible ->
                val tab = binding.tabLayout.getTabAt(3)
                // If the fourth tab does not exist, the visibility event is dropped.
                if (tab != null) {
                    val customView = tab.customView!!
                    val tvRedCircle = customView.findViewById<TextView>(R.id.tv_red_circle)
                    // INVISIBLE keeps the dot's space in the tab layout, unlike the GONE used for
                    // count badges.
                    tvRedCircle.visibility =
                        if (redCircleVisible) View.VISIBLE else View.INVISIBLE
                }
            })

        //监听筛选条件变化，更新筛选图标颜色
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observe(this, { bean ->
                updateFilterIcon(bean)
            }, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Brackets super.onCreate with start and end tracing calls, so the measured span covers
        // the base class's creation work.
        NBSTraceEngine.startTracing(EnterpriseMainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Passes key handling to the base class unchanged.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin and end calls surround super.onRestart so the monitor times the restart.
        NBSAppInstrumentation.activityRestartBeginIns(EnterpriseMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // The begin and end calls surround super.onResume so the monitor times the resume.
        NBSAppInstrumentation.activityResumeBeginIns(EnterpriseMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reports the start to the state monitor before super.onStart runs; the end call follows
        // it.
        NBSApplicationStateMonitor.getInstance().activityStarted(EnterpriseMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Reports the stop to the state monitor before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(EnterpriseMainActivity::class.java.name)
        super.onStop()
    }


}
