/*
 * Shows a paged, pull-to-refresh list of orders in offline mode and switches between two adapters
 * according to a page mode received over LiveBus. A refresh resets pageNum to 1 and requests the
 * first page. A load-more increments pageNum and requests the next page. Each result arrives
 * through dataListLiveData, passes through EmOrderCacheShowUtil, is stored back as vm.adapterList,
 * ends both loading animations and goes to the adapter for the current mode. The listeners share
 * pageViewMode, pageNum and the two lazily built adapters.
 */
package com.taldabex.property.em.fragment

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.adapter.EmOrderListItemAdapter
import com.taldabex.property.em.adapter.EmSpaceOrderListItemAdapter
import com.taldabex.property.em.cache.EmOrderCacheShowUtil
import com.taldabex.property.em.constant.EmLiveBusKey
import com.taldabex.property.em.databinding.EmFragmentOfflineOrderListBinding
import com.taldabex.property.em.viewmodel.EmOfflineOrderListViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EmOfflineOrderListFragment : BaseFragment<EmFragmentOfflineOrderListBinding, EmOfflineOrderListViewModel>() {

    // 当前页签索引
    private var currentTabIndex = 0

    // 订单列表适配器
    private var fmOrderListItemAdapter: EmOrderListItemAdapter? = null

    // 空间订单列表适配器
    private var fmSpaceOrderListItemAdapter: EmSpaceOrderListItemAdapter? = null

    // 页面模式
    private var pageViewMode = 1

    // 页码默认1
    private var pageNum = 1

    // 订单时间
    private var orderTime = ""

    override fun getLayoutId(): Int {
        return R.layout.em_fragment_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // pageViewMode starts at 1, so the standard adapter is built here, before any mode event
        // arrives; the space adapter waits until a non-1 mode is received.
        fmOrderListItemAdapter = EmOrderListItemAdapter(2, vm.adapterList, onBtnClick = { btnText: String, orderId: String, position: Int ->
            processBtnClick(btnText, orderId, position)
        })
        fmOrderListItemAdapter?.forceInOffline = true
        binding.refreshList.adapter = fmOrderListItemAdapter
        // Makes the first request for page 1 as soon as the adapter is attached.
        refreshList()
    }

    private fun processBtnClick(btnText: String, orderId: String, position: Int) {

    }

    override fun initView() {
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        // Auto load-more fires onLoadMore when the list nears its end, but only while
        // enableLoadMore has left load-more switched on.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is incremented before the request, so after page 1 the next load
                // asks for page 2.
                pageNum++
                if (pageViewMode == 1) {
                    vm.getOrderList(pageNum, arrayListOf(), orderTime, false)
                } else {
                    vm.getOrderList(pageNum, arrayListOf(), orderTime, true)
                }
            }
        })
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        if (pageNum >= 1) {
            // Jumps to the top so the reloaded first page is not shown at an old scroll offset.
            binding.refreshList.scrollToPosition(0)
        }
        // Resetting to 1 makes the next load-more request page 2 again.
        pageNum = 1
        if (pageViewMode == 1) {
            vm.getOrderList(pageNum, arrayListOf(), null, false)
        } else {
            vm.getOrderList(pageNum, arrayListOf(), null, true)
        }
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(this, {
            // The cache utility is applied to every list before it is stored or shown.
            EmOrderCacheShowUtil.dealCacheCompleteData(it)
            // Kept in the view model so that an adapter created later by a mode switch starts from
            // the latest list.
            vm.adapterList = it
            // Both animations are ended because the result does not say whether a refresh or a
            // load-more requested it.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            when (pageViewMode) {
                1 -> {
                    fmOrderListItemAdapter?.updateList(it)
                }
                else -> {
                    // If the space adapter has not been created yet, the safe call skips the
                    // update.
                    fmSpaceOrderListItemAdapter?.updateList(it)
                }
            }
        })
        // This is tied to the fragment's view lifecycle, so it ends with the view it updates.
        vm.enableLoadMore.observe(viewLifecycleOwner, {
            binding.refreshLayout.setEnableLoadMore(it)
        })
        // Any string posted on this key triggers a reload; the value itself is ignored.
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).subscribe(this, {
            refreshList()
        }, true)
        LiveBus.getInstance().getOrCreate(EmLiveBusKey.KEY_EM_PAGE_MODE, Int::class.java).subscribe(this, {
            // Stored before refreshList runs, so the reload already uses the new mode's flag.
            pageViewMode = it
            when (it) {
                1 -> {
                    if (fmOrderListItemAdapter == null) {
                        // Each adapter is created once and reused on later mode switches; the new
                        // one is seeded with the current vm.adapterList.
                        fmOrderListItemAdapter = EmOrderListItemAdapter(2, vm.adapterList, { btnText, orderId, position ->
                            processBtnClick(btnText, orderId, position)
                        })
                        fmOrderListItemAdapter?.forceInOffline = true
                    }
                    binding.refreshList.adapter = fmOrderListItemAdapter
                    refreshList()

                }
                else -> {
                    if (fmSpaceOrderListItemAdapter == null) {
                        // The space adapter's callback supplies no order id, so an empty string is
                        // passed on.
                        fmSpaceOrderListItemAdapter = EmSpaceOrderListItemAdapter(2, vm.adapterList, { btnText, position ->
                            processBtnClick(btnText, "", position)
                        })
                        fmSpaceOrderListItemAdapter?.forceInOffline = true
                    }
                    binding.refreshList.adapter = fmSpaceOrderListItemAdapter
                    refreshList()
                }
            }
        }, true)
    }

    override fun isUseTitle(): Boolean {
        return false
    }
}
