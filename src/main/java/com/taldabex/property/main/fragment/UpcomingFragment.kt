/*
 * Hosts a tab bar and a ViewPager2 with one `UpcomingChildFragment` per module returned by
 * `vm.upcomingCount`. The count query runs on every resume and through `refreshData`. Its result
 * comes back on `liveEvent` with code 1 and is passed to `initHeaderView`, which grows or shrinks
 * `orderFragments` to match and then replaces `typeList`. `orderFragments` and `typeList` are
 * handed to `MainUtils.bindViewPager2` in `initView`, and the adapter is notified after each
 * change. Selecting a tab posts that tab's tag on the LiveBus channel that the child pages
 * observe.
 */
package com.taldabex.property.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.TabItemSelect
import com.taldabex.property.main.bean.UpcomingTypeBean
import com.taldabex.property.main.databinding.QdMainUpcomingFragmentBinding
import com.taldabex.property.main.utils.MainUtils
import com.taldabex.property.main.viewmodel.UpComingFragmentViewModel
import app.common.helper.EmptyViewHelper
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs

class UpcomingFragment : BaseFragment<QdMainUpcomingFragmentBinding, UpComingFragmentViewModel>() {


    /**
     * Adapter returned by `bindViewPager2`; it is notified after `orderFragments` and `typeList`
     * change.
     */
    private var viewpagerAdapter: MyFragmentAdapter? = null

    private var type: String = ""

    //模块下的tab
    private var typeList = arrayListOf<UpcomingTypeBean>()

    /**
     * Child pages in tab order; a page's position here is also the index it was created with.
     */
    private var orderFragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.qd_main_upcoming_fragment
    }

    override fun initData() {


    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initView() {
        // Swiping is turned off, so pages change only through tab selection, which also posts the
        // reload message.
        binding.viewPager.isUserInputEnabled = false
        viewpagerAdapter = MainUtils.bindViewPager2(
            this,
            binding.createTabLayout,
            binding.viewPager,
            orderFragments,
            typeList
        )
        binding.createTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The tab's tag is cast to `TabItemSelect` and posted. The child whose index matches
            // reloads if the module name changed.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //当tab改变时, 通知要重新加载的tab对应的Fragment  更新
                LiveBus.getInstance()
                    .getOrCreate("wait_task_is_refresh_data", TabItemSelect::class.java)
                    .value = tab?.tag as TabItemSelect?

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            // Code 1 carries the module list. An empty list shows the no-data view and leaves the
            // tabs and pages unchanged.
            if (it.what == 1) {

                val list = it.data as ArrayList<UpcomingTypeBean>
                if (list.isEmpty()) {
                    binding.llEmpty.removeAllViews()
                    binding.llEmpty.addView(
                        EmptyViewHelper.createEmptyView(
                            content = getString(R.string.qd_main_room_no_data)
                        )
                    )
                } else {
                    binding.llEmpty.removeAllViews()
                    initHeaderView(it.data as ArrayList<UpcomingTypeBean>)

                }

            }
        }
    }

    /**
     * 添加tab 增加Fragment的数量
     */
    private fun initHeaderView(list: ArrayList<UpcomingTypeBean>) {

        //这个是当前数据 只展示1个 并且是0值 此时不需要展示tab
        if (list.size == 1 && list[0].num == 0) {
            // A single module with a count of 0 means nothing is pending, so the tabs and pager
            // are hidden and a message built from `type` is shown instead.
            binding.createTabLayout.visibility = View.GONE

            val emptyView = EmptyViewHelper.createEmptyView(
                content = getString(R.string.qd_main_home_wait_empty,type)
            )

            binding.llEmpty.removeAllViews()
            binding.llEmpty.addView(emptyView)

            binding.viewPager.visibility = View.GONE
            return
        } else {
            binding.createTabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
        }
        val oldSize = typeList.size
        val newSize = list.size

        val difference = newSize - oldSize

        if (difference > 0) {
            // New pages are numbered from the current page count. For example, with 2 pages and 3
            // modules, the new module's page gets index 2.
            val index = orderFragments.size

            // `subtract` keeps the incoming modules that are not equal to any already listed, and
            // a page is added for each of them.
            list.subtract(typeList).forEachIndexed { i, item ->
                addFragment(item.moduleName, i + index)
            }
        } else if (difference < 0) {
            //新的数据少于原始数据
            val removeItemCounts = abs(difference)
            // When there are fewer modules than before, pages are removed from the end. For
            // example, going from 4 to 2 removes the last two pages.
            for (i in 0 until removeItemCounts) {
                orderFragments.removeAt(orderFragments.size - 1)
            }
        }
        // `typeList` is the same list the adapter was bound to, so it is updated in place rather
        // than replaced.
        typeList.clear()
        typeList.addAll(list)

        viewpagerAdapter?.notifyDataSetChanged()
    }

    private fun addFragment(item: String, index: Int) {
        //设置保存的fragment 并且是有序的
        orderFragments.add(UpcomingChildFragment.newInstance(item, type, index))
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    companion object {
        fun newInstance(type: String) =
            UpcomingFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The `type` argument must be present, which `newInstance` ensures; it is used by every
        // count query and passed to each child page.
        this.type = arguments!!.getString("type").toString()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both lists are emptied so that, when the view is rebuilt, the next count result sees an
        // old size of 0 and creates all pages again.
        orderFragments.clear()
        typeList.clear()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("baoJie","UpcomingFragment=$type"+"--onPause")
    }
    override fun onResume() {
        super.onResume()
        LogUtils.e("baoJie","UpcomingFragment=$type"+"--onResume")
        // Module counts are reloaded each time the fragment resumes, so the tabs follow changes
        // made elsewhere.
        vm.upcomingCount(type)
    }

    /**
     * 可对外访问的刷新数据方法
     * */
    fun refreshData() {
        vm.upcomingCount(type)
    }


}
