/*
 * Shows a paged order list that can switch between two adapters according to a page mode received
 * over LiveBus. Pull-to-refresh resets to page 1 and load-more advances pageIndex; both call
 * vm.getOrderList with the offline flag true whenever pageMode is not 1. Results come back through
 * dataListLiveData: they are stored as vm.adapterList, both refresh animations are stopped, and
 * the list goes to the adapter of the current mode. A refresh event or a page-mode event on
 * LiveBus reloads from page 1, and a page-mode event also swaps the adapter first.
 */
package com.taldabex.fire.fragment

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.fire.R
import com.taldabex.fire.adapter.FireOrderListItemAdapter
import com.taldabex.fire.adapter.FireSpaceOrderListItemAdapter
import com.taldabex.fire.viewmodel.FireOfflineOrderListViewModel
import com.taldabex.fire.databinding.FireFragmentOfflineOrderListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.taldabex.fire.BR
import app.storage.files.FacilityCache

class FireOfflineOrderListFragment :  BaseFragment<FireFragmentOfflineOrderListBinding, FireOfflineOrderListViewModel>(){

    /**
     * 订单列表Adapter
     */
    private var orderListAdapter: FireOrderListItemAdapter? = null

    /**
     * 空间订单列表Adapter
     */
    private var spaceOrderListAdapter:FireSpaceOrderListItemAdapter? = null
    /**
     * One-based page number. refreshList resets it to 1, and each load-more increments it before
     * sending its request.
     */
    private var pageIndex: Int = 1
    /**
     * Mode 1 selects the equipment order adapter and requests with the offline flag false. Any
     * other value selects the space adapter and requests with the flag true. It is set from the
     * "key_fire_page_mode" event.
     */
    private var pageMode:Int = 1
    /**
     * Sent only with load-more requests, because refreshList passes null as the keyword.
     */
    private var keyword: String = ""
    private var mode:Int = 0

    private fun processBtnClick(btnText: String, orderId: String, position: Int){

    }

    /**
     * Scrolls to the top and requests the first page again. It runs at startup, on pull-to-refresh
     * and on both LiveBus events.
     */
    private fun refreshList(){
        if (pageIndex >= 1 ) {
            binding.refreshList.scrollToPosition(0)
        }
        pageIndex = 1
        // For example, pageMode 2 gives getOrderList(1, empty list, null, true).
        if (pageMode == 1){
            vm.getOrderList(pageIndex, arrayListOf(),null,false)
        }else{
            vm.getOrderList(pageIndex, arrayListOf(),null,true )//获取离线数据
        }
    }

    override fun getLayoutId(): Int = R.layout.fire_fragment_offline_order_list

    override fun getVariableId(): Int = BR.viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // Creates the equipment adapter up front, bound to the shared vm.adapterList and forced
        // offline, so the list has an adapter before any page-mode event arrives. The mode
        // observer reuses this instance because it is no longer null.
        orderListAdapter = FireOrderListItemAdapter(
            2,
            vm.adapterList,
            ::processBtnClick
        ).apply {
            // 设置强制离线模式
            forceInOffline = true
        }
        binding.refreshList.adapter = orderListAdapter
        refreshList()
    }

    override fun initView() {
        val layoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = layoutManager
        binding.refreshLayout.apply {
            //使用自定义的header
            setRefreshHeader(BookClassicsHeader(mActivity))
            //上拉加载
            setEnableRefresh(true)
            // Auto load-more calls onLoadMore near the end of the list. Whether load-more is
            // allowed at all is switched by the enableLoadMore observer.
            setEnableAutoLoadMore(true)
            //使用事件进行相关操作
            setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // After the first page, the first load-more asks for page 2.
                    pageIndex++
                    if (pageMode == 1){
                        vm.getOrderList(pageIndex, arrayListOf(), keyword, false)
                    }else{
                        vm.getOrderList(pageIndex, arrayListOf(), keyword, true)
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshList()
                }
            } )
        }

    }

    override fun isUseTitle(): Boolean = false

    override fun listenObservable() {
        vm.apply {
            dataListLiveData.observe(this@FireOfflineOrderListFragment){list->
                FacilityCache.instance.filterInvalidItems(list)
                vm.adapterList =list
                // Both finish calls run on every result, so whichever animation is active stops,
                // whether the request came from a refresh or a load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Only the adapter of the current mode receives the list. The other adapter may
                // still be null, which is why both calls use ?.
                if (pageMode == 1){//设施设备
                    orderListAdapter?.updateList(list)
                }else{
                    spaceOrderListAdapter?.updateList(list)
                }

            }
            enableLoadMore.observe(viewLifecycleOwner) {
                binding.refreshLayout.setEnableLoadMore(it)
            }
        }
        // Any event on this key reloads from page 1; the String payload is not read.
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
            .observeSticky(this, {
                refreshList()
            }, true)

        // Stores the mode, lazily creates the matching adapter, attaches it and then reloads page
        // 1. The space adapter's callback has no order id, so an empty string is passed to
        // processBtnClick.
        LiveBus.getInstance().getOrCreate("key_fire_page_mode",Int::class.java)
            .observeSticky(this,{
                pageMode = it
                if (it == 1){//设施设备
                    if (orderListAdapter == null){
                        orderListAdapter = FireOrderListItemAdapter(
                            2,
                            vm.adapterList,
                            ::processBtnClick
                        ).apply {
                            // 设置强制离线模式
                            forceInOffline = true
                        }
                    }
                    binding.refreshList.adapter = orderListAdapter
                }else{//消防空间
                    if (spaceOrderListAdapter == null){
                        spaceOrderListAdapter = FireSpaceOrderListItemAdapter(
                            2,
                            vm.adapterList,
                            { btnText, position -> processBtnClick(btnText, "", position) }
                        ).apply {
                            // 设置强制离线模式
                            forceInOffline = true
                        }
                    }
                    binding.refreshList.adapter = spaceOrderListAdapter
                }
                refreshList()
            },true)
    }

}
