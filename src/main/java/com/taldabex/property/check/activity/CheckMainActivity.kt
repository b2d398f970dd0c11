/*
 * Hosts the spot-check order screen: a tab layout over a view pager whose pages are order lists,
 * one per entry of common_order_tabs, with a to-do list on the third page, which is selected at
 * start. initView injects menuId and creates the calendar popup that listenObservable later wires
 * up. Dates picked in the week strip or the popup are stored on the view model and broadcast under
 * "key_check_date_refresh". LiveBus count, remove-count, red-dot and filter events drive the tab
 * badges and the toolbar filter icon. The grab and pending totals are kept in fields so that
 * remove events can subtract from them locally.
 */
package com.taldabex.property.check.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckActivityMainBinding
import com.taldabex.property.check.fragment.CheckOrderListFragment
import com.taldabex.property.check.fragment.CheckTodoOrderListFragment
import com.taldabex.property.check.viewmodel.CheckMainViewModel

import com.blankj.utilcode.util.TimeUtils
import app.commonlib.widget.CalendarPopupWindow
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore

import kotlin.jvm.JvmField

@Route(path = "/spotCheckModule/orderlist")
class CheckMainActivity : BaseActivity<CheckActivityMainBinding, CheckMainViewModel>() {
    /**
     * Grab count for tab 1: set by "grabCount" events and lowered by grab remove events in
     * updateTabCount.
     */
    var mGrabCount: Int = 0
    /**
     * Pending count for tab 2: set by "pendingCount" events and lowered by pending remove events.
     */
    private var mPendingCount: Int = 0

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Pages in tab order, filled once in initData and handed to the pager adapter.
     */
    private var orderListFragments: MutableList<Fragment?>? = ArrayList<Fragment?>()

