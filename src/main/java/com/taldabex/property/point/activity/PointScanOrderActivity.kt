/*
 * Shows scanned orders in two pager tabs, each a PointScanOrderListFragment built with the scanned
 * QRCode value: index 0 for grabbing and index 1 for pending work. initData saves the menu id with
 * the order filter store, builds the fragments and starts on tab 1. LiveBus events drive the count
 * badge on each tab. Full-count events overwrite mGrabCount or mPendingCount, and removal events
 * subtract from them through updateTabCount, so removals only make sense after a full count has
 * arrived.
 */
package com.taldabex.property.point.activity

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointActivityScanOrderBinding
import com.taldabex.property.point.fragment.PointScanOrderListFragment
import com.taldabex.property.point.viewmodel.PointScanOrderViewModel

import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule

import kotlin.jvm.JvmField

/**
 * 扫码
 */
@NBSInstrumented
@Route(path = "/qmPointModule/scanOrderlist")
class PointScanOrderActivity : BaseActivity<PointActivityScanOrderBinding, PointScanOrderViewModel>() {

    /**
     * Pager adapter over orderListFragments; the list order decides which fragment sits under
     * which tab.
     */
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    private val orderListFragments = arrayListOf<Fragment>()
    /**
     * Last known badge numbers for tab 1 (pending) and tab 0 (grab); removal events subtract from
     * these, so they must be set by a full-count event first.
     */
    private var mPendingCount = 0
    var mGrabCount = 0

    /**
     * Filled by the ARouter inject call in initView; the empty default is what gets saved if the
     * route passes no menuId.
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    /**
     * Handed unchanged to every list fragment so each list can use the scanned code.
     */
    @JvmField
    @Autowired(name = "QRCode")
    var qrCode: String = ""

    override fun getLayoutId(): Int = R.layout.point_activity_scan_order

    override fun getVariableId(): Int = BR.pointScanOrderVM

    override fun initData() {
        OrderFilterStore.saveMenuId(menuId,OrderModule.POINT)
        val tabTitles = arrayOf(StringUtils.getString(R.string.common_order_grab),StringUtils.getString(R.string.common_wait_to_do))
        // One fragment per title, with the loop index as the fragment's position, so tabTitles and
        // the fragment list stay in step.
        for (index in tabTitles.indices){
            val listFragment = PointScanOrderListFragment.newInstance(index,qrCode)
            orderListFragments.add(listFragment)
        }
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager,orderListFragments)
        binding.vpOrderList.run {
            adapter = mVpOrderListAdapter
        }
        // setupWithViewPager builds the tabs from the adapter, so the tabs exist before initTabs
        // and getTabAt use them.
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, tabTitles)
        OrderViewHelper.updateTabSelection(binding.tabLayout, 1)
        val tabAt = binding.tabLayout.getTabAt(1)
        tabAt?.select()
    }

    override fun initView() {
        // Must run before menuId and qrCode are read; until then they hold their empty defaults.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.point_standard_inspection_title)
    }

    override fun listenObservable() {
        // Full grab count as a string for tab 0; for example "150" stores 150 and shows "99+".
        // Every tab needs a custom view with tv_order_count, or the !! call throws.
        LiveBus.getInstance().getOrCreate("grabCount", String::class.java)
            .observe(this) { count ->
                val tabAt = binding.tabLayout.getTabAt(0)
                if (tabAt != null) {
                    val customView = tabAt.customView
                    val tvCount = customView!!.findViewById<TextView>(R.id.tv_order_count)
                    if (count > "0") {
                        mGrabCount = count.toInt()
                        if(Integer.parseInt(count)>99){
                            tvCount.text = "99+"
                        }else {
                            tvCount.text = count
                        }
                        tvCount.visibility = View.VISIBLE
                    } else {
                        mGrabCount = 0
                        tvCount.visibility = View.GONE
                    }
                }
            }
        // Removal counts are subtracted from the stored total, not written over it.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count",Int::class.java).observe(this){
            updateTabCount(1, count = it)
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count",Int::class.java).observe(this){
            updateTabCount(0, count = it)
        }
        // Same handling as grabCount, but for tab 1 and mPendingCount.
        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java)
            .observe(this) { count ->
                val tabAt = binding.tabLayout.getTabAt(1)
                if (tabAt != null) {
                    val customView = tabAt.customView
                    val tvCount = customView!!.findViewById<TextView>(R.id.tv_order_count)
                    if (count > "0") {
                        mPendingCount = count.toInt()
                        if(Integer.parseInt(count)>99){
                            tvCount.text = "99+"
                        }else {
                            tvCount.text = count
                        }
                        tvCount.visibility = View.VISIBLE
                    } else {
                        mPendingCount = 0
                        tvCount.visibility = View.GONE
                    }
                }
            }

        //切换tab
        LiveBus.getInstance().getOrCreate("key_live_bus_change_tab_type", Int::class.java)
            .observeSticky(this, Observer {
                // Guards against indexes past the last tab; a bad index is ignored rather than
                // selecting nothing.
                if(it < binding.tabLayout.tabCount){
                    val tab = binding.tabLayout.getTabAt(it)
                    tab?.select()
                }
            }, true)
    }

    /**
     * 更新tab上的数量
     */
    private fun updateTabCount(position: Int, count: Int) {
        // Does nothing if no tab exists at position.
        val tabAt = binding.tabLayout.getTabAt(position)
        if (tabAt != null) {
            val customView = tabAt .customView
            val tvCount = customView!!.findViewById<TextView>(R.id.tv_order_count)
            // Counts at or below zero hide the badge; above 99 shows "99+".
            var countKey=0
            // Any position other than 0 updates the pending counter, not only position 1.
            if(position==0){
                // For example, mGrabCount 5 minus a removal of 2 shows 3.
                mGrabCount -= count
                countKey= mGrabCount
            }else{
                mPendingCount -= count
                countKey= mPendingCount
            }
            // For example, mPendingCount 3 minus a removal of 5 gives -2, which hides the badge
            // and leaves the counter negative for the next update.
            if(countKey > 0){
                tvCount.text = if (countKey > 99) "99+" else countKey.toString()
                tvCount.visibility = View.VISIBLE
            }else{
                tvCount.visibility = View.GONE
            }
        }
    }

}
