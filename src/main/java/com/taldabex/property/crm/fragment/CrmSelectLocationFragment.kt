/*
 * Lets the user pick a report location by stepping through community, building, unit and room
 * lists, each a RecyclerView page in a ViewPager whose tabs follow the view model's tabTitle.
 * initData reads the arguments, decides whether the community step is skipped, builds the pages
 * through initPager and asks the view model for the first list. listenObservable then grows the
 * tabs and feeds in the floor index. The room list is always the last page. Its floor side bar is
 * shown only on that tab, is paged fifteen entries at a time through floorPageNum and
 * floorPageTotalNum, and is kept in step with scrolling by addRoomScrollListener.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.order.action.StringFormatUtils
import com.google.android.material.tabs.TabLayout
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmPagerAdapter
import com.taldabex.property.crm.databinding.CrmFragmentSelectLocationBinding
import com.taldabex.property.crm.viewmodel.CrmSelectLocationViewModel
import com.taldabex.property.crm.widget.FloorSideBar

class CrmSelectLocationFragment : BaseFragment<CrmFragmentSelectLocationBinding, CrmSelectLocationViewModel>() {

    companion object {
        /**
         * Packs the previous location, which may be null, and isPublic into the arguments under
         * the same keys that initData reads back.
         */
        fun newInstance(isPublic: Int, crmReportLocationBean: CrmReportLocationBean?): CrmSelectLocationFragment {
            val args = Bundle()
            val fragment = CrmSelectLocationFragment()
            args.putParcelable("mLastLocation", crmReportLocationBean)
            args.putInt("isPublic", isPublic)
            fragment.arguments = args
            return fragment
        }
    }

    private var mLastLocation: CrmReportLocationBean? = null
    /**
     * Pages in tab order, filled once by initPager; the last entry is always the room list, which
     * the tab listener, the side bar and the scroll listener reach through viewList.size - 1.
     */
    private var viewList: ArrayList<RecyclerView> = ArrayList()
    /**
     * Full floor index from the view model; the side bar shows only a floorPageSize slice of it,
     * and it stays null until floorIndex first emits.
     */
    var floorIndexArr: ArrayList<String>? = null
    /**
     * False when the last location already fixes the community, which removes the community page
     * and its tab.
     */
    private var showCommunity = true

    val floorPageSize = 15
    // 楼层索引分页：当前页码与总页数（由 floor 总个数和 floorPageSize 计算）
    var floorPageNum = 1
    /**
     * Starts at 1, so onPageDown returns early before any floor index arrives.
     */
    var floorPageTotalNum = 1

    override fun initData() {
        arguments?.let {
            // With no arguments, mLastLocation stays null and the community list is shown first.
            mLastLocation = it.get("mLastLocation") as CrmReportLocationBean?
            vm.mLastLocation = mLastLocation
            vm.isPublic = it.get("isPublic") as Int
        }

        //如果上次定位不为空且为按楼栋选择，则不显示小区
        if (mLastLocation != null && !TextUtils.isEmpty(mLastLocation!!.communityid) && mLastLocation!!.chooseType == 1) {
            showCommunity = false
            // Seeds the chosen community from the last location so the building step can load
            // without a community pick.
            vm.mChoiceCommunity = CrmCommunityBean()
            vm.mChoiceCommunity!!.communityId = mLastLocation!!.communityid
            vm.mChoiceCommunity!!.name = mLastLocation!!.communityname
        } else {
            showCommunity = true
        }
        vm.showCommunity = showCommunity
        // initPager sets the pager adapter that resetTabs casts with !!, so it has to run before
        // any tab titles are applied.
        initPager()
        //初始化显示的逻辑,初始化楼栋或者小区
        if (mLastLocation != null && !TextUtils.isEmpty(mLastLocation!!.communityid) && mLastLocation!!.chooseType == 1) {
            vm.showBuilding(mLastLocation!!.communityid, false)
        } else {
            vm.showCommunity(false)
        }
    }

    override fun initView() {
        binding.sideBarRight.setTextView(binding.tvFloorDialog)
        // Only the keyboard search action runs the room search and is consumed; other actions
        // return false, so default handling goes on.
        binding.personSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索按键action
                vm.searchRoom()
                OrderViewHelper.hideSoftInput(activity!!)
                return@OnEditorActionListener true
            }
            false
        })
        binding.personSearchClear.setOnClickListener {
            binding.personSearch.setText("")
        }
        binding.tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //最后一个 Tab 显示楼层索引栏，其余隐藏
                if (tab != null && tab.position == viewList.size - 1) {
                    binding.sideBarRight.visibility = View.VISIBLE
                } else {
                    binding.sideBarRight.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        binding.sideBarRight.setOnTouchBarChangedListener(object : FloorSideBar.OnTouchBarChangedListener {
            override fun onTouchBarChanged(bar: String?) {
                if (TextUtils.isEmpty(bar)) {
                    return
                }
                // -1 means no room section matches the touched label; otherwise the room list, the
                // last page, scrolls so that the section sits at the top.
                if (vm.mRoomAdapter.getPositionForSection(bar!!) != -1) {
                    (viewList[viewList.size - 1].layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(vm.mRoomAdapter.getPositionForSection(bar), 0)
                }
            }

            override fun onPageUp() {
                if (floorIndexArr == null || floorIndexArr!!.isEmpty()) {
                    return
                }
                // Going up from page 1 clamps back to 1 and leaves the bar unchanged. Example:
                // page 3 to 2 shows index entries 15 until 30 and turns the bottom marker back on,
                // since a later page exists.
                floorPageNum -= 1
                if (floorPageNum < 1) {
                    floorPageNum = 1
                } else {
                    binding.sideBarRight.setBarArray(floorIndexArr!!.subList(
                        (floorPageNum-1) * floorPageSize, floorPageNum * floorPageSize))
                    if (floorPageNum == 1) {
                        binding.sideBarRight.setDrawTop(false)
                    }
                    binding.sideBarRight.setDrawBottom(true)
                }
            }

            override fun onPageDown() {
                // Example with 40 floors: if floorPageTotalNum allows page 3, then 3 * 15 = 45 >=
                // 40, so the bar shows entries 30 until 40 and hides the bottom marker; page 2
                // shows 15 until 30.
                floorPageNum += 1
                if (floorPageNum > floorPageTotalNum) {//页码大于总页数
                    floorPageNum -= 1
                    return
                }
                // Any page reached here is 2 or higher, so there is always an earlier page to
                // mark.
                binding.sideBarRight.setDrawTop(true)
                if (floorPageNum * floorPageSize >= floorIndexArr!!.size) {

                    binding.sideBarRight.setDrawBottom(false)
                    binding.sideBarRight.setBarArray(floorIndexArr!!.subList((floorPageNum-1) * floorPageSize, floorIndexArr!!.size))
                } else {
                    binding.sideBarRight.setBarArray(floorIndexArr!!.subList((floorPageNum-1) * floorPageSize, floorPageNum * floorPageSize))
                }
            }
        })
        // Leaves search mode by clearing the query, hiding the search layout and its empty state,
        // and dropping focus and the keyboard.
        binding.tvCancel.setOnClickListener {
            binding.personSearch.setText("")
            vm.searchLayoutVisible.set(false)
            vm.showSearchEmpty.set(false)
            binding.personSearch.clearFocus()
            OrderViewHelper.hideSoftInput(mActivity)
        }
    }

    override fun listenObservable() {
        // Each new title list rebuilds the tabs, which is how deeper pages become reachable.
        vm.tabTitle.observe(this,
            Observer<ArrayList<String>> { titles -> resetTabs(titles!!) })
        // A new floor index restarts paging at page 1 with the top marker hidden. Example: 40
        // floors shows entries 0 until 15 with the bottom marker, while 10 floors shows all ten
        // without it.
        vm.floorIndex.observe(this, {
            floorIndexArr = it
            floorPageNum = 1
            binding.sideBarRight.setDrawTop(false)
            // The page count comes from StringFormatUtils.ceilDivide, and onPageDown stops at it.
            floorPageTotalNum = StringFormatUtils.ceilDivide(floorPageSize, it.size)
            if (it.isNotEmpty()) {
                if (it.size > floorPageSize) {
                    val floorSubArr =  it.subList(0, floorPageSize)
                    binding.sideBarRight.setBarArray(floorSubArr)
                    binding.sideBarRight.setDrawBottom(true)

                } else {
                    binding.sideBarRight.setBarArray(it)
                    binding.sideBarRight.setDrawBottom(false)
                }
            } else {
                binding.sideBarRight.setBarArray(it)
                binding.sideBarRight.setDrawBottom(false)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_select_location
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    private fun initPager() {
        // The range is inclusive: four pages with the community step, three without.
        for (i in 0..(if (showCommunity) 3 else 2)) {
            val view = RecyclerView(mActivity)
            view.overScrollMode = View.OVER_SCROLL_NEVER
            view.layoutManager = LinearLayoutManager(mActivity)
            viewList.add(view)
        }
        val tabTitle = ArrayList<String>()
        if (showCommunity) {
            //绑定adapter
            viewList[0].adapter = vm.mCommunityAdapter
            viewList[1].adapter = vm.mBuildingAdapter
            viewList[2].adapter = vm.mUnitAdapter
            viewList[3].adapter = vm.mRoomAdapter
            // Only one title is set here, so resetTabs limits the pager to one page until the view
            // model emits more titles.
            tabTitle.add(getString(R.string.crm_report_location_community))
            // Scroll syncing and the sticky decoration are attached only to the room page.
            addRoomScrollListener(viewList[3])
        } else {
            viewList[0].adapter = vm.mBuildingAdapter
            viewList[1].adapter = vm.mUnitAdapter
            viewList[2].adapter = vm.mRoomAdapter
            tabTitle.add(getString(R.string.crm_report_location_building))
            addRoomScrollListener(viewList[2])
        }
        binding.cvpPager.adapter = CrmPagerAdapter(viewList)
        binding.tabIndicator.setupWithViewPager(binding.cvpPager)
        resetTabs(tabTitle) //最开始设置Tab

        //添加stickyDecoration
        viewList[if (showCommunity) 3 else 2].addItemDecoration(vm.getStickDecoration())
    }

    private fun addRoomScrollListener(recyclerView: RecyclerView?) {
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Page 1 uses an offset of 14, later pages 15 * (page - 1). Example: on page 1
                // with first visible 20, 20 - 14 = 6 > 0, so 20 - 15 = 5 is chosen with bGreater
                // true; page 2 with first visible 20 also gives 5; page 1 with first visible 10
                // stays 10 with bGreater false.
                val firstOffset: Int
                var bGreater = false
                // 这里由于跟 Floor Index 不同, 所以根据 page 来计算 offset 距离
                if(floorPageNum > 1) {
                    firstOffset = floorPageSize * (floorPageNum-1)
                } else {
                    firstOffset = floorPageSize * floorPageNum - 1
                }
                if(firstVisibleItemPosition  - firstOffset > 0) {
                    //分页后，需要换算偏移位置，第一页需多减 1
                    firstVisibleItemPosition -= if(floorPageNum<=1) firstOffset + 1 else firstOffset
                    bGreater = true
                } else if (firstVisibleItemPosition == floorPageSize) {
                    // Reached only on page 2 or later, where position 15 does not pass the test
                    // above; it is shown as 14.
                    firstVisibleItemPosition -= 1
                }

                binding.sideBarRight.setChoose(
                    firstVisibleItemPosition,
                    bGreater
                )
            }
        })
    }

    private fun resetTabs(tabTitles: ArrayList<String>) {
        // Clears the tabs, sets the pager's page count to the title count and notifies the
        // adapter, so the TabLayout bound by setupWithViewPager repopulates one tab per page
        // before the titles are written.
        binding.tabIndicator.removeAllTabs()
        (binding.cvpPager.adapter as CrmPagerAdapter?)!!.viewCount = tabTitles.size
        binding.cvpPager.adapter?.notifyDataSetChanged()
        var i = 0
        for (s in tabTitles) {
            binding.tabIndicator.getTabAt(i++)?.setText(s)
        }
        // Posted, so the last tab is selected after this pass; selecting it moves the pager to the
        // newest step, and onTabSelected then shows the side bar only if that step is the room
        // page.
        binding.tabIndicator.post {
            val tempTab = binding.tabIndicator.getTabAt(tabTitles.size - 1)
            tempTab?.select()
        }
    }
}