    /**
     * Filled by ARouter.inject in initView; stays empty when the intent has no menuId extra.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.check_activity_main
    }

    override fun getVariableId(): Int {
        return BR.checkMainVM
    }

    override fun initView() {
        // Fills menuId, which initData saves and rightIconClick passes to the filter screen.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.titleRes = R.string.check_order_spot_check_title
        // The popup must exist here because listenObservable attaches its date listener to it.
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)
    }

    override fun initData() {
        OrderFilterStore.saveMenuId(menuId, OrderModule.CHECK)

        val titles: Array<String> = resources.getStringArray(R.array.common_order_tabs)

        // Today's date as yyyy-MM-dd, given to each non-to-do list as its starting date.
        val currentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        // The stored CHECK filter seeds the view model, the toolbar icon and every list fragment;
        // filter events replace it later.
        val orderFilterBean = OrderFilterStore.getOrderFilter(OrderModule.CHECK)
        vm.orderFilterBean = orderFilterBean
        OrderViewHelper.updateFilterIcon(toolbarViewModel, orderFilterBean)

        for (index in titles.indices) {
            // Index 2 gets a to-do list with no arguments. For example, with four titles, pages 0,
            // 1 and 3 are CheckOrderListFragments built from their index, the filter and today's
            // date.
            val fragment: BaseFragment<*, *> = if (index == 2) {
                CheckTodoOrderListFragment()
            } else {
                CheckOrderListFragment.newInstance(index, orderFilterBean, currentDate)
            }
            orderListFragments!!.add(fragment)
        }
        mVpOrderListAdapter = BaseFragmentPagerAdapter(
            getSupportFragmentManager(),
            orderListFragments
        )

        // Keeps up to three pages on each side alive, so with four tabs no list is destroyed when
        // switching tabs.
        binding.vpOrderList.setOffscreenPageLimit(3)
        binding.vpOrderList.setAdapter(mVpOrderListAdapter)

        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // The badge and red-circle code later reads each tab's custom view with !!, so the tabs
        // need custom views from here on.
        OrderViewHelper.initTabs(binding.tabLayout, titles)

        // 初始选中第三个标签（索引为2）
        val todoTab = binding.tabLayout.getTabAt(2)
        // getTabAt returns null when there are fewer than three titles, and then nothing is
        // selected.
        todoTab?.select()
    }

    override fun listenObservable() {
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(dayDate: String?) {
                // Null or empty dates are ignored, so no refresh event is sent.
                if (!TextUtils.isEmpty(dayDate)) {
                    vm.selectedDate = dayDate
                    LiveBus.getInstance().getOrCreate<String?>("key_check_date_refresh", String::class.java)
                        .setValue(dayDate)
                }
            }

            override fun onClickMonthView() {
                vm.showCalendarPop()
            }
        })

        // A calendar pick also moves the week strip to that date and redraws it, then sends the
        // same refresh event as a day click.
        vm.calendarSelectPopup.setListener { date ->
            vm.selectedDate = date
            binding.weekView.setDate(date)
            binding.weekView.refresh()
            LiveBus.getInstance().getOrCreate<String?>("key_check_date_refresh", String::class.java)
                .setValue(date)
        }

        LiveBus.getInstance().getOrCreate<String>("allCount", String::class.java).observe(this,
            Observer { count ->
                val allTab = binding.tabLayout.getTabAt(0)
                OrderViewHelper.setOrderCountBadge(allTab, count)
            })

        LiveBus.getInstance().getOrCreate<String>("grabCount", String::class.java).observe(this,
            Observer { grabCount ->
                mGrabCount = grabCount.toInt()
                val grabPendingTab = binding.tabLayout.getTabAt(1)
                OrderViewHelper.setOrderCountBadge(grabPendingTab, grabCount)
            })

        LiveBus.getInstance().getOrCreate<String>("pendingCount", String::class.java).observe(this,
            Observer { pendingCount ->
                mPendingCount = pendingCount.toInt()
                val smitCheckTab = binding.tabLayout.getTabAt(2)
                OrderViewHelper.setOrderCountBadge(smitCheckTab, pendingCount)
            })

        // Remove events subtract from the stored count instead of waiting for a fresh total.
        LiveBus.getInstance().getOrCreate<Int>(
            "key_live_bus_order_list_pending_remove_count",
            Int::class.java
        ).observe(this, Observer { removeCount ->
            updateTabCount(2, removeCount)
        })

        LiveBus.getInstance().getOrCreate<Int>(
            "key_live_bus_order_list_grab_remove_count",
            Int::class.java
        ).observe(this, Observer { removeCount ->
            updateTabCount(1, removeCount)
        })

        LiveBus.getInstance().getOrCreate<Boolean>("redCircleVisible", Boolean::class.java).observe(
            this,
            Observer { isVisible ->
                // 处理红圆圈显示/隐藏逻辑
                val discussThatTab = binding.tabLayout.getTabAt(3)
                if (discussThatTab != null) {
                    // Throws if tab 3 has no custom view; isVisible!! throws on a null event
                    // value.
                    val customView = discussThatTab.getCustomView()!!
                    val tvRedCircle = customView.findViewById<TextView>(R.id.tv_red_circle)
                    // INVISIBLE keeps the dot's space in the layout.
                    tvRedCircle.visibility = if (isVisible!!) View.VISIBLE else View.INVISIBLE
                }
            })

        // The sticky observer also receives a filter posted before it subscribed.
        LiveBus.getInstance()
            .getOrCreate<CrmOrderFilterBean?>("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(this, { filterBean ->
                OrderViewHelper.updateFilterIcon(toolbarViewModel, filterBean)
                vm.orderFilterBean = filterBean
            }, true)
    }

    /**
     * Subtracts removeCount from the stored count, for example mGrabCount 5 with removeCount 2
     * gives 3 and shows "3". Any count above 99 shows "99+", and a count of zero or below hides
     * the badge. Any tabIndex other than 1 changes the pending count.
     */
    private fun updateTabCount(tabIndex: Int, removeCount: Int) {
        val tab = binding.tabLayout.getTabAt(tabIndex)
        if (tab != null) {
            val pendingCustomView = tab.getCustomView()!!
            val pendingTvCount = pendingCustomView.findViewById<TextView>(R.id.tv_order_count)
            // 根据标签位置更新对应的计数变量
            val count = if (tabIndex == 1) {
                mGrabCount = mGrabCount - removeCount
                mGrabCount
            } else {
                mPendingCount = mPendingCount - removeCount
                mPendingCount
            }

            // 更新UI显示
            if (count > 0) {
                pendingTvCount.text = if (count > 99) "99+" else count.toString()
                pendingTvCount.visibility = View.VISIBLE
            } else {
                pendingTvCount.visibility = View.GONE
            }
        }
    }

    override fun rightIconClick() {
        // Sends the filter screen the current view-model filter, which the filtrate-order observer
        // keeps up to date.
        OrderRouter.openOrderFilter(menuId, OrderModule.CHECK, vm.orderFilterBean)
    }
}
