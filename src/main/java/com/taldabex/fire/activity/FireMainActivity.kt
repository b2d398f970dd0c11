/*
 * Shows the fire module's order lists as ViewPager tabs with a week strip and a filter icon.
 * ARouter injection in initView fills menuId, title and jobType from the launching intent.
 * initData builds the filter from the stored fire filter plus jobType, creates one fragment per
 * tab name and selects tab 2. listenObservable connects the week view, the calendar popup and the
 * LiveBus channels that carry the chosen date, tab badge counts, removal counts and filter
 * changes. Pushed grab and pending totals are kept in fields so that later removal counts can be
 * subtracted from them.
 */
package com.taldabex.fire.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireActivityMainBinding
import com.taldabex.fire.fragment.FireOrderListFragment
import com.taldabex.fire.fragment.FireTodoOrderListFragment
import com.taldabex.fire.viewmodel.FireMainViewModel
import app.commonlib.widget.CalendarPopupWindow
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import com.taldabex.fire.BR
import com.blankj.utilcode.util.TimeUtils

@Route(path = "/module_fire/FireMainActivity")
class FireMainActivity : BaseActivity<FireActivityMainBinding, FireMainViewModel>() {
    /**
     * These keep the pushed totals and are decreased in updateTabCount. A badge is shown only while its count
     * stays above zero.
     */
    var mPendingCount: Int = 0
    var mGrabCount: Int = 0
    /**
     * Filled in initData from a string resource array, and its length sets how many fragments and
     * tabs are created; being lateinit, it must not be read before initData runs.
     */
    private lateinit var tabNames: Array<String>
    /**
     * Fragments in tab order, where index 2 holds the to-do list and every other index holds a
     * FireOrderListFragment built with its own index.
     */
    private var mGen: MutableList<Fragment>? = mutableListOf()
    private var fragmentAdapter: BaseFragmentPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fire_activity_main
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Passed to the order filter screen when the filter icon is clicked.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId = ""

    @Autowired(name = "title")
    @JvmField
    var title = ""

    /**
     * Parsed to an Int for the filter's jobTypes, so the default "-1" becomes [-1].
     */
    @Autowired(name = "jobType")
    @JvmField
    var jobType = "-1"


