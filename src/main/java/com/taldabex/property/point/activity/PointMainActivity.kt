/*
 * Hosts the point module's order lists as tabs over a ViewPager, with a week strip and a calendar
 * popup for picking a date. initView lets ARouter fill menuId from the intent, and initData needs
 * that value when it saves the menu id and loads the stored POINT filter that seeds each list
 * fragment. listenObservable then connects LiveBus keys: date picks are broadcast to the lists,
 * pushed totals set the tab badges and the grab and pending counters, and removal events decrement
 * those counters through updateTabCount.
 */
package com.taldabex.property.point.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityMainBinding
import com.taldabex.property.point.fragment.PointOrderListFragment
import com.taldabex.property.point.fragment.PointTodoOrderListFragment
import com.taldabex.property.point.viewmodel.PointMainViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import app.commonlib.widget.CalendarPopupWindow
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore

import java.util.ArrayList

import kotlin.jvm.JvmField

@Route(path = "/qmPointModule/orderlist")
class PointMainActivity : BaseActivity<PointActivityMainBinding, PointMainViewModel>() {

    /**
     * 以及列表的最新数据总数
     */
    private var mPendingCount = 0

    /**
     * 抢单列表的最新数据总数
     */
    var mGrabCount = 0

    /**
     * 标识moudle
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Holds one fragment per tab title, in tab order; it is created non-null, which the !! in
     * initData relies on.
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.point_activity_main
    }

    override fun getVariableId(): Int {
        return BR.pointMainVM
    }

    override fun initData() {
        // Stores the menu id under the POINT module before the filter for that module is read back
        // on the next line.
        OrderFilterStore.saveMenuId(menuId, OrderModule.POINT)
        val orderTitles = resources.getStringArray(R.array.common_order_tabs)
        val toDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val filterBean = OrderFilterStore.getOrderFilter(OrderModule.POINT)
        // The view model keeps the filter so that rightIconClick can hand it to the filter screen.
        vm.orderFilterBean = filterBean
        OrderViewHelper.updateFilterIcon(toolbarViewModel, filterBean)
        for (i in orderTitles.indices) {
            var fragment: BaseFragment<*, *>
            // Position 2 gets the to-do list, which takes no arguments; every other position gets
            // a list built with its index, the stored filter and today's date as "yyyy-MM-dd".
            if (i == 2) {
                fragment = PointTodoOrderListFragment()
            } else {
                fragment = PointOrderListFragment.newInstance(i, filterBean, toDay)
            }
            orderListFragments!!.add(fragment)
        }
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // Keeps up to three pages on each side of the current one alive, so with four tabs no list
        // fragment is destroyed while the user swipes.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        // Runs after setupWithViewPager, which rebuilds the tabs from the adapter. The observers
        // below dereference each tab's customView with !!, so they need the tabs to have custom
        // views.
        OrderViewHelper.initTabs(binding.tabLayout, orderTitles)
        // Opens on the to-do tab; getTabAt returns null if there are fewer tabs, and then nothing
        // is selected.
        binding.tabLayout.getTabAt(2)?.select()
    }

    override fun initView() {
        // Fills menuId from the intent extras; without an extra it stays "".
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.point_standard_inspection_title)
        vm.calendarSelectPopup = CalendarPopupWindow(mContext);
    }

    override fun listenObservable() {
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(selectedDay: String?) {
                // A null or empty day is ignored; any other value is stored and broadcast on
                // key_point_date_refresh.
                if (!TextUtils.isEmpty(selectedDay)) {
                    vm.selectedDate = selectedDay
                    LiveBus.getInstance().getOrCreate("key_point_date_refresh", String::class.java)
                        .value = selectedDay
                }
            }

            override fun onClickMonthView() {
                vm.showCalendarPop()
            }
        })

        // A calendar pick moves the week strip to that day (setDate, then refresh) and sends the
        // same broadcast as a week-strip click, so both pickers drive the lists the same way.
        vm.calendarSelectPopup.setListener { selectedDay: String ->
            run {
                vm.selectedDate = selectedDay
                binding.weekView.setDate(selectedDay)
                binding.weekView.refresh()
                LiveBus.getInstance().getOrCreate("key_point_date_refresh", String::class.java)
                    .value = selectedDay
            }
        }

        // 设置订单列表Tab数量
        LiveBus.getInstance().getOrCreate("allCount", String::class.java).observe(this) {
            // The total is only displayed, because no removal event adjusts tab 0.
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(0), it)
        }
        // 设置订单列表Tab数量
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this) {
            // Becomes the base that updateTabCount subtracts from; toInt throws
            // NumberFormatException if the pushed string is not a whole number.
            mGrabCount = it.toInt()
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(1), it)
        }
        // 设置订单列表Tab数量
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this) {
            mPendingCount = it.toInt()
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(2), it)
        }
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java)
            .observe(this) {
                // Removals subtract from the local counter, which the pushed totals above set.
                updateTabCount(2, it)
            }

        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .observe(this) {
                updateTabCount(1, it)
            }

        // 选中待监督列表红点
        LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java)
            .observe(this) {
                // INVISIBLE rather than GONE keeps the dot's space in the tab layout.
                binding.tabLayout.getTabAt(3)?.let { tab ->
                    val tvClicked = tab.customView!!.findViewById<TextView>(R.id.tv_red_circle)
                    tvClicked.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            }

        //监听过滤器变化
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).observe(this,{
            // Keeps the toolbar icon and the view model's filter in step with the latest choice,
            // which rightIconClick passes on.
            OrderViewHelper.updateFilterIcon(toolbarViewModel, it)
            vm.orderFilterBean = it
        },true)
    }

    /**
     * Subtracts count from the stored total and redraws the badge. For example, a pending total of
     * 5 minus 2 shows "3", a total of 150 minus 1 shows "99+", and 1 minus 1 hides the badge. If
     * the tab does not exist, the counter is left unchanged.
     */
    private fun updateTabCount(tabIndex: Int, count: Int) {
        binding.tabLayout.getTabAt(tabIndex)?.let { tab: TabLayout.Tab ->
            val tvInfo = tab.customView!!.findViewById<TextView>(R.id.tv_order_count)
            var newCount = 0
            // Only index 1 maps to the grab counter; every other index, including 2, uses the
            // pending counter.
            if (tabIndex == 1) {
                newCount = mGrabCount - count
                mGrabCount = newCount
            } else {
                newCount = mPendingCount - count
                mPendingCount = newCount
            }
            if (newCount > 0) {
                tvInfo.text = if (newCount > 99) "99+" else newCount.toString()
                tvInfo.visibility = View.VISIBLE
            } else {
                tvInfo.visibility = View.GONE
            }
        }
    }

    override fun rightIconClick() {
        // Opens the filter screen with the menu id, the POINT module and the current filter.
        OrderRouter.openOrderFilter(menuId, OrderModule.POINT, vm.orderFilterBean)
    }
}
