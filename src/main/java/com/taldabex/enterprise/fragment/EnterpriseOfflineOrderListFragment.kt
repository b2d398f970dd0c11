/*
 * Shows a paged, pull-to-refresh list of orders in offline mode, in one of two layouts chosen by a
 * page-mode broadcast: mode 1 uses the order adapter, and any other value uses the space adapter.
 * Requests go through the view model's getOrderList. Results come back on dataListLiveData, where
 * FacilityCache filters them, they are stored as the adapter list, and they are pushed into the
 * adapter for the current mode. pageNumber and pageMode are shared by the refresh listener, the
 * observers and refreshList, so a mode switch installs its adapter before calling refreshList.
 */
package com.taldabex.enterprise.fragment

import com.taldabex.enterprise.BR
import app.storage.file.FacilityCache
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.enterprise.adapter.EnterpriseOrderListItemAdapter
import com.taldabex.enterprise.adapter.EnterpriseSpaceOrderListItemAdapter
import com.taldabex.enterprise.databinding.EnterpriseFragmentOfflineOrderListBinding
import com.taldabex.enterprise.viewmodel.EnterpriseOfflineOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EnterpriseOfflineOrderListFragment : BaseFragment<EnterpriseFragmentOfflineOrderListBinding, EnterpriseOfflineOrderListViewModel>() {
    private var orderListAdapter: EnterpriseOrderListItemAdapter? = null
    private var spaceOrderListAdapter: EnterpriseSpaceOrderListItemAdapter? = null
    private var reservedFlag: Int = 0
    private var searchKeyword: String = ""

    /**
     * Page counter starting at 1. Load-more increments it before requesting, so after a refresh
     * the first load-more asks for page 2, and refreshList resets it to 1.
     */
    private var pageNumber = 1
    /**
     * 1 selects order mode. Any other value selects space mode, which is sent to getOrderList as
     * true in its last argument.
     */
    private var pageMode = 1

    override fun getLayoutId(): Int {
        return com.taldabex.enterprise.R.layout.enterprise_fragment_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData() {

        orderListAdapter = EnterpriseOrderListItemAdapter(2, vm.adapterList, { btnText: String, orderId: String, position: Int ->
            processBtnClick(btnText, orderId, position)
        })

        // Both adapters are built with offline handling forced on, matching this offline list.
        orderListAdapter?.forceInOffline = true

        binding.refreshList.setAdapter(orderListAdapter)

        refreshList()
    }

    override fun initView() {
        binding.refreshList.setLayoutManager(CustomLinearLayoutManager(context))

        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity));
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the call, so the request is for the page after the last one
                // loaded.
                pageNumber += 1
                if (pageMode == 1) {
                    vm.getOrderList(pageNumber, ArrayList(), searchKeyword, false)
                } else {
                    vm.getOrderList(pageNumber, ArrayList(), searchKeyword, true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

        })
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(this)
        {
            // Filtering happens before the list is saved, so vm.adapterList and the adapter both
            // hold the filtered items.
            FacilityCache.filterItems(it)
            vm.adapterList = it
            // Both finish calls run on every result because one observer serves both refresh and
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (pageMode == 1) {
                orderListAdapter?.updateList(it)
            } else {
                spaceOrderListAdapter?.updateList(it)
            }
        }

        vm.enableLoadMore.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        // 接收刷新列表广播
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).observeEvent(this@EnterpriseOfflineOrderListFragment, {
            refreshList()
        }, true)

        //接收订单模式切换广播
        LiveBus.getInstance().getOrCreate("key_enterprise_page_mode", Int::class.java).observeEvent(this@EnterpriseOfflineOrderListFragment, {
            // Stored before the adapter swap so that the refreshList call below and later results
            // use the new mode.
            pageMode = it
            if (it == 1) {
                //切换到工单模式
                if (orderListAdapter == null) {
                    orderListAdapter = EnterpriseOrderListItemAdapter(2, vm.adapterList, { btnText: String, orderId: String, position: Int ->
                        processBtnClick(btnText, orderId, position)
                    })
                    orderListAdapter?.forceInOffline = true

                }
                binding.refreshList.setAdapter(orderListAdapter)
                refreshList()

            } else {
                //切换到空间模式
                if (spaceOrderListAdapter == null) {
                    spaceOrderListAdapter = EnterpriseSpaceOrderListItemAdapter(2, vm.adapterList, { btnText: String, position: Int ->
                        processBtnClick(btnText, "", position)
                    })
                    spaceOrderListAdapter?.forceInOffline = true
                }
                binding.refreshList.setAdapter(spaceOrderListAdapter)
                refreshList()
            }
        }, true)

    }

    private fun refreshList() {
        // Scrolls back to the first item before page 1 is requested again.
        if (pageNumber >= 1)
            binding.refreshList.scrollToPosition(0)
        pageNumber = 1
        if (pageMode == 1) {
            // A refresh sends a null keyword, while load-more sends searchKeyword.
            vm.getOrderList(pageNumber, ArrayList(), null, false)
        } else {
            vm.getOrderList(pageNumber, ArrayList(), null, true)
        }
    }

    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
    }
}
