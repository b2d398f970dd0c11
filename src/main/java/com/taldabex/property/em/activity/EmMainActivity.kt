/*
 * Shows the EM order lists as ViewPager tabs, builds their fragments in initData from the stored
 * filter and today's date, and selects tab 2 first. LiveBus events keep the tab badges current:
 * string counts set tabs 0 to 2, removal events subtract from mGrabCount and mPendingCount, and a
 * boolean toggles the red dot on tab 3. Dates picked in the week view or the calendar popup are
 * stored in the view model and rebroadcast on key_em_date_refresh. Filter results recolor the
 * filter icon and replace vm.orderFilterBean, which the filter button passes back when it reopens
 * the filter screen.
 */
package com.taldabex.property.em.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.databinding.EmActivityMainBinding
import com.taldabex.property.em.fragment.EmOrderListFragment
import com.taldabex.property.em.fragment.EmTodoOrderListFragment
import com.taldabex.property.em.viewmodel.EmMainViewModel
import com.blankj.utilcode.util.TimeUtils
import app.commonlib.widget.CalendarPopupWindow
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore

@Route(path = "/emModule/orderlist")
@NBSInstrumented
class EmMainActivity : BaseActivity<EmActivityMainBinding, EmMainViewModel>() {
    /**
     * 工单界面菜单id
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId = ""

    /**
     * Filled in initData from R.array.common_order_tabs, and its size sets how many fragments and
     * tabs are created.
     */
    private lateinit var tabNames: Array<String>

    /**
     * Index-aligned with tabNames, so position i holds the fragment shown under tab i.
     */
    private var orderListFragments: MutableList<Fragment> = ArrayList()

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Latest grab and pending totals, set from the grabCount and pendingCount events and lowered
     * by removal events through updateTabCount.
     */
    var mGrabCount = 0
    var mPendingCount = 0


    /**
     * Subtracts removeCount from the counter for the tab and redraws its badge. Index 1 uses
     * mGrabCount and any other index uses mPendingCount. The tab must have a custom view
     * containing tv_order_count. Example: with mGrabCount at 5, updateTabCount(1, 2) leaves 3 and
     * shows "3", and reaching 0 or below hides the badge.
     */
    private fun updateTabCount(
        index: Int,
        removeCount: Int
    ) {
        val tab = binding.tabLayout.getTabAt(index)
        if (tab != null) {
            val customView = tab.customView!!
            val tvOrderCount: TextView = customView.findViewById(R.id.tv_order_count)
            val count: Int = if (index == 1) {
                // 抢单索引
                mGrabCount -= removeCount
                mGrabCount
            } else {
                // 待办索引
                mPendingCount -= removeCount
                mPendingCount
            }
            if (count > 0) {
                // Counts above 99 are capped in the text, so 150 shows "99+".
                tvOrderCount.text = if (count > 99) "99+" else count.toString()
                tvOrderCount.visibility = View.VISIBLE
            } else {
                tvOrderCount.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.em_activity_main
    }

    override fun getVariableId(): Int {
        return BR.fmMainVM
    }

    /**
     * Saves the menu id under OrderModule.EM and builds the tab pages. Each list fragment except
     * the one at index 2 is given the stored filter and today's date in yyyy-MM-dd form.
     */
    override fun initData() {
        // 当前界面菜单id
        OrderFilterStore.saveMenuId(menuId, OrderModule.EM)
        tabNames = resources.getStringArray(R.array.common_order_tabs)
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // 获取筛选条件
        val orderFilterBean = OrderFilterStore.getOrderFilter(OrderModule.EM)
        // 赋值筛选条件
        vm.orderFilterBean = orderFilterBean
        // A white icon means no filter is active: either none is stored or all seven fields are
        // null or empty. Any one set field turns the icon red.
        if (orderFilterBean == null) {
            binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
        } else {
            if ((orderFilterBean.communityIds.isNullOrEmpty()
                        && orderFilterBean.informTimeBegin.isNullOrEmpty()
                        && orderFilterBean.informTimeEnd.isNullOrEmpty()
                        && orderFilterBean.orderStatusList.isNullOrEmpty()
                        && orderFilterBean.departmentIds.isNullOrEmpty()
                        && orderFilterBean.intervalTypes.isNullOrEmpty()
                        && orderFilterBean.jobTypes.isNullOrEmpty()
                        )
            ) {
                binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
            } else {
                binding.ivFilter.setImageResource(R.drawable.common_icon_filter_red)
            }
        }
        for (i in tabNames.indices) {
            // Index 2 is the pending tab, and it uses its own fragment with no filter or date.
            val fragment: BaseFragment<*, *> = if (i == 2) {
                EmTodoOrderListFragment()
            } else {
                EmOrderListFragment.newInstance(
                    i,
                    orderFilterBean = orderFilterBean,
                    orderTime = nowDateString
                )
            }
            orderListFragments.add(fragment)
        }

        mVpOrderListAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            orderListFragments
        )
        // Keeps three pages on each side of the current one alive, so moving among tabs 0 to 3
        // does not rebuild their fragments.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)
        // Opens on the pending tab at index 2. Nothing is selected if fewer than three tabs exist.
        val currentTab = binding.tabLayout.getTabAt(2)
        currentTab?.let {
            it.select()
        }
    }

    /**
     * Injects menuId from the intent through ARouter, hides the base title and wires the filter
     * button. calendarSelectPopup must exist before listenObservable attaches its listener.
     */
    override fun initView() {
        // 路由
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        val rlTitle = binding.rlTitle
        OrderViewHelper.setupTitleBarBackground(this, rlTitle)

        // 初始化日历选择pop
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)

        // 筛选事件
        binding.ivFilter.setOnClickListener {
            // Passes the current filter, so the filter screen starts from the last applied choice.
            OrderRouter.openOrderFilter(menuId, OrderModule.EM, vm.orderFilterBean)
        }
    }

