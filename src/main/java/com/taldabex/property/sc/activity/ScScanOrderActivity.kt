/*
 * Shows a two-tab pager of scan-based order lists, grab orders at index 0 and pending at index 1,
 * each tab a ScScanOrderListFragment built with its index and the injected QR code. Badge counts
 * on the tabs come in through LiveBus. A count event sets mGrabCount or mPendingCount outright,
 * and a remove-count event subtracts from that same field through updateTabCount, so both paths
 * must keep these fields matching the shown badge. The screen also listens for a sticky tab-switch
 * event and passes a scan result from request 999 back out on the bus.
 */
package com.taldabex.property.sc.activity

import app.net.util.logByClass
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityScanOrderBinding
import com.taldabex.property.sc.fragment.ScScanOrderListFragment
import com.taldabex.property.sc.viewmodel.ScScanOrderViewModel
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import com.blankj.utilcode.util.StringUtils

@Route(path = "/smModule/scanOrderlist")
@NBSInstrumented
class ScScanOrderActivity :
    BaseActivity<ScActivityScanOrderBinding, ScScanOrderViewModel>() {

    /**
     * Built once in initData over orderListFragments, in the same order as the tab titles, so list
     * position equals tab index.
     */
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    private val orderListFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Running badge totals for tab 0 and tab 1. Count events replace them, and remove events lower
     * them.
     */
    var mGrabCount = 0
    private var mPendingCount = 0

    /**
     * Filled by ARouter.inject in initView and stays an empty string until then. initData stores
     * it for the SC module through OrderFilterStore.
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId = ""

    /**
     * Passed unchanged to both list fragments when they are created.
     */
    @JvmField
    @Autowired(name = "QRCode")
    var qrCode = ""

    /**
     * 抢单center消除数量
     */
    // 表示tab的消除，0：抢单，1：待办
    private fun updateTabCount(type: Int, removeCount: Int) {
        // Returns silently if the tab is missing. The `!!` requires the tab to have a custom view
        // that contains tv_order_count.
        val tab = (binding as ScActivityScanOrderBinding).tabLayout.getTabAt(type) ?: return
        val tvOrderCount: TextView = tab.customView!!.findViewById(R.id.tv_order_count)

        // Lowers the shared field in place. For example, mGrabCount 5 with removeCount 2 becomes 3
        // and shows "3"; with removeCount 7 it becomes -2, and the badge is hidden.
        val count = if (type == 0) {
            mGrabCount -= removeCount
            mGrabCount
        } else {
            mPendingCount -= removeCount
            mPendingCount
        }
        // Any total of 0 or less hides the badge, and anything above 99 is capped as "99+".
        if (count > 0) {
            if (count > 99) {
                tvOrderCount.text = "99+"
            } else {
                tvOrderCount.text = count.toString()
            }
            tvOrderCount.visibility = View.VISIBLE
        } else {
            tvOrderCount.visibility = View.GONE
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.sc_activity_scan_order
    }

    override fun getVariableId(): Int {
        return BR.scScanOrderVM
    }

    override fun initData() {
        // 暂存菜单参数
        OrderFilterStore.saveMenuId(menuId, OrderModule.SC)

        val dataArray =
            arrayOf(
                StringUtils.getString(R.string.common_order_grab),
                StringUtils.getString(R.string.common_wait_to_do)
            )
        // One fragment per title index, so exactly two fragments exist, at indices 0 and 1.
        for (tab in dataArray.indices) {
            val fragment = ScScanOrderListFragment.newInstance(tab, qrCode)
            orderListFragments.add(fragment)
        }
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // A limit of 2 keeps both pages in memory when switching tabs.
        binding.vpOrderList.offscreenPageLimit = 2
        binding.vpOrderList.adapter = mVpOrderListAdapter
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // Badge lookups later fetch views from the tabs' custom views by id, and all of them run
        // after this setup.
        OrderViewHelper.instance.initTabs(binding.tabLayout, dataArray)
        // Opens on the pending tab (index 1) rather than the grab tab.
        OrderViewHelper.instance.updateTabSelection(binding.tabLayout, 1)
        binding.tabLayout.getTabAt(1)?.select()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.sc_main_title)
    }

    override fun listenObservable() {

        // 抢单tab的角标数量
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java).observe(this,
            Observer {
                val tab = (binding as ScActivityScanOrderBinding).tabLayout.getTabAt(0) ?: return@Observer
                val tvOrderCount: TextView = tab.customView!!.findViewById(R.id.tv_order_count)

                // This compares strings, not numbers. "120" > "0" holds, so the count becomes 120
                // and the badge shows "99+", while "0" resets the count to 0 and hides the badge.
                if (it > "0") {
                    mGrabCount = it.toInt()
                    if (it.toInt() > 99) {
                        tvOrderCount.text = "99+"
                    } else {
                        tvOrderCount.text = it
                    }
                    tvOrderCount.visibility = View.VISIBLE
                } else {
                    mGrabCount = 0
                    tvOrderCount.visibility = View.GONE
                }
            })

        // 待办tab的角标数量
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java).observe(this, Observer {
            val tab = (binding as ScActivityScanOrderBinding).tabLayout.getTabAt(1) ?: return@Observer
            val tvOrderCount: TextView = tab.customView!!.findViewById(R.id.tv_order_count)
            // Works the same way as the grab badge, but sets mPendingCount on tab 1.
            if (it > "0") {
                mPendingCount = it.toInt()
                if (mPendingCount > 99) {
                    tvOrderCount.text = "99+"
                } else {
                    tvOrderCount.text = it
                }
                tvOrderCount.visibility = View.VISIBLE
            } else {
                mPendingCount = 0
                tvOrderCount.visibility = View.GONE
            }
        })

        /**
         * 待办列表的消除数量
         */
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_order_list_pending_remove_count",
                Int::class.java
            )
            .observe(this, Observer {
                // Removals from the pending list lower the tab-1 total, and the grab-list removals
                // below lower the tab-0 total.
                updateTabCount(1, it)
            })

        /**
         * 抢单列表的消除数量
         */
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
            .observe(this, Observer {
                updateTabCount(0, it)
            })
        LiveBus.getInstance()
            .getOrCreate("redCircleVisible", Boolean::class.java)
            .observe(this, Observer {
                val tab = (binding as ScActivityScanOrderBinding).tabLayout.getTabAt(2) ?: return@Observer
                val tvRedCircle: TextView = tab.customView!!.findViewById(R.id.tv_red_circle)
                tvRedCircle.visibility = if (it) View.VISIBLE else View.INVISIBLE
            })

        // As a sticky observer it still receives a value posted before this screen subscribed.
        // Indices at or above tabCount are ignored, so 1 selects pending and 5 does nothing.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_change_tab_type", Int::class.java)
            .observeSticky(this, Observer {
                if (it < binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(it)?.select()
                }
            }, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 999 is forwarded. The content may be null if
        // no Intent came back, and it is posted on the bus as-is.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            val content = data?.getStringExtra("content")
            logByClass("onActivityResult---scanCode--------:$content")
            LiveBus.getInstance()
                .getOrCreate("key_sc_scan_coe", String::class.java).value = content
        }
    }
}
