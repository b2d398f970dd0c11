/*
 * Runs the order module's main screen: a tab layout over a view pager of order list fragments, a
 * week strip and calendar popup for picking a date, and a toolbar button that opens the filter.
 * menuId must be injected from the intent before initData saves it to the filter store, which is
 * why initView calls ARouter's inject. Picked dates, scan results and filter changes are posted on
 * LiveBus keys, and tab badge counts arrive through LiveBus keys observed in listenObservable. The
 * grab and pending counts are cached so that single-order removals can be subtracted locally and
 * the badges redrawn without a new count.
 */
package com.taldabex.property.sc.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.net.util.logByClass
import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.router.OrderRouter
import app.commonlib.widget.CalendarPopupWindow
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityMainBinding
import com.taldabex.property.sc.fragment.ScOrderListFragment
import com.taldabex.property.sc.fragment.ScTodoOrderListFragment
import com.taldabex.property.sc.viewmodel.ScMainViewModel

/**
 * 单据模块主页
 */
@Route(path = "/smModule/orderlist")
class ScMainActivity : BaseActivity<ScActivityMainBinding, ScMainViewModel>() {

    /**
     * Last count received on "pendingCount", reduced by updateTabCount for tab 2; it stays 0 until
     * the first count arrives.
     */
    private var mPendingCount = 0

    /**
     * Last count received on "grabCount", reduced by updateTabCount for tab 1.
     */
    var mGrabCount = 0


    /**
     * 菜单id
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    //viewPager adapter
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Filled once in initData with one fragment per tab title, in tab order.
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()


    override fun getLayoutId(): Int = R.layout.sc_activity_main

    override fun getVariableId(): Int = BR.qmMainVM

    override fun initData() {
        //设置菜单id
        OrderFilterStore.saveMenuId(menuId, OrderModule.SC)

        //标题
        val array = resources.getStringArray(R.array.common_order_tabs)
        // Today's date as yyyy-MM-dd, handed to each plain list fragment as its starting date.
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        // The stored filter seeds the view model, the toolbar icon and every plain list fragment,
        // so all tabs start from the same filter.
        val filterBean = OrderFilterStore.getOrderFilter(OrderModule.SC)
        vm.orderFilterBean = filterBean
        OrderViewHelper.updateFilterIcon(toolbarViewModel, filterBean)

        for (i in array.indices) {
            // Index 2 gets the to-do list and every other index gets a plain list told its index;
            // with four titles that gives list 0, list 1, to-do, list 3.
            val frag = when (i) {
                2 -> ScTodoOrderListFragment()
                else -> ScOrderListFragment.newInstance(i, filterBean, date)
            }
            orderListFragments!!.add(frag)
        }

        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // A limit of 3 keeps up to three pages on each side alive, so with four tabs no page is
        // destroyed whichever tab is selected.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = mVpOrderListAdapter

        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, array)

        //默认待处理
        binding.tabLayout.getTabAt(2)?.select()
    }

    override fun initView() {
        // Without this call menuId keeps its default, and both the saved menu id and the filter
        // screen would receive that.
        ARouter.getInstance().inject(this)
        //初始化toolbar
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.sc_main_title)
        toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_white)

        //初始化日期控件
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)
    }

    override fun listenObservable() {

        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(selectedDay: String?) {
                // Null or empty selections are ignored, so the selected date and listeners keep
                // the last real day.
                if (!TextUtils.isEmpty(selectedDay)) {
                    vm.selectedDate = selectedDay
                    LiveBus.getInstance().getOrCreate("key_sc_date_refresh", String::class.java).value = selectedDay
                }
            }

            override fun onClickMonthView() {
                vm.showCalendarPop()
            }

        })

        //选择日期
        vm.calendarSelectPopup.setListener { date ->
            vm.selectedDate = date
            // Unlike a tap on the strip, a date picked in the popup must also move the week strip
            // to that date and redraw it before the refresh is broadcast.
            binding.weekView.setDate(date)
            binding.weekView.refresh()
            LiveBus.getInstance().getOrCreate("key_sc_date_refresh", String::class.java).value = date
        }

        //监听每个标签的角标,全部
        LiveBus.getInstance().getOrCreate("allCount", String::class.java).observe(this) { count ->
            val tabAt = binding.tabLayout.getTabAt(0)
            OrderViewHelper.setOrderCountBadge(tabAt, count)
        }

        //待抢单
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this) { count ->
            mGrabCount = count.toInt()
            val tabAt = binding.tabLayout.getTabAt(1)
            OrderViewHelper.setOrderCountBadge(tabAt, count)
        }
        //待处理
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this) { count ->
            mPendingCount = count.toInt()
            val tabAt = binding.tabLayout.getTabAt(2)
            OrderViewHelper.setOrderCountBadge(tabAt, count)
        }

        //待处理、待抢单删除单个订单后更新tab角标
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).observe(this) { integer ->
            updateTabCount(2, integer)
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).observe(this) { integer ->
            updateTabCount(1, integer)
        }
        //显示红点
        LiveBus.getInstance().getOrCreate("redCircleVisible", Boolean::class.java).observe(this) { show ->
            val tabAt = binding.tabLayout.getTabAt(3)
            // The red dot is set only if tab 3 exists; INVISIBLE is used rather than GONE so the
            // tab keeps its layout when the dot is hidden.
            if (tabAt != null) {
                tabAt.customView!!.findViewById<TextView>(R.id.tv_red_circle).visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        }

        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).observe(this@ScMainActivity, {
            // The new filter updates the toolbar icon and becomes the filter the next
            // rightIconClick passes on.
            OrderViewHelper.updateFilterIcon(toolbarViewModel, it)
            vm.orderFilterBean = it
        }, true)


    }


    override fun rightIconClick() {
        // Opens the filter screen seeded with the menu id and the filter last stored in the view
        // model.
        OrderRouter.openOrderFilter(menuId, OrderModule.SC, vm.orderFilterBean)
    }

    /**
     * Subtracts a removal from the cached count of tab 1 (grab) or of any other position (pending)
     * and redraws that tab's badge; for example mPendingCount 101 with removeCount 1 gives 100,
     * shown as "99+", while 3 minus 3 gives 0 and hides the badge.
     */
    private fun updateTabCount(position: Int, removeCount: Int) {
        val tabAt = binding.tabLayout.getTabAt(position)
        if (tabAt != null) {
            val tvCount = tabAt.customView!!.findViewById<TextView>(R.id.tv_order_count)
            // Any position other than 1 changes mPendingCount, so only 1 and 2 are meaningful
            // callers.
            var totalCount = if (position != 1) {
                //刷新待处理position为2
                mPendingCount -= removeCount
                mPendingCount
            } else {
                //刷新待抢单position为1
                mGrabCount -= removeCount
                mGrabCount
            }

            // Zero or negative totals hide the badge; totals above 99 are capped at the text
            // "99+".
            if (totalCount > 0) {
                if (totalCount > 99)
                    tvCount.text = "99+"
                else
                    tvCount.text = totalCount.toString()

                tvCount.visibility = View.VISIBLE
            } else {
                tvCount.visibility = View.GONE
            }
        }
    }


    /**
     * descrption:获取返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only successful results are handled; for request code 999 the "content" extra, which may
        // be null, is logged and posted on key_sc_scan_coe.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                999 -> {
                    val result = data?.getStringExtra("content")
                    logByClass("onActivityResult---scanCode--------:$result")
                    LiveBus.getInstance().getOrCreate("key_sc_scan_coe", String::class.java).value = result
                }
                else -> {
                }
            }
        }

    }

}
