/*
 * Shows the FM order list as tabs: initData builds one fragment per tab name, with a to-do
 * fragment at position 2, and puts them in a ViewPager linked to the TabLayout. It reads the saved
 * filter and tints the filter icon red when any criterion is set. listenObservable subscribes to
 * LiveBus keys for tab counts, count removals, the red dot and filter updates. It also broadcasts
 * each picked date on "key_fm_date_refresh". mGrabCount and mPendingCount are set by the count
 * events and then reduced by removal events, so a count event has to arrive first for the badge to
 * be right.
 */
package com.taldabex.property.fm.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.router.OrderRouter
import app.commonlib.widget.CalendarPopupWindow
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityMainBinding
import com.taldabex.property.fm.fragment.FmOrderListFragment
import com.taldabex.property.fm.fragment.FmTodoOrderListFragment
import com.taldabex.property.fm.viewmodel.FmMainViewModel
import com.blankj.utilcode.util.TimeUtils

/**
 *
 * @description:物业管理主列表
 */
@Route(path = "/fmModule/orderlist")
class FmMainActivity: BaseActivity<FmActivityMainBinding, FmMainViewModel>() {
    /**
     * Filled by ARouter injection from the route extra "menuId" and stays empty when none is
     * passed. It is saved with the filter store and handed to the filter screen.
     */
    @JvmField @Autowired(name = "menuId") var menuId = ""
    /**
     * Position in this list matches the tab position, because the pager adapter is built from it
     * in this order.
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    private lateinit var tabNames: Array<String>
    /**
     * Raw counts behind the tab 1 and tab 2 badges, kept here so that updateTabCount can subtract
     * removals from them.
     */
    var mGrabCount: Int = 0
    var mPendingCount: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.fm_activity_main
    }

    override fun getVariableId(): Int {
        return BR.fmMainVM
    }

    override fun initData() {
        // Records the menu under the FM module before the saved filter for that module is read.
        OrderFilterStore.saveMenuId(menuId, OrderModule.FM)
        tabNames = resources.getStringArray(R.array.common_order_tabs)

        // Today's date as yyyy-MM-dd, given to each normal list fragment as its starting date.
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        val filterBean = OrderFilterStore.getOrderFilter(OrderModule.FM)
        vm.orderFilterBean = filterBean

        if (filterBean == null) {
            binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
        } else {
            // The icon is red if any of these eight criteria is non-empty; it is white when the
            // bean is null or every criterion is empty. The same test, inverted, runs again when a
            // new filter arrives.
            if (!filterBean.communityIds.isNullOrEmpty() ||
                !filterBean.informTimeBegin.isNullOrEmpty() ||
                !filterBean.informTimeEnd.isNullOrEmpty() ||
                !filterBean.orderStatusList.isNullOrEmpty() ||
                !filterBean.departmentIds.isNullOrEmpty() ||
                !filterBean.intervalTypes.isNullOrEmpty() ||
                !filterBean.jobTypes.isNullOrEmpty() ||
                !filterBean.handlerName.isNullOrEmpty()
            ) {
                binding.ivFilter.setImageResource(R.drawable.common_icon_filter_red)
            } else {
                binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
            }
        }

        // Position 2 gets the to-do fragment with no filter or date, and every other position gets
        // newInstance with its index. For example, four tab names give list fragments at 0, 1 and
        // 3.
        for (i in tabNames.indices) {
            if (i == 2) {
                orderListFragments!!.add(FmTodoOrderListFragment())
            } else {
                orderListFragments!!.add(
                    FmOrderListFragment.newInstance(i, filterBean, date)
                )
            }
        }

        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // Keeps up to three pages alive on each side of the current one, so with four tabs no
        // fragment is destroyed while the user swipes.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter
        // Tabs are created from the pager here, so initTabs and getTabAt(2) below act on these
        // tabs.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // 初始化Tabs
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)

        // 默认选中待处理
        binding.tabLayout.getTabAt(2)?.select()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        dismissTitleLayout()

        // 标题栏背景
        OrderViewHelper.setupTitleBarBackground(this, binding.rlTitle)
        // Created here because listenObservable attaches its date listener to this instance.
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)

        binding.ivFilter.setOnClickListener {
            // Passes the current vm.orderFilterBean, which the filter observer below replaces
            // whenever a new bean arrives.
            OrderRouter.openOrderFilter(menuId, OrderModule.FM, vm.orderFilterBean)
        }
    }

    override fun listenObservable() {
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(date: String?) {
                // A null or empty date is ignored; otherwise it becomes the selected date and is
                // posted for any observer of the refresh key.
                if (!TextUtils.isEmpty(date)) {
                    vm.selectedDate = date
                    LiveBus.getInstance().getOrCreate("key_fm_date_refresh", String::class.java).setValue(date)
                }
            }

            override fun onClickMonthView() {
                vm.showCalendarPop()
            }
        })

        // Calendar picks also move the week strip to the chosen date and redraw it, then post on
        // the same key, so both ways of choosing a date end in the same event.
        vm.calendarSelectPopup.setListener { date ->
            vm.selectedDate = date
            binding.weekView.setDate(date)
            binding.weekView.refresh()
            LiveBus.getInstance().getOrCreate("key_fm_date_refresh", String::class.java).setValue(date)
        }

        // 全部工单数量
        LiveBus.getInstance().getOrCreate("allCount", String::class.java).observe(this, Observer { count ->
            val tab = binding.tabLayout.getTabAt(0)
            OrderViewHelper.setOrderCountBadge(tab, count)
        })

        // 待抢单工单数量
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this, Observer { count ->
            mGrabCount = count.toInt()
            val tab = binding.tabLayout.getTabAt(1)
            OrderViewHelper.setOrderCountBadge(tab, count)
        })

        // 待处理工单数量
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this, Observer { count ->
            mPendingCount = count.toInt()
            val tab = binding.tabLayout.getTabAt(2)
            OrderViewHelper.setOrderCountBadge(tab, count)
        })

        // 待处理Tab数量变化
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java)
            .observe(this, Observer { updateTabCount(2, it) })

        // 待抢单Tab数量变化
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .observe(this, Observer { updateTabCount(1, it) })

        // 第4个Tab红点
        LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java)
            .observe(this, Observer { visible ->
                val tab = binding.tabLayout.getTabAt(3)
                tab?.let {
                    // customView!! throws if the tab has no custom view; the red circle lives
                    // inside that view.
                    val tvRedCircle = it.customView!!.findViewById<TextView>(R.id.tv_red_circle)
                    tvRedCircle.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
            })

        // 筛选条件
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(this, Observer { bean ->
                if (bean.communityIds.isNullOrEmpty() &&
                    bean.informTimeBegin.isNullOrEmpty() &&
                    bean.informTimeEnd.isNullOrEmpty() &&
                    bean.orderStatusList.isNullOrEmpty() &&
                    bean.departmentIds.isNullOrEmpty() &&
                    bean.intervalTypes.isNullOrEmpty() &&
                    bean.jobTypes.isNullOrEmpty() &&
                    bean.handlerName.isNullOrEmpty()
                ) {
                    binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
                } else {
                    binding.ivFilter.setImageResource(R.drawable.common_icon_filter_red)
                }

                // The stored bean is replaced after the icon is updated, so the next filter screen
                // opens with it.
                vm.orderFilterBean = bean
            }, true)

    }

    /**
     * tab角标修改
     */
    private fun updateTabCount(tabIndex: Int, removeCount: Int) {
        // Index 1 updates the grab count, and any other index updates the pending count. For
        // example, a pending count of 120 minus 5 gives 115, shown as "99+"; a count of 3 minus 3
        // gives 0, and the badge is hidden. The count can go below zero, and the badge then stays
        // hidden.
        val tab = binding.tabLayout.getTabAt(tabIndex)
        tab?.let {
            val view = it.customView!!
            val tvOrderCount: TextView = view.findViewById(R.id.tv_order_count)
            if (tabIndex == 1) {
                mGrabCount -= removeCount
                if (mGrabCount > 0) {
                    tvOrderCount.text = if (mGrabCount > 99) "99+" else mGrabCount.toString()
                    tvOrderCount.visibility = View.VISIBLE
                } else {
                    tvOrderCount.visibility = View.GONE
                }
            } else {
                mPendingCount -= removeCount
                if (mPendingCount > 0) {
                    tvOrderCount.text = if (mPendingCount > 99) "99+" else mPendingCount.toString()
                    tvOrderCount.visibility = View.VISIBLE
                } else {
                    tvOrderCount.visibility = View.GONE
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates to the default key handling.
        return super.onKeyDown(keyCode, event)
    }
}
