/*
 * Hosts the special module's tabbed order lists and keeps their dates, filter and tab badges in
 * step. initData builds one fragment per tab name, wires them into the ViewPager and TabLayout,
 * and selects tab 2. listenObservable links the week view and calendar popup to one shared
 * date-refresh LiveBus key. It also turns count, removal and red-dot events into tab badges. The
 * filter starts from OrderFilterStore, is replaced by each filter-result event, and is sent back
 * when the right icon is clicked. Each lifecycle override wraps its super call with NBS
 * instrumentation calls.
 */
package com.taldabex.property.special.activity

import android.os.Bundle
import android.text.TextUtils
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
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialActivityMainBinding
import com.taldabex.property.special.fragment.SpecialOrderListFragment
import com.taldabex.property.special.fragment.SpecialTodoOrderListFragment
import com.taldabex.property.special.viewmodel.SpecialMainViewModel

import com.blankj.utilcode.util.TimeUtils
import app.commonlib.widget.CalendarPopupWindow
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore

import kotlin.jvm.JvmField

/**
 * 专项模块工单列表页
 */
@Route(path = "/qmSpecialModule/orderlist")
@NBSInstrumented
class SpecialMainActivity : BaseActivity<SpecialActivityMainBinding, SpecialMainViewModel>() {
    /**
     * Filled by the ARouter inject in initView and empty until then; initData saves it for the
     * SPECIAL module, and rightIconClick passes it to the filter page.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter?=null


    /**
     * Kept in tab order, so list position equals tab index.
     */
    private var orderListFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Last pending total from the "pendingCount" event; removal events subtract from it to redraw
     * the tab 2 badge.
     */
    var mPendingCount = 0
    /**
     * Same as mPendingCount, but for the grab tab (index 1).
     */
    var mGrabCount = 0

    /**
     * Subtracts removeCount from the grab counter when tabIndex is 1, or from the pending counter
     * for any other index, then redraws that tab's badge. For example, mGrabCount 5 minus 2 shows
     * "3", a count of 120 shows "99+", and zero or below hides the badge.
     */
    private fun updateTabCount(tabIndex: Int, removeCount: Int) {
        // When the tab does not exist, the method returns before any counter changes.
        val tab = binding.tabLayout.getTabAt(tabIndex) ?: return
        // Assumes the tab has a custom view; a tab without one throws here.
        val customView = tab.customView!!
        val tvOrderCount = customView.findViewById<TextView>(R.id.tv_order_count)
        when (tabIndex) {
            1 -> mGrabCount -= removeCount
            else -> mPendingCount -= removeCount
        }
        // Reads the counter after the subtraction, so the badge shows the remaining count.
        val newCount = if (tabIndex == 1) mGrabCount else mPendingCount
        if (newCount > 0) {
            tvOrderCount.text = if (newCount > 99) "99+" else newCount.toString()
            tvOrderCount.visibility = View.VISIBLE
        } else {
            tvOrderCount.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.special_activity_main

    override fun getVariableId(): Int = BR.qmMainVM

    override fun initData() {
        OrderFilterStore.saveMenuId(menuId, OrderModule.SPECIAL)
        val tabNames = resources.getStringArray(R.array.common_order_tabs)
        // Today's date as yyyy-MM-dd, given to each SpecialOrderListFragment as its starting date.
        val selectedDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        // 初始化筛选条件
        val filterBean = OrderFilterStore.getOrderFilter(OrderModule.SPECIAL)
        // Kept in the view model so rightIconClick can reopen the filter page with it.
        vm.orderFilterBean = filterBean
        OrderViewHelper.updateFilterIcon(toolbarViewModel, filterBean)

        // 添加Fragment
        tabNames.indices.forEach { index ->
            val fragment = if (index == 2) {
                SpecialTodoOrderListFragment()
            } else {
                // The index tells the fragment which tab it serves.
                SpecialOrderListFragment.newInstance(index, filterBean, selectedDate)
            }
            orderListFragments.add(fragment)
        }

        // 设置适配器
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // Tabs are created from the adapter here, so initTabs must run afterwards to style them.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // tab初始化
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)

        // 设置待处理tab
        binding.tabLayout.getTabAt(2)?.select()
    }

    override fun initView() {
        // 注入路由参数
        ARouter.getInstance().inject(this)

        // 初始化toolbar
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.special_standard_inspection_title)

        // 初始化日历弹窗
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)
    }

    override fun listenObservable() {
        // 监听日期点击
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            // Null or empty dates are ignored; otherwise the date is stored and broadcast to the
            // lists.
            override fun onClickDay(date: String?) {
                if (!TextUtils.isEmpty(date)) {
                    vm.selectedDate = date
                    LiveBus.getInstance().getOrCreate("key_special_date_refresh", String::class.java).value = date
                }
            }
            override fun onClickMonthView() {
                vm.showCalendarPop()
            }
        })

        // 监听日历弹窗选择
        vm.calendarSelectPopup?.setListener { date ->
            vm.selectedDate = date
            // A popup choice also moves the week view, so both pickers show the same date.
            binding.weekView.setDate(date)
            binding.weekView.refresh()
            LiveBus.getInstance().getOrCreate("key_special_date_refresh", String::class.java).value = date
        }

        // 监听订单数量更新
        LiveBus.getInstance().getOrCreate("allCount", String::class.java).observe(this) { count ->
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(0), count)
        }

        // 监听抢单数量更新
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this) { count ->
            mGrabCount = count.toInt()
            // The parsed number becomes the base that grab-removal events subtract from.
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(1), count)
        }

        // 监听待处理数量更新
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this) { count ->
            mPendingCount = count.toInt()
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(2), count)
        }

        // 监听工单移除数量，更新 tab 角标
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).observe(this) { removeCount ->
            updateTabCount(2, removeCount)
        }
        // Grab-list removals reduce the tab 1 badge the same way.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).observe(this) { removeCount ->
            updateTabCount(1, removeCount)
        }

        // 监听红点显示状态
        LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).observe(this) { isVisible ->
            val tab = binding.tabLayout.getTabAt(3)
            // Only tab 3 carries the red dot; INVISIBLE hides it but keeps its space.
            if (tab != null) {
                val redView = tab.customView!!.findViewById<TextView>(R.id.tv_red_circle)
                redView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
        }

        // 监听订单筛选结果
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(this, {
                // Each filter result updates the toolbar icon and the view model copy, which
                // rightIconClick sends back to the filter page.
                OrderViewHelper.updateFilterIcon(toolbarViewModel, it)
                vm.orderFilterBean = it
            }, true)
    }

    /**
     * Opens the filter page with the current menu id, module and filter.
     */
    override fun rightIconClick() {
        // 打开筛选页面
        OrderRouter.openOrderFilter(menuId, OrderModule.SPECIAL, vm.orderFilterBean)
    }

    /**
     * Tracing starts before super.onCreate, so the work done during creation falls inside the
     * trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Passes key events through unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean{
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart and resume are each bracketed by begin and end calls around super.
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start and stop are reported to the state monitor before their super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }
}
