/*
 * Lets the user drill down through site levels with a bread crumb tab bar, one fragment per tab.
 * initView wires the tab bar's callbacks and then requests the first tab. pushFragment runs from
 * the onAdded callback and from view model event 1, building a RelationSiteFragment with its title
 * and tab index. It stacks that fragment in the container and records it both on the fragment back
 * stack and in fragmentStack. A removed tab or view model event 4 pops the top fragment again, and
 * each key_scanning_site event adds one more tab. Back closes the whole activity instead of
 * stepping back.
 */
package com.taldabex.scanning.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.WorkOrderData
import com.taldabex.scanning.customize.BreadCrumbsView
import com.taldabex.scanning.databinding.QdScanningRelationSiteBinding
import com.taldabex.scanning.fragment.RelationSiteFragment
import com.taldabex.scanning.viewmodel.RelationSiteViewModel
import app.command.Message2
import com.taldabex.scanning.BR
import java.util.LinkedList

@Route(path = "/scan/RelationSiteActivity")
@NBSInstrumented
class RelationSiteActivity : BaseActivity<QdScanningRelationSiteBinding, RelationSiteViewModel>() {

    /**
     * Mirrors the fragments this activity has added, in push order. popFragment relies on its last
     * element matching the top of the fragment back stack, and it never shrinks below one entry.
     */
    private val fragmentStack = LinkedList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_relation_site
    }

    override fun getVariableId(): Int {
        return BR.RelationSiteVM
    }

    override fun initData() {
    }

    override fun initView() {
        initTitle()
        binding.breadCrumbs.onTabListener = object : BreadCrumbsView.OnTabListener {
            override fun onActivated(tab: BreadCrumbsView.Tab?) {

            }

            override fun onRemoved(tab: BreadCrumbsView.Tab?) {
                onTabBack(this@RelationSiteActivity)
            }

            override fun onAdded(tab: BreadCrumbsView.Tab?) {
                tab?.let { onTabSelected(this@RelationSiteActivity, it) }
            }
        }
        addFragment()
    }

    private fun addFragment() {
        // Names the new tab after the next position; e.g. currentIndex 2 gives "Tab3". The
        // properties map is always empty.
        val pos = binding.breadCrumbs.currentIndex + 1
        val properties = HashMap<String, Any>()
        binding.breadCrumbs.addTab("Tab$pos", properties)
    }


    private fun pushFragment(tab: BreadCrumbsView.Tab) {
        val fragment: Fragment =
            createFragment("我是第%d个Fragment", tab.index)
        // The tab index doubles as the fragment tag. Each fragment is added over the earlier ones
        // without hiding them, and it goes on the back stack so popBackStackImmediate can undo
        // exactly this add.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, tab.index.toString())
            .show(fragment)
            .addToBackStack(null)
            .commit()
        fragmentStack.add(fragment)
    }

    private fun onTabBack(activity: RelationSiteActivity) {
        activity.popFragment()
    }

    private fun onTabSelected(activity: RelationSiteActivity, tab: BreadCrumbsView.Tab) {
        activity.pushFragment(tab)
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_scanning_site", WorkOrderData::class.java)
            .observe(this, {
                handleSiteData(this, it)
            })
        vm.liveEvent.observe(this, { event ->
            handleLiveEvent(this, event)
        })
    }

    /**
     * Closes the activity outright rather than popping fragments or tabs.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun createFragment(fragmentTitle: String, tabIndex: Int): RelationSiteFragment {
        val fragment = RelationSiteFragment()
        val args = Bundle()
        args.putString("param1", fragmentTitle)
        args.putString("param2", tabIndex.toString())
        fragment.arguments = args
        return fragment
    }

    /**
     * 处理ViewModel事件
     */
    private fun handleLiveEvent(
        activity: RelationSiteActivity,
        event: Message2
    ) {
        // Code 1 pushes the Tab carried in data, and the cast throws if data holds anything else.
        // Code 4 pops the top fragment; all other codes are ignored.
        when (event.what) {
            1 -> {
                activity.pushFragment(event.data as BreadCrumbsView.Tab)
                return
            }
            4 -> {
                activity.popFragment()
            }
        }
    }


    private fun popFragment() {
        // Pops only while more than one fragment is tracked, so the first one stays. For example,
        // with three tracked, the back stack drops the third, the list drops it too, and the
        // second is shown with its transaction run at once.
        if (fragmentStack != null && fragmentStack.size > 1) {
            supportFragmentManager.popBackStackImmediate()
            fragmentStack.removeLast()
            val fragment: Fragment = fragmentStack.last
            supportFragmentManager.beginTransaction().show(fragment).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    private fun initTitle() {
        setTitleBg(R.color.white)
        setLeftIcon(R.drawable.picture_icon_back_arrow)
        setTitleText(getString(R.string.qd_scanning_tv_site))
        setTitleTextColor(R.color.qd_scanning_color_354052)
        dismissBottomLine()
    }

    /**
     * 处理[LiveBus]事件
     */
    private fun handleSiteData(
        activity: RelationSiteActivity,
        data: WorkOrderData
    ) {
        // Every site event requests one more tab; the WorkOrderData itself is not read.
        activity.addFragment()
    }

}
