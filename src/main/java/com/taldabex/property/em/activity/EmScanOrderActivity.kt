/*
 * Lists the orders matched by a scanned code in two tabs: grab orders at position 0 and to-do
 * orders at position 1. Each tab is an EmScanOrderListFragment given its position and the injected
 * QR code. initView must inject menuId and qrCode before initData stores the menu id and builds
 * the pages. Count strings posted on LiveBus set each tab's badge and reset mGrabCount or
 * mPendingCount. Removal events then subtract from those totals through updateTabCount. A sticky
 * tab-type event can switch the selected tab.
 */
package com.taldabex.property.em.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.databinding.EmActivityScanOrderBinding
import com.taldabex.property.em.fragment.EmScanOrderListFragment
import com.taldabex.property.em.viewmodel.EmScanOrderViewModel
import com.blankj.utilcode.util.StringUtils
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import kotlin.jvm.JvmField

@Route(path = "/emModule/scanOrderlist")
class EmScanOrderActivity :
    BaseActivity<EmActivityScanOrderBinding, EmScanOrderViewModel>() {
    @JvmField
    @Autowired(name = "menuId")
    var menuId = ""

    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String? = ""
    /**
     * Running badge totals; the count observers reset them and updateTabCount subtracts from them.
     */
    var mGrabCount = 0
    var mPendingCount = 0
    private val orderListFragments: MutableList<Fragment> = ArrayList()
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.em_activity_scan_order
    }

    override fun getVariableId(): Int {
        return BR.fmScanOrderVM
    }

    override fun initData() {
        // Records menuId for the EM order module in the shared filter store.
        OrderFilterStore.saveMenuId(menuId, OrderModule.EM)
        val titles =
            arrayOf<String>(StringUtils.getString(R.string.common_order_grab),
                StringUtils.getString(R.string.common_wait_to_do)
            )
        // The loop index is the tab position, so fragment 0 lists grab orders and fragment 1 lists
        // to-do orders.
        for (i in titles.indices) {
            val fragment = EmScanOrderListFragment.newInstance(i, qrCode)
            orderListFragments.add(fragment)
        }
        mVpOrderListAdapter =
            BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.vpOrderList.setAdapter(mVpOrderListAdapter)
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        // The badge code below looks up tv_order_count inside each tab's custom view, so the tabs
        // need custom views set here; a tab without one makes view!! throw.
        OrderViewHelper.initTabs(binding.tabLayout, titles)
        // Opens on the to-do tab at position 1.
        OrderViewHelper
            .updateTabSelection(binding.tabLayout, 1)
        binding.tabLayout.getTabAt(1)?.select()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.em_equipment_inspection_title)
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("grabCount", String::class.java)
            .observe(
                this
            ) { count: String? ->
                val tabAt = binding.tabLayout.getTabAt(0)
                if (tabAt != null) {
                    val view = tabAt.customView
                    val tvGrabCount = view!!.findViewById<TextView>(R.id.tv_order_count)
                    // This is a string comparison: "12" compares greater than "0" and shows a
                    // badge, while "0" and "" hide it.
                    if (count!!.compareTo("0") > 0) {
                        mGrabCount = count.toInt()
                        // Counts above 99 are capped in the text, so "150" shows "99+", while
                        // mGrabCount keeps 150.
                        if (count.toInt() > 99) {
                            tvGrabCount.text = "99+"
                        } else {
                            tvGrabCount.text = count
                        }
                        tvGrabCount.visibility = View.VISIBLE
                    } else {
                        mGrabCount = 0
                        tvGrabCount.visibility = View.GONE
                    }
                }
            }

        // Pending removals adjust position 1 and grab removals adjust position 0.
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_order_list_pending_remove_count",
                Int::class.java
            )
            .observe(
                this
            ) { removeCount: Int -> updateTabCount(1, removeCount) }
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .observe(
                this
            ) { removeCount: Int -> updateTabCount(0, removeCount) }
        LiveBus.getInstance()
            .getOrCreate("pendingCount", String::class.java)
            .observe(
                this
            ) { count: String? ->
                val tabAt =
                    binding.tabLayout.getTabAt(1)
                if (tabAt != null) {
                    val view = tabAt.customView
                    val tvPendingCount = view!!.findViewById<TextView>(R.id.tv_order_count)
                    if (count!!.compareTo("0") > 0) {
                        mPendingCount = count.toInt()
                        if (count.toInt() > 99) {
                            tvPendingCount.text = "99+"
                        } else {
                            tvPendingCount.text = count
                        }
                        tvPendingCount.visibility = View.VISIBLE
                    } else {
                        mPendingCount = 0
                        tvPendingCount.visibility = View.GONE
                    }
                }
            }
        // Being sticky, a type posted before this screen observed is still delivered. A type at or
        // beyond the tab count is ignored, and a negative one gets a null tab from getTabAt, which
        // ?. skips.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_change_tab_type", Int::class.java)
            .observeSticky(this, { type: Int ->
                if (type < binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(type)
                    tab?.select()
                }
            }, true)
    }

    /**
     * Position 0 adjusts mGrabCount and any other position adjusts mPendingCount. The badge hides
     * at zero or below. Above 99 it shows "99+", so 150 shows "99+".
     */
    private fun updateTabCount(position: Int, removeCount: Int) {
        val tabAt = binding.tabLayout.getTabAt(position)
        if (tabAt != null) {
            val view = tabAt.customView
            // One TextView serves both branches; it is the badge of whichever tab position was
            // passed.
            val tvGrabCount = view!!.findViewById<TextView>(R.id.tv_order_count)
            if (position == 0) {
                // With mGrabCount 5, removing 2 shows "3". Removing 7 leaves -2, which hides the
                // badge, and the value stays negative until the next "grabCount" post resets it.
                mGrabCount -= removeCount
                if (mGrabCount > 0) {
                    tvGrabCount.text = if (mGrabCount > 99) "99+" else mGrabCount.toString()
                    tvGrabCount.visibility = View.VISIBLE
                } else {
                    tvGrabCount.visibility = View.GONE
                }
            } else {
                mPendingCount -= removeCount
                if (mPendingCount > 0) {
                    tvGrabCount.text = if (mPendingCount > 99) "99+" else mPendingCount.toString()
                    tvGrabCount.visibility = View.VISIBLE
                } else {
                    tvGrabCount.visibility = View.GONE
                }
            }
        }
    }
}