    override fun listenObservable() {
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(selectedDay: String?) {
                // Null or empty days are ignored, so the stored date and the lists stay unchanged.
                if (!TextUtils.isEmpty(selectedDay)) {
                    vm.selectedDate = selectedDay
                    // 通知列表刷新
                    LiveBus.getInstance().getOrCreate("key_em_date_refresh", String::class.java)
                        .value = selectedDay
                }

            }

            override fun onClickMonthView() {
                // 点击月份显示日历
                vm.showCalendarPop()
            }

        })

        // Calendar picks also move and redraw the week view before telling the lists to reload for
        // the new date.
        vm.calendarSelectPopup.setListener(object : CalendarPopupWindow.OnDateSelectListener {
            override fun onDateSelected(date: String?) {
                // 设置选择的日期
                vm.selectedDate = date
                binding.weekView.setDate(date)
                // 刷新周视图
                binding.weekView.refresh()
                // 通知列表刷新
                LiveBus.getInstance().getOrCreate("key_em_date_refresh", String::class.java)
                    .value = date
            }
        })

        // 更新全部订单数
        LiveBus.getInstance().getOrCreate("allCount", String::class.java)
            .observe(this) { allCount ->
                // 更新第0个Tab，传入具体的索引
                val tab = binding.tabLayout.getTabAt(0)
                // Tab 0 only shows the posted total and keeps no counter of its own.
                OrderViewHelper.setOrderCountBadge(tab, allCount)
            }

        // 更新待抢单的订单数
        LiveBus.getInstance().getOrCreate(
            "grabCount",
            String::class.java
        )
            .observe(this) { grabCount ->
                mGrabCount = grabCount.toInt()
                // 更新第1个Tab，传入具体的索引
                val tab = binding.tabLayout.getTabAt(1)
                // The grabCount string must parse as an Int, because it also resets mGrabCount,
                // which later removals subtract from.
                OrderViewHelper.setOrderCountBadge(tab, grabCount)
            }

        // 更新待处理的订单数
        LiveBus.getInstance().getOrCreate(
            "pendingCount",
            String::class.java
        )
            .observe(this) { pendingCount ->
                mPendingCount = pendingCount.toInt()
                // 更新第2个Tab，传入具体的索引
                val tab = binding.tabLayout.getTabAt(2)
                OrderViewHelper.setOrderCountBadge(tab, pendingCount)
            }

        // 待处理 移除工单更新数量
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_list_pending_remove_count",
            Int::class.java
        )
            .observe(this) {
                // Each pending-list removal event subtracts the posted amount from mPendingCount
                // and redraws the badge on tab 2.
                updateTabCount(2, it)
            }

        // 抢单 移除工单更新数量
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_list_grab_remove_count",
            Int::class.java
        )
            .observe(this) {
                updateTabCount(1, it)
            }


        // 第3个tab布局红点显示控制
        LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java)
            .observeSticky(this, {
                // Tab 3 shows a red dot when the posted value is true and sets it INVISIBLE
                // otherwise. Its custom view must contain tv_red_circle.
                val tabApply = binding.tabLayout.getTabAt(3)
                if (tabApply != null) {
                    val customView = tabApply.customView!!
                    val tvRedCircle: TextView = customView.findViewById(R.id.tv_red_circle)
                    tvRedCircle.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }

            }, true)


        // 监听筛选
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(this, { orderBean ->
                if ((orderBean.communityIds.isNullOrEmpty()
                            && orderBean.informTimeBegin.isNullOrEmpty()
                            && orderBean.informTimeEnd.isNullOrEmpty()
                            && orderBean.orderStatusList.isNullOrEmpty()
                            && orderBean.departmentIds.isNullOrEmpty()
                            && orderBean.intervalTypes.isNullOrEmpty()
                            && orderBean.jobTypes.isNullOrEmpty()
                            )
                ) {
                    // Runs the same empty-filter test as initData on each filter result before
                    // that result replaces vm.orderFilterBean.
                    binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
                } else {
                    binding.ivFilter.setImageResource(R.drawable.common_icon_filter_red)
                }
                vm.orderFilterBean = orderBean
            }, true)
    }


    /**
     * Only delegates to the base class, so key handling is unchanged.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return super.onKeyDown(keyCode, event)
    }


}
