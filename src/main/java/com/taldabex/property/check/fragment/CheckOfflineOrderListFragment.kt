/*
 * Shows offline to-do orders in a list with pull-to-refresh and load-more, always requesting
 * module code S004. initView sets up the layout and refresh gestures, and initData builds the
 * adapter and requests page one. listenObservable feeds each result into the adapter and stops
 * both refresh indicators. pageNum is the shared paging state: refreshList resets it to 1, and
 * load-more advances it. The adapter must exist before dataListLiveData emits, because the list
 * observer calls updateList on it.
 */
package com.taldabex.property.check.fragment

import androidx.lifecycle.Observer
import app.order.action.OrderListFilter
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.adapter.CheckOrderListItemAdapter
import com.taldabex.property.check.databinding.CheckFragmentOfflineOrderListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CheckOfflineOrderListFragment  : BaseFragment<CheckFragmentOfflineOrderListBinding, OrderOfflineTodoViewModel>(){

    /**列表适配器 */
    private lateinit var checkOrderListItemAdapter: CheckOrderListItemAdapter

    /**标签类型*/
    private var tabType = 2

    /**
     * Page last requested, so after two load-more gestures it is 3; only refreshList sets it back
     * to 1.
     */
    private var pageNum = 1

    /**
     * Sent unchanged with every list request; nothing in this class reassigns it.
     */
    private var orderTime = ""

    override fun getLayoutId(): Int {
        return R.layout.check_fragment_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // The adapter starts from vm.adapterList, which the list observer replaces with every new
        // result.
        checkOrderListItemAdapter = CheckOrderListItemAdapter(tabType, vm.adapterList) { btnText, orderId, position ->
            processBtnClick(btnText, orderId, position)
        }
        checkOrderListItemAdapter.forceInOffline = true
        binding.refreshList.adapter = checkOrderListItemAdapter
        refreshList()
    }

    override fun initView() {
        dismissTitleLayout()
        val linearLayoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = linearLayoutManager

        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the first load-more asks for page 2; nothing
                // here steps it back if that page fails to load.
                pageNum++
                vm.loadTodoList("S004", pageNum, orderTime)
            }

        })
    }

    override fun listenObservable() {
        // Observed with the fragment's view lifecycle as owner, so updates stop when the view is
        // destroyed.
        vm.dataListLiveData.observe(viewLifecycleOwner) { list ->
            OrderListFilter.filterOrderList("S004", list)
            vm.adapterList = list
            // Both indicators are stopped, because the same LiveData answers refresh and load-more
            // requests.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            checkOrderListItemAdapter.updateList(list)
        }
        // The view model decides whether more pages exist; this only switches the load-more
        // gesture on or off.
        vm.enableLoadMore.observe(viewLifecycleOwner){
            binding.refreshLayout.setEnableLoadMore(it)
        }

        // Uses the fragment rather than viewLifecycleOwner as owner. Any string posted on this key
        // reloads the list from page one.
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).observe(this, Observer<String>{
            refreshList()
        }, true)

    }

    private fun processBtnClick(btnText: String, orderId: String, position: Int){

    }

    private fun refreshList(){
        if(pageNum >= 1){
            // Jumps back to the top before page one replaces the list contents.
            binding.refreshList.scrollToPosition(0)
        }
        // Reset before the request so that the next load-more continues from page 2.
        pageNum = 1
        vm.loadTodoList("S004", 1, orderTime)
    }
}
