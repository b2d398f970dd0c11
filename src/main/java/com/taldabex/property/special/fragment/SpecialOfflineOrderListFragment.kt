/*
 * Shows the paged offline to-do list for order type "S003", with pull-to-refresh and automatic
 * load-more. initView sets up the refresh layout, and its callbacks either advance pageNum or
 * reset it to 1 before calling vm.loadTodoList. initData builds the adapter over vm.adapterList in
 * forced-offline mode and starts the first load. Each list arriving on vm.dataListLiveData is
 * filtered, stored back into the view model, pushed into the adapter, and ends any running refresh
 * or load-more animation. The observers call the lateinit adapter, so initData must have assigned
 * it before the first list arrives.
 */
package com.taldabex.property.special.fragment

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.adapter.SpecialOrderListItemAdapter
import com.taldabex.property.special.databinding.SpecialFragmentOfflineOrderListBinding
import app.order.action.OrderListFilter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 离线待办订单列表（专项工单类型 S003），按钮事件暂不处理。
 */
class SpecialOfflineOrderListFragment: BaseFragment<SpecialFragmentOfflineOrderListBinding, OrderOfflineTodoViewModel>() {
    /**
     * Passed to the adapter constructor; nothing in this fragment changes it from 2.
     */
    private var tabType = 2
    /**
     * 1-based page counter: a refresh resets it to 1, and each load-more adds one, so two
     * load-mores after a refresh request page 3.
     */
    private var pageNum = 1
    /**
     * Passed unchanged to every loadTodoList call; nothing in this fragment assigns it, so it
     * stays empty.
     */
    private var orderTime = ""

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var specialOrderListItemAdapter: SpecialOrderListItemAdapter

    override fun getLayoutId(): Int = R.layout.special_fragment_offline_order_list

    override fun getVariableId(): Int = BR.VM

    override fun initData() {
        specialOrderListItemAdapter = SpecialOrderListItemAdapter(tabType, vm.adapterList) { btnText, orderId, position ->
            processBtnClick(btnText, orderId, position)
        }
        // The flag is set before the adapter is attached to the list.
        specialOrderListItemAdapter.forceInOffline = true
        binding.refreshList.adapter = specialOrderListItemAdapter
        // First load always starts from page 1.
        refreshList()
    }

    override fun initView() {
        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves forward before the request is made, so the next load-more asks
                // for the following page whatever this request returns.
                pageNum += 1
                vm.loadTodoList("S003", pageNum, orderTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }
        })
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            // The filter's return value is not used; the same list is then stored and shown.
            OrderListFilter.filterOrderList("S003", it)
            vm.adapterList = it
            // Both finish calls run for every result, so whichever of refresh or load-more started
            // the request, its spinner stops.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            specialOrderListItemAdapter.updateList(it)
        }
        // The view model decides whether another page can be loaded.
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // Any post on this key reloads from page 1; the String payload is not read.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
            .observeSticky(this, {
                refreshList()
            }, true)
    }

    /** 刷新列表：回到第一页，重新拉取列表 */
    private fun refreshList() {
        // Jump back to the first row so the reloaded page 1 is shown from the top.
        if (pageNum >= 1) binding.refreshList.scrollToPosition(0)
        pageNum = 1
        vm.loadTodoList("S003", pageNum, orderTime)
    }

    /**
     * 处理列表按钮点击，暂不处理。
     */
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
    }

    /**
     * Matches dismissTitleLayout in initView: this fragment shows no title bar.
     */
    override fun isUseTitle(): Boolean = false
}