    override fun initData() {
        tabNames = resources.getStringArray(R.array.common_order_tabs)
        // Today's date in yyyy-MM-dd form, handed to each FireOrderListFragment at creation.
        val nowDateString: String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val filterBean = buildFilterBean()

        vm.orderFilterBean = filterBean

        // The icon turns red when any of these six fields has content; jobTypes is not checked, so
        // the jobType that is always set never turns it red.
        val isAllFilterEmpty = filterBean.communityIds.isNullOrEmpty() && filterBean.informTimeBegin.isNullOrEmpty() &&
                filterBean.informTimeEnd.isNullOrEmpty() && filterBean.orderStatusList.isNullOrEmpty() &&
                filterBean.departmentIds.isNullOrEmpty() && filterBean.intervalTypes.isNullOrEmpty()

        if (isAllFilterEmpty) {
            binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
        } else {
            binding.ivFilter.setImageResource(R.drawable.common_icon_filter_red)
        }

        // With four tab names, indices 0, 1 and 3 get FireOrderListFragment.create(i, ...) and
        // index 2 gets FireTodoOrderListFragment.
        for (i in tabNames.indices) {
            if (i == 2) {
                mGen!!.add(FireTodoOrderListFragment())
            } else {
                mGen!!.add(FireOrderListFragment.Factory.create(i, filterBean, nowDateString))
            }
        }
        fragmentAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            mGen
        )
        // ViewPager keeps up to three pages on each side of the current one, so with four tabs no
        // page is destroyed when switching.
        binding.vpOrderList.offscreenPageLimit = 3
        binding.vpOrderList.adapter = fragmentAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)
        // Opens on tab 2, the to-do list; getTabAt returns null and nothing is selected when there
        // are fewer than three tabs.
        binding.tabLayout.getTabAt(2)?.select()
        vm.initTitle(title)
    }

    /**
     * 构建筛选条件（支持 jobType 参数）
     */
    private fun buildFilterBean(): CrmOrderFilterBean {
        // Null when no filter has been saved for the fire module, in which case a new bean is made
        // that carries only jobTypes.
        var bean = OrderFilterStore.getOrderFilter(OrderModule.FIRE)

        val jobTypes = arrayListOf<Int>()
        // jobType "3" gives [3] and "-1" gives [-1], while "" or "abc" fails to parse and gives
        // [0].
        try {
            jobTypes.add(Integer.parseInt(jobType))
        } catch (e: Exception) {
            jobTypes.add(0)
        }

        if (bean == null) {
            bean = CrmOrderFilterBean(jobTypes = jobTypes)
        } else {
            // The stored jobTypes are replaced, so the routed jobType always wins over a saved
            // value.
            bean.jobTypes = jobTypes
        }
        return bean
    }
    override fun initView() {
        // Until this call, menuId, title and jobType hold their declared defaults.
        ARouter.getInstance().inject(this)

        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.rlTitle)

        // The popup must exist before listenObservable sets its selection listener.
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)

        binding.ivFilter.setOnClickListener {
            OrderRouter.openOrderFilter(menuId, OrderModule.FIRE, vm.orderFilterBean)
        }
    }

    override fun listenObservable() {
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(selectedDay: String?) {
                // Null or empty selections are ignored, and other days are stored in the view
                // model and then broadcast so that listeners on key_fire_date_refresh reload.
                if (!TextUtils.isEmpty(selectedDay)) {
                    vm.selectedDate = selectedDay
                    LiveBus.getInstance().getChannel("key_fire_date_refresh", String::class.java).value = selectedDay
                }
            }

            override fun onClickMonthView() {
                vm.showCalendarPop()
            }
        })

        // A calendar pick also moves the week strip to that day before broadcasting, which keeps
        // the strip and the popup in step.
        vm.calendarSelectPopup.setListener { selectDay ->
            vm.selectedDate = selectDay
            binding.weekView.setDate(selectDay)
            binding.weekView.refresh()

            LiveBus.getInstance()
                .getChannel<String>("key_fire_date_refresh", String::class.java)
                .value = selectDay
        }

        // The tab 0 badge shows the pushed text as-is; it is not stored, so updateTabCount never
        // adjusts it.
        LiveBus.getInstance().getChannel("allCount", String::class.java).observe(this) { count ->
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(0), count)
        }

        LiveBus.getInstance().getChannel("grabCount", String::class.java).observe(this) { count ->
            mGrabCount = count.toInt()
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(1), count)
        }

        // Stored so that later removal counts on the pending channel can be subtracted from this
        // total.
        LiveBus.getInstance().getChannel("pendingCount", String::class.java).observe(this) { count ->
            mPendingCount = count.toInt()
            OrderViewHelper.setOrderCountBadge(binding.tabLayout.getTabAt(2), count)
        }

        // Each pushed number of removed pending orders is subtracted from the tab 2 badge.
        LiveBus.getInstance()
            .getChannel("key_live_bus_order_list_pending_remove_count", Int::class.java)
            .observe(
                this@FireMainActivity
            ) { integer ->
                updateTabCount(
                    2,
                    integer
                )
            }

        // Each pushed number of removed grab orders is subtracted from the tab 1 badge.
        LiveBus.getInstance()
            .getChannel("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .observe(
                this@FireMainActivity
            ) { integer ->
                updateTabCount(
                    1,
                    integer
                )
            }

        LiveBus.getInstance()
            .getChannel("redCircleVisible", Boolean::class.java)
            .observe(this@FireMainActivity){
                val tab = binding.tabLayout.getTabAt(3)
                if (tab != null) {
                    // This expects tab 3 to have a custom view containing tv_red_circle; INVISIBLE
                    // hides the dot but keeps its space.
                    val cicleNum = tab.customView!!.findViewById<TextView>(R.id.tv_red_circle)
                    cicleNum.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            }

        // 筛选条件变化监听
        LiveBus.getInstance().getChannel(
            "key_live_bus_filtrate_order",
            CrmOrderFilterBean::class.java
        ).observe(this, { filterBean: CrmOrderFilterBean ->
            val isAllFilterEmpty = filterBean.communityIds.isNullOrEmpty() &&
                    filterBean.informTimeBegin.isNullOrEmpty() &&
                    filterBean.informTimeEnd.isNullOrEmpty() &&
                    filterBean.orderStatusList.isNullOrEmpty() &&
                    filterBean.departmentIds.isNullOrEmpty() &&
                    filterBean.intervalTypes.isNullOrEmpty()
            if (isAllFilterEmpty) {
                binding.ivFilter.setImageResource(R.drawable.common_icon_filter_white)
            } else {
                binding.ivFilter.setImageResource(R.drawable.common_icon_filter_red)
            }

            // 保持 jobTypes 不变
            val jobTypes = arrayListOf<Int>()
            try {
                jobTypes.add(Integer.parseInt(jobType))
            } catch (e: Exception) {
                jobTypes.add(0)
            }
            filterBean.jobTypes = jobTypes

            // The updated bean is what the filter screen receives the next time the icon is
            // clicked.
            vm.orderFilterBean = filterBean
        }, true)


    }


    // 扣减对应 tab 的数量并刷新角标
    private fun updateTabCount(tabIndex: Int, count: Int) {
        // Nothing happens when the tab does not exist.
        val tab = binding.tabLayout.getTabAt(tabIndex)
        if (tab != null) {
            // This expects the tab's custom view, set up by OrderViewHelper.initTabs, to contain
            // tv_order_count.
            val tvOrdercount = tab.customView!!.findViewById<TextView>(R.id.tv_order_count)
            // Index 1 adjusts the grab count and any other index adjusts the pending count. For
            // example, pending 5 minus 2 shows 3, above 99 shows "99+", while 0 or below hides the
            // badge.
            if (tabIndex == 1) {
                mGrabCount -= count
                if (mGrabCount > 0) {
                    tvOrdercount.text = if (mGrabCount > 99) "99+" else mGrabCount.toString()
                    tvOrdercount.visibility = View.VISIBLE
                } else {
                    tvOrdercount.visibility = View.GONE
                }
            } else {
                mPendingCount -= count
                if (mPendingCount > 0) {
                    tvOrdercount.text = if (mPendingCount > 99) "99+" else mPendingCount.toString()
                    tvOrdercount.visibility = View.VISIBLE
                } else {
                    tvOrdercount.visibility = View.GONE
                }
            }
        }
    }


}
