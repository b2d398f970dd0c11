/*
 * Shows scanned-code orders in two tabs, a grab list at position 0 and a to-do list at position 1,
 * each an FmScanOrderListFragment built with the scanned QRCode. initView injects the routed
 * extras, and initData builds the pager and opens tab 1. LiveBus events keep the count badges on
 * both tabs in step with mGrabCount and mPendingCount.
 */
package com.taldabex.property.fm.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityScanOrderBinding
import com.taldabex.property.fm.fragment.FmScanOrderListFragment
import com.taldabex.property.fm.viewmodel.FmScanOrderViewModel
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import com.blankj.utilcode.util.StringUtils
import kotlin.jvm.JvmField

/**
 * description:扫码单列表
 */
@Route(path = "/fmModule/scanOrderlist")
class FmScanOrderActivity : BaseActivity<FmActivityScanOrderBinding, FmScanOrderViewModel>() {

    /**
     * Filled from the menuId extra by the inject call in initView, then handed to OrderFilterStore
     * in initData.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    @Autowired(name = "QRCode")
    @JvmField
    var qrCode: String? = ""

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Holds the pages in tab order; initData fills it and hands it to the pager adapter.
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()

    /**待处理数量*/
    var mPendingCount:Int = 0

    /**抢单数量*/
    var mGrabCount:Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_scan_order
    }

    override fun getVariableId(): Int {
        return BR.fmScanOrderVM
    }

    override fun initData() {
        // Saves menuId for the FM order module; when no menuId extra was sent, this is an empty
        // string.
        OrderFilterStore.saveMenuId(menuId, OrderModule.FM)
        val tabNames = arrayOf(StringUtils.getString(R.string.common_order_grab),StringUtils.getString(R.string.common_wait_to_do))
        for (tabIndex in tabNames.indices) {
            // The loop index doubles as the list type, so fragment 0 pairs with the grab title and
            // fragment 1 with the to-do title.
            val orderListFragment = FmScanOrderListFragment.newInstance(tabIndex,qrCode)
            orderListFragments!!.add(orderListFragment)
        }
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        //ui
        OrderViewHelper.initTabs(binding.tabLayout, tabNames)
        // Tab 1, the to-do list, is styled and selected as the opening page instead of the first
        // tab.
        OrderViewHelper.updateTabSelection(binding.tabLayout, 1)
        binding.tabLayout.getTabAt(1)?.select()
    }

    override fun initView() {
        // Fills menuId and qrCode from the intent extras; until this runs they keep their declared
        // defaults.
        ARouter.getInstance().inject(this)

        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fm_equipment_inspection_title)
    }



    override fun listenObservable() {
        // The grab badge receives the full total as a string, compared with "0" as text. "12"
        // passes, while "0" or "-3" hides the badge. "150" is shown as 99+, but mGrabCount keeps
        // 150 so later subtraction stays exact.
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this, {
            val tab = binding.tabLayout.getTabAt(0)
            if (tab != null) {
                // The !! expects each tab to carry a custom view holding tv_order_count; a tab
                // without one throws here.
                val tvOrderCount: TextView = tab.customView!!.findViewById(R.id.tv_order_count)
                mGrabCount = 0
                if (it > "0") {
                    mGrabCount = it.toInt()
                    if (it.toInt() > 99)
                        tvOrderCount.text = "99+"
                    else
                        tvOrderCount.text = it
                    tvOrderCount.visibility = View.VISIBLE
                } else
                    tvOrderCount.visibility = View.GONE
            }
        })
        // Removal events carry how many orders left a list, and updateTabCount subtracts them from
        // the stored totals instead of replacing them.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).observe(this, {
           updateTabCount(1, it)
        })
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).observe(this, {
            updateTabCount(0, it)
        })
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this, {
            val tab = binding.tabLayout.getTabAt(1)
            if (tab != null) {
                val tvOrderCount: TextView = tab.customView!!.findViewById(R.id.tv_order_count)
                mPendingCount = 0
                if (it > "0") {
                    mPendingCount = it.toInt()
                    if (it.toInt() > 99)
                        tvOrderCount.text = "99+"
                    else
                        tvOrderCount.text = it
                    tvOrderCount.visibility = View.VISIBLE
                } else
                    tvOrderCount.visibility = View.GONE
            }
        })

        LiveBus.getInstance().getOrCreate("key_live_bus_change_tab_type", Int::class.java).observeSticky(this, {
            // An index at or past the tab count is skipped, and getTabAt returns null for a
            // negative one, so only valid tabs get selected.
            if (it < binding.tabLayout.tabCount)
                binding.tabLayout.getTabAt(it)?.select()
        }, true)
    }

    /**
     * 更新Tab计数
     */
    private fun updateTabCount(position: Int, count: Int) {
        // Position 0 updates mGrabCount and any other position updates mPendingCount. Example:
        // with mPendingCount 101 and count 3, the total drops to 98 and the badge shows 98. A
        // total of 0 or below hides the badge.
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null) {
            val customView = tab.customView!!
            val tvOrderCount: TextView = customView.findViewById(R.id.tv_order_count)
            if (position == 0) {
                mGrabCount -= count
                if (mGrabCount > 0) {
                    tvOrderCount.text = if (mGrabCount > 99) "99+" else mGrabCount.toString()
                    tvOrderCount.visibility = View.VISIBLE
                } else {
                    tvOrderCount.visibility = View.GONE
                }
            } else {
                mPendingCount -= count
                if (mPendingCount > 0) {
                    tvOrderCount.text = if (mPendingCount > 99) "99+" else mPendingCount.toString()
                    tvOrderCount.visibility = View.VISIBLE
                } else {
                    tvOrderCount.visibility = View.GONE
                }
            }
        }
    }
}
