/*
 * Shows the offline to-do list of QM orders for code S002 in a pull-to-refresh list with paging.
 * initData builds the adapter over the view model's list and starts the first load. The refresh
 * layout either resets to page 1 or advances the page, and both paths call vm.loadTodoList.
 * Results come back through dataListLiveData, which replaces the adapter contents and stops both
 * spinners, while enableLoadMore turns paging on or off. A LiveBus event on the offline-refresh
 * key reloads from page 1.
 */
package com.taldabex.property.qm.fragment

import app.order.action.OrderListFilter
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.adapter.QmOrderListItemAdapter
import com.taldabex.property.qm.databinding.QmFragmentOfflineOrderListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class QmOfflineOrderListFragment :
    BaseFragment<QmFragmentOfflineOrderListBinding, OrderOfflineTodoViewModel>() {
    private lateinit var qmOrderListItemAdapter: QmOrderListItemAdapter
    private var tabType = 2
    /**
     * Page sent with the next request; refreshList resets it to 1 and load-more increments it, so
     * it never drops below 1.
     */
    private var pageNum = 1
    private var orderTime = ""

    override fun getLayoutId(): Int {
        return R.layout.qm_fragment_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun initData() {
        //适配器
        qmOrderListItemAdapter = QmOrderListItemAdapter(
            tabType,
            vm.adapterList
        ) { btnText: String, orderId: String, position: Int ->
            processBtnClick(btnText, orderId, position)
        }
        qmOrderListItemAdapter.forceInOffline = true
        binding.refreshList.adapter = qmOrderListItemAdapter
        refreshList()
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
                // The page is advanced before the request, so after a refresh the first load-more
                // asks for page 2.
                pageNum++
                vm.loadTodoList("S002", pageNum, orderTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }
        })

    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            //过滤
            OrderListFilter.filterOrderList("S002", it)
            vm.adapterList = it

            // One observer serves both refresh and load-more results, so both indicators are
            // stopped, whichever one was running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            qmOrderListItemAdapter.updateList(it)
        }

        //监听是否展示加载更多
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        LiveBus.getInstance()
            .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
            .observe(this, {
                refreshList()
            }, true)

    }

    private fun refreshList() {
        // Because pageNum is at least 1, every refresh scrolls the list back to the top before
        // page 1 is requested.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        vm.loadTodoList("S002", pageNum, orderTime)
    }

    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        //离线列表的按钮不做处理
    }
}
