/*
 * Shows the offline FM order list in a pull-to-refresh, paged list that can switch between two
 * views: orders and spaces. Refresh and load-more both call vm.getOrderList. The last argument is
 * false for the order view and true for the space view, and pageNum and pageViewMode hold the
 * state between calls. Every result comes back through dataListLiveData. It is passed through
 * FmOrderCacheShowUtil, stored in vm.adapterList and handed to the adapter for the current view.
 * Two sticky LiveBus keys drive the list from outside: one forces a reload, and the other swaps
 * the adapter and reloads from page 1.
 */
package com.taldabex.property.fm.fragment

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmOrderListItemAdapter
import com.taldabex.property.fm.adapter.FmSpaceOrderListItemAdapter
import com.taldabex.property.fm.cache.FmOrderCacheShowUtil
import com.taldabex.property.fm.databinding.FmFragmentOfflineOrderListBinding
import com.taldabex.property.fm.viewmodel.FmOfflineOrderListViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FmOfflineOrderListFragment :
    BaseFragment<FmFragmentOfflineOrderListBinding, FmOfflineOrderListViewModel>() {
    private var fmOrderListItemAdapter: FmOrderListItemAdapter? = null
    private var fmSpaceOrderListItemAdapter: FmSpaceOrderListItemAdapter? = null
    private var currentTabIndex: Int = 0
    private var pageViewMode: Int = 1 // 1: order list, otherwise: space list
    /**
     * Page last requested. It starts at 1, is reset to 1 by refreshList and is raised by one
     * before each load-more request.
     */
    private var pageNum: Int = 1
    /**
     * Sent only with load-more requests; refreshList sends null in its place.
     */
    private var orderTime: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_offline_order_list
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // Builds the order adapter on the shared vm.adapterList, and its button callback goes to
        // processBtnClick. The page-mode observer builds this adapter the same way if it is still
        // null.
        fmOrderListItemAdapter =
            FmOrderListItemAdapter(2, vm.adapterList) { btnText, orderId, position ->
                processBtnClick(btnText, orderId, position)
        }
        // Set here to match the adapters built on a mode switch, which also use forceInOffline =
        // true.
        fmOrderListItemAdapter?.forceInOffline = true
        binding.refreshList.adapter = fmOrderListItemAdapter
        refreshList()
    }

    override fun initView() {
        val linearLayoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = linearLayoutManager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, so after a refresh the first load-more asks for page
                // 2.
                pageNum += 1
                // The same mode-to-flag mapping as in refreshList: mode 1 sends false, and any
                // other mode sends true.
                if (pageViewMode == 1) {
                    vm.getOrderList(pageNum, ArrayList(), orderTime, false)
                } else {
                    vm.getOrderList(pageNum, ArrayList(), orderTime, true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }
        })
    }

    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
    }

    /**
     * Scrolls back to the top and reloads the first page.
     */
    private fun refreshList() {
        if (pageNum >= 1) {
            // Jumps to the top so the reloaded first page is shown from its start.
            binding.refreshList.scrollToPosition(0)
        }
        // Reset here so the next load-more continues from page 2.
        pageNum = 1
        if (pageViewMode == 1) {
            vm.getOrderList(1, ArrayList(), null, false)
        } else {
            vm.getOrderList(1, ArrayList(), null, true)
        }
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(this) {
            // Each received list goes through the cache helper before it is stored or shown.
            FmOrderCacheShowUtil.dealCacheCompleteData(it)
            // Kept on the view model so an adapter built later on a mode switch starts from the
            // latest list.
            vm.adapterList = it

            // Both are finished because this one observer serves the results of both refresh and
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Only the adapter for the current mode is updated, so the other one keeps its old
            // list until the mode changes back and refreshList reloads it.
            if (pageViewMode == 1) {
                fmOrderListItemAdapter?.updateList(it)
            } else {
                fmSpaceOrderListItemAdapter?.updateList(it)
            }
        }
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // Any string posted on this key reloads from page 1; its value is ignored.
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).observeSticky(this, {
            refreshList()
        }, true)
        // Switches between the order list and the space list
        LiveBus.getInstance().getOrCreate("key_fm_page_mode", Int::class.java)
            .observeSticky(this, {
                // Example: posting 2 stores mode 2, attaches the space adapter, and refreshList
                // calls getOrderList(1, [], null, true).
                pageViewMode = it
                if (it == 1) {
                    // Each adapter is created at most once and reused on later switches.
                    if (fmOrderListItemAdapter == null) {
                        fmOrderListItemAdapter = FmOrderListItemAdapter(2, vm.adapterList) { btnText, orderId, position ->
                            processBtnClick(btnText, orderId, position)
                        }.apply { forceInOffline = true }
                    }
                    binding.refreshList.adapter = fmOrderListItemAdapter
                    refreshList()
                } else {
                    if (fmSpaceOrderListItemAdapter == null) {
                        // The space adapter's callback gives no order id, so "" is passed to
                        // processBtnClick.
                        fmSpaceOrderListItemAdapter = FmSpaceOrderListItemAdapter(2, vm.adapterList) { btnText, position ->
                            processBtnClick(btnText, "", position)
                        }.apply { forceInOffline = true }
                    }
                    binding.refreshList.adapter = fmSpaceOrderListItemAdapter
                    refreshList()
                }
            }, true)
    }
}
