/*
 * Shows quality-inspection order lists in a tab layout backed by a view pager, with one fragment
 * per name in the common_order_tabs array. Tab position 2 holds the to-do fragment and is selected
 * at start. The other positions get a QmOrderListFragment built from the saved QM filter and
 * today's date. menuId is filled by the ARouter inject in initView, then used by initData and
 * rightIconClick. listenObservable ties the week view and calendar popup to the
 * "key_qm_date_refresh" bus key. It also updates tab badges from count events and keeps
 * vm.orderFilterBean in step with filter changes, which the toolbar's right icon passes on.
 */
package com.taldabex.property.qm.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.helper.OrderViewHelper
import app.commonlib.widget.CalendarPopupWindow
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.router.OrderRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.WeekDayView
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmActivityMainBinding
import com.taldabex.property.qm.fragment.QmOrderListFragment
import com.taldabex.property.qm.fragment.QmTodoOrderListFragment
import com.taldabex.property.qm.viewmodel.QmMainViewModel
import com.blankj.utilcode.util.TimeUtils
import kotlin.jvm.JvmField

@Route(path = "/qmStandardModule/orderlist")
class QmMainActivity : BaseActivity<QmActivityMainBinding, QmMainViewModel>() {

    /**
     * Fragments in tab order; the pager adapter is built from this list, so its index matches the
     * tab position.
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()
    /**
     * Last grab and pending totals from the "grabCount" and "pendingCount" bus events, reduced
     * locally by updateTabCount when orders are removed.
     */
    private var mGrabCount = 0
    private var mPendingCount = 0
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    /**
     * 更新tab count
     */
    private fun updateTabCount(tabPosition: Int, orderNum: Int) {
        val tab = binding.tabLayout.getTabAt(tabPosition)
        if (tab != null) {
            val tabCustomView = tab.customView
            val countView: TextView = tabCustomView!!.findViewById(R.id.tv_order_count)
            var count: Int
            // Position 1 takes from the grab total and every other position from the pending
            // total. Example: pending 5, orderNum 2 gives 3 and shows "3"; a result of 120 shows
            // "99+"; zero or below hides the badge.
            if (tabPosition == 1) {
                count = mGrabCount - orderNum
                mGrabCount = count
            } else {
                count = mPendingCount - orderNum
                mPendingCount = count
            }
            if (count > 0) {
                countView.text = if (count > 99) "99+" else count.toString()
                countView.visibility = View.VISIBLE
            } else {
                countView.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.qm_activity_main
    }

    override fun getVariableId(): Int {
        return BR.qmMainVM
    }

    override fun initData() {
        // The menu id is stored for OrderModule.QM before the saved filter for that module is
        // read.
        OrderFilterStore.saveMenuId(menuId, OrderModule.QM)
        val tabNames = this.resources.getStringArray(R.array.common_order_tabs)
        // Today's date as yyyy-MM-dd, given to each regular list fragment.
        val nowDateString =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val filterBean = OrderFilterStore.getOrderFilter(OrderModule.QM)
        vm.orderFilterBean = filterBean
        OrderViewHelper.updateFilterIcon(toolbarViewModel, filterBean)

        for (i in 0 until tabNames.size) {
            val fragment: Fragment
            // Only index 2 gets the to-do fragment, which takes no filter or date.
            if (i == 2) {
                fragment = QmTodoOrderListFragment()
            } else {
                fragment = QmOrderListFragment.newInstance(i, filterBean, nowDateString)
            }
            orderListFragments!!.add(fragment)
        }
        mVpOrderListAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // Keeps pages within three positions of the current one alive, so switching tabs does not
        // rebuild their fragments.
        binding.vpOrderList.setOffscreenPageLimit(3)
        binding.vpOrderList.setAdapter(mVpOrderListAdapter)
        // Tabs are created from the adapter here, before initTabs styles them with the names.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        // 初始化 tab
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)

        // 选择“待办”tab
        val pendingTab = binding.tabLayout.getTabAt(2)
        // getTabAt returns null when there are fewer than three tabs, so selection is skipped.
        if (pendingTab != null) {
            pendingTab.select()
        }
    }

    override fun initView() {
        // Fills menuId through the generated syringe from the launch intent.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.qm_standard_inspection_title)

        // listenObservable sets a listener on this popup, so it has to exist by then.
        vm.calendarSelectPopup = CalendarPopupWindow(mContext)
    }

    override fun listenObservable() {
        binding.weekView.setOnDayClick(object : WeekDayView.DayClickListener {
            override fun onClickDay(day: String?) {
                // Empty or null days are ignored. Other days are stored on the view model and
                // broadcast so the list fragments can reload for that date.
                if (!TextUtils.isEmpty(day)) {
                    val date = day
                    vm.selectedDate = date
                    LiveBus.getInstance().getOrCreate<String>("key_qm_date_refresh", String::class.java)
                        .setValue(date)
                }
            }

            override fun onClickMonthView() {
                vm.showCalendarPop()
            }
        })

        // A date picked in the calendar also moves the week view and is broadcast on the same key
        // as a week-view click.
        vm.calendarSelectPopup.setListener { selectedCallBackDay ->
            vm.selectedDate = selectedCallBackDay
            binding.weekView.setDate(selectedCallBackDay)
            binding.weekView.refresh()
            LiveBus.getInstance()
                .getOrCreate<String>("key_qm_date_refresh", String::class.java)
                .setValue(selectedCallBackDay)
        }

        LiveBus.getInstance().getOrCreate<String>("allCount", String::class.java)
            .observe(this) { orderNum ->
                val tab = binding.tabLayout.getTabAt(0)
                OrderViewHelper.setOrderCountBadge(tab, orderNum)
            }

        // The total is kept so that later removal events can count down from it.
        LiveBus.getInstance().getOrCreate<String>("grabCount", String::class.java)
            .observe(this) { count ->
                mGrabCount = count.toInt()
                val tab = binding.tabLayout.getTabAt(1)
                OrderViewHelper.setOrderCountBadge(tab, count)
            }

        LiveBus.getInstance().getOrCreate<String>("pendingCount", String::class.java)
            .observe(this) { count ->
                mPendingCount = count.toInt()
                val tab = binding.tabLayout.getTabAt(2)
                OrderViewHelper.setOrderCountBadge(tab, count)
            }

        // Removal counts subtract from the pending total on tab 2 and the grab total on tab 1.
        LiveBus.getInstance()
            .getOrCreate<Int>("key_live_bus_order_list_pending_remove_count", Int::class.java)
            .observe(this) { orderNum -> updateTabCount(2, orderNum) }

        LiveBus.getInstance()
            .getOrCreate<Int>("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .observe(this) { orderNum -> updateTabCount(1, orderNum) }

        LiveBus.getInstance()
            .getOrCreate<Boolean>("redCircleVisible", Boolean::class.java)
            .observe(this) { visible ->
                val tab = binding.tabLayout.getTabAt(3)
                if (tab != null) {
                    val tabCustomView = tab.customView
                    val redCircleView: TextView =
                        tabCustomView!!.findViewById(R.id.tv_red_circle)
                    // INVISIBLE rather than GONE keeps the dot's space in the tab layout.
                    redCircleView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
            }

        // A sticky observer also receives a filter posted before registration. The filter is
        // stored so rightIconClick passes the latest one.
        LiveBus.getInstance()
            .getOrCreate<CrmOrderFilterBean?>("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(
                this,
                Observer { bean ->
                    OrderViewHelper.updateFilterIcon(toolbarViewModel, bean)
                    vm.orderFilterBean = bean
                },
                true
            )
    }

    override fun rightIconClick() {
        // Opens the filter screen with this menu id, the QM module and the current filter.
        OrderRouter.openOrderFilter(menuId, OrderModule.QM, vm.orderFilterBean)
    }
}
