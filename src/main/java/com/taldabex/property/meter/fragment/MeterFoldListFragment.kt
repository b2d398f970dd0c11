/*
 * Shows one tab of a folded meter-reading list with pull-to-refresh and paged load-more. Arguments
 * packed by newInstance supply the tab, filter and time, and initData builds the adapter from them
 * and starts the first load. Every load goes through the view model's getOrderList, whose results
 * arrive on dataListLiveData and are pushed into the adapter while both refresh spinners are
 * stopped. LiveBus events from elsewhere either reload from page one or, when a search is
 * cancelled, restore the view model's original list and tab counts without a request.
 */
package com.taldabex.property.meter.fragment

import android.os.Bundle
import androidx.lifecycle.Observer

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.meter.BR
import com.taldabex.property.meter.R
import com.taldabex.property.meter.adapter.MeterFoldListItemAdapter
import com.taldabex.property.meter.databinding.MeterFragmentFoldListBinding
import com.taldabex.property.meter.viewmodel.MeterFoldListViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 抄表折叠列表
 */
class MeterFoldListFragment
    : BaseFragment<MeterFragmentFoldListBinding, MeterFoldListViewModel>() {
    // Holds the current filter, which is set in initData, replaced by each filter event and passed
    // to every getOrderList call.
    private lateinit var orderFilterBean: MeterFilterBean
    // Created only in initData when arguments exist; the observers and listeners below use it and
    // assume it is set.
    private lateinit var meterFoldListItemAdapter: MeterFoldListItemAdapter
    // Tracks the page last requested; refreshList resets it to 1 and each load-more increments it
    // before requesting.
    private var pageNum = 1
    private var orderTime = ""
    private var tabType = 0

    // Reads the three keys written by newInstance, and the casts throw if a key is absent or has
    // another type. The first load runs only when the filter has a non-empty communityCode, and it
    // asks for room counts.
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            tabType = bundle["tabType"] as Int
            orderFilterBean = bundle["orderFilterBean"] as MeterFilterBean
            orderTime = bundle["orderTime"] as String
            meterFoldListItemAdapter = MeterFoldListItemAdapter(tabType, vm.adapterList, orderFilterBean)
            binding.refreshList.adapter = meterFoldListItemAdapter
            if (!orderFilterBean.communityCode.isNullOrEmpty()) {
                val roomRoomCount = true
                refreshList(roomRoomCount)
            }
        }
    }

    override fun initView() {
        dismissTitleLayout()
        val layoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = layoutManager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before the request, so with pageNum at 1 the first load-more asks for
                // page 2.
                pageNum++
                vm.getOrderList(tabType, pageNum, orderFilterBean, true)
            }

            // Pull-to-refresh reloads page one without asking for room counts.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val roomRoomCount = false
                refreshList(roomRoomCount)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.meter_fragment_fold_list

    override fun getVariableId(): Int = BR.foldList

    override fun listenObservable() {
        // Stores the list back in the view model and finishes both refresh and load-more, since
        // either gesture may have started the load.
        vm.dataListLiveData.observe(
            viewLifecycleOwner,
            Observer<ArrayList<BaseItemTypeBean>> {
                vm.adapterList = it
                meterFoldListItemAdapter.updateList(it)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        )
        // Turns off both automatic and manual load-more whenever the view model emits false.
        vm.enableLoadMore.observe(
            viewLifecycleOwner,
            Observer { enableLoadMore: Boolean ->
                binding.refreshLayout.setEnableAutoLoadMore(enableLoadMore)
                binding.refreshLayout.setEnableLoadMore(enableLoadMore)
            }
        )

        // A saved order reloads page one without room counts.
        LiveBus.getInstance()
                .getOrCreate("key_live_bus_go_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
                .observe(this, Observer<MeterRoomPageBean.RecordsBean> { refreshList(false) }, true)


        LiveBus.getInstance()
                .getOrCreate("key_meter_order_list_refresh", Boolean::class.javaPrimitiveType)
                .observe(viewLifecycleOwner, Observer<Boolean?>{ refreshList(true) }, true)

        // Replaces the filter here and in the adapter before branching, so later loads and item
        // rendering both use the new filter.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_filtrate_meter_order", MeterFilterBean::class.java)
            .observe(this, Observer<MeterFilterBean> { meterFilterBean ->
                this@MeterFoldListFragment.orderFilterBean = meterFilterBean
                meterFoldListItemAdapter.updateOrderFilterBean(meterFilterBean)
                if (meterFilterBean.searchCancel) {

                    // Reuses the list already held by the LiveData when there is one, clearing it
                    // and refilling it from vm.originalList. It then reassigns the value so
                    // observers run and the adapter shows the original list without a request.
                    var list = vm.dataListLiveData.getValue()
                    if (list == null)
                        list = ArrayList()
                    else
                        list.clear()

                    list.addAll(vm.originalList)
                    vm.dataListLiveData.value = list
                    // Replays each stored tab count through processTabCount with false, so the
                    // counts are restored along with the list.
                    if (!vm.tabCountMap.isNullOrEmpty()) {
                        for ((key, value) in vm.tabCountMap) {
                            vm.processTabCount(key, value, false)
                        }
                    }
                } else {
                    refreshList(true)
                }
            }, true)
    }

    // Scrolls to the top, resets paging to page 1 and requests it. Room counts are requested only
    // when the caller passes true and userVisibleHint is true, so a hidden tab that passes true
    // still sends false.
    private fun refreshList(roomRoomCount: Boolean) {
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        vm.getOrderList(tabType, 1, orderFilterBean, roomRoomCount && userVisibleHint)
    }

    // Called on an existing instance but returns a new fragment; the bundle keys must match those
    // that initData reads.
    fun newInstance(tabType: Int, orderFilterBean: MeterFilterBean, orderTime: String): MeterFoldListFragment {
        val bundle = Bundle()
        val meterFoldListFragment = MeterFoldListFragment()
        bundle.putInt("tabType", tabType)
        bundle.putParcelable("orderFilterBean", orderFilterBean)
        bundle.putString("orderTime", orderTime)
        meterFoldListFragment.arguments = bundle
        return meterFoldListFragment
    }
}
