/*
 * Lists scanned orders in two tabs, grab at index 0 and to-do at index 1, each a
 * FireScanOrderListFragment given its index and the scanned qrCode. initData saves the menu id to
 * the order filter store, builds the pager and tabs and selects the to-do tab. Badge counts reach
 * the tabs through the LiveBus in two ways. String totals on "grabCount" and "pendingCount"
 * overwrite mGrabCount and mPendingCount, and removal counts on the two remove keys subtract from
 * them through updateTabCount. A separate key lets other screens switch the selected tab.
 */
package com.taldabex.fire.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireActivityScanOrderBinding
import com.taldabex.fire.fragment.FireScanOrderListFragment
import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import com.blankj.utilcode.util.StringUtils
import com.taldabex.fire.BR
import kotlin.jvm.JvmField

@Route(path = "/module_fire/FireScanOrderActivity")
class FireScanOrderActivity : BaseActivity<FireActivityScanOrderBinding, EmptyViewModel>() {

    /**
     * Running badge totals for tab 0 (mGrabCount) and tab 1 (mPendingCount), which the count
     * observers set and updateTabCount lowers.
     */
    var mGrabCount = 0
    var mPendingCount = 0

    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    @Autowired(name = "QRCode")
    @JvmField
    var qrCode: String? = ""

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Subtracts integer from the counter chosen by p (0 is grab, any other index is pending) and
     * redraws that tab's badge. For example, mGrabCount 101 minus 1 gives 100 and shows "99+",
     * while mPendingCount 2 minus 2 gives 0 and hides the badge.
     */
    private fun updateTabCount(p: Int, integer: Int) {
        val item = binding.tabLayout.getTabAt(p)
        if (item != null) {
            // Requires the tab to carry a custom view containing tv_order_count, otherwise the !!
            // throws.
            val tvCount =  item.customView!!.findViewById(R.id.tv_order_count) as TextView
            val count =
                when (p) {
                    0 -> {
                       mGrabCount -=integer
                        mGrabCount
                    }
                    else -> {
                        mPendingCount -=integer
                        mPendingCount
                    }
                }
            // Zero or negative totals hide the badge instead of showing a number.
            if (count>0){
                tvCount.setText(if (count > 99) "99+" else count.toString())
                tvCount.visibility = View.VISIBLE
            }else{
                tvCount.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fire_activity_scan_order

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Stores menuId under the FIRE module; it relies on inject in initView having already
        // filled menuId.
        OrderFilterStore.saveMenuId(menuId, OrderModule.FIRE)

        val tabTitles =
            arrayOf(StringUtils.getString(R.string.common_order_grab), StringUtils.getString(R.string.common_wait_to_do))
        // One fragment per title; the index tells the fragment which list it is (0 grab, 1 to-do),
        // and the same qrCode goes to both.
        tabTitles.forEachIndexed { index, title ->
            val list = FireScanOrderListFragment.newInstance(index, qrCode)
            fragments.add(list)
        }
        //初始化适配器
        pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.vpOrderList.setAdapter(pagerAdapter)

        //关联TabLayout与ViewPager
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)

        // 初始化Tab标签（文本+默认选中样式）
        OrderViewHelper.initTabs(
            binding.tabLayout,
            tabTitles,
        )
        // Styles tab 1 as selected and then actually selects it, so the screen opens on the to-do
        // list.
        OrderViewHelper.updateTabSelection(
            binding.tabLayout,
            1
        )
        val tabAt = binding.tabLayout.getTabAt(1)
        tabAt?.select()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        //初始化 toolbar
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fire_equipment_inspection_title)
    }

    override fun listenObservable() {

        LiveBus.getInstance().getOrCreate("grabCount", String::class.java)
            .observe(this) {
                val item = binding.tabLayout.getTabAt(0)
                if (item != null) {
                    val tvCount = item.customView!!.findViewById(R.id.tv_order_count) as TextView
                    when {
                        // Compares strings, not numbers, so "5" and "10" take this branch while
                        // "0", "" and "-3" fall to the else branch.
                        it > "0" -> {
                            mGrabCount = it.toInt()
                            when {
                                // Totals above 99 show as "99+"; otherwise the received string is
                                // shown as is.
                                it.toInt() > 99 -> tvCount.text = "99+"
                                else -> tvCount.text = it
                            }
                            tvCount.visibility = View.VISIBLE
                        }
                        else -> {
                            mGrabCount = 0
                            tvCount.visibility = View.GONE
                        }
                    }
                }
            }

        // Removals from the pending list lower tab 1's count, and removals from the grab list
        // lower tab 0's count.
        LiveBus.getInstance().getOrCreate<Int>("key_live_bus_order_list_pending_remove_count", Int::class.java).observe(this) {
            updateTabCount(1,it)
        }

        LiveBus.getInstance().getOrCreate<Int>("key_live_bus_order_list_grab_remove_count", Int::class.java).observe(this) {
            updateTabCount(0,it)
        }

        LiveBus.getInstance().getOrCreate("pendingCount", String::class.java)
            .observe(this) {
                val item = binding.tabLayout.getTabAt(1)
                if (item != null) {
                    val tvCount = item.customView!!.findViewById(R.id.tv_order_count) as TextView
                    when {
                        it > "0" -> {
                            mPendingCount = it.toInt()
                            when {
                                it.toInt() > 99 -> tvCount.text = "99+"
                                else -> tvCount.text = it
                            }
                            tvCount.visibility = View.VISIBLE
                        }
                        else -> {
                            mPendingCount = 0
                            tvCount.visibility = View.GONE
                        }
                    }
                }
            }

        LiveBus.getInstance().getOrCreate("key_live_bus_change_tab_type", Int::class.java)
            .observe(this, {
                // Indexes at or above tabCount are ignored, and getTabAt returns null for negative
                // ones, so only existing tabs get selected.
                if (it < binding.tabLayout.tabCount) {
                    val tabAt = binding.tabLayout.getTabAt(it)
                    tabAt?.select()
                }

            }, true)
    }
}
