/*
 * Shows the offline to-do order list with pull-to-refresh and paged load-more. Loads go through
 * vm.loadTodoList with the fixed "S001" code, the current page and orderTime. Results come back on
 * dataListLiveData, where they are filtered, stored in the view model and handed to the adapter.
 * pageNum is shared by refresh, load-more and the bus listener: refresh resets it to 1 and
 * load-more advances it. The adapter is created in initData, so it must exist before
 * dataListLiveData delivers a list.
 */
package com.taldabex.property.point.fragment

import app.order.action.OrderListFilter
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.adapter.PointOrderListItemAdapter
import com.taldabex.property.point.databinding.PointFragmentOfflineOrderListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 离线工单列表
 */
class PointOfflineOrderListFragment :
    BaseFragment<PointFragmentOfflineOrderListBinding,OrderOfflineTodoViewModel>(){

    //适配器
    private lateinit var pointOrderListItemAdapter: PointOrderListItemAdapter

    //列表类别
    private  var tabType: Int = 2

    /**
     * Page for the next load. It starts at 1, and load-more increments it before requesting, so
     * the first load-more asks for page 2.
     */
    private var pageNum: Int = 1

    /**
     * Sent unchanged with every load; nothing in this class assigns it.
     */
    private var orderTime = ""
    override fun getLayoutId(): Int {
        return R.layout.point_fragment_offline_order_list
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        //加载待办任务
        pointOrderListItemAdapter = PointOrderListItemAdapter(
            tabType,  vm.adapterList) { btnText, orderId, position ->
            //按钮点击事件
            processBtnClick(btnText, orderId, position)
        }
        pointOrderListItemAdapter.forceInOffline = true
        binding.refreshList.adapter = pointOrderListItemAdapter
        refreshList()
    }

    private fun refreshList() {
        // Jumps back to the top before page 1 is reloaded.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
       vm.loadTodoList("S001",pageNum,orderTime)
    }

    override fun initView() {
        dismissTitleLayout()
        val layoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = layoutManager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //下拉刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            //上拉加载
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                vm.loadTodoList("S001",pageNum,orderTime)
            }
        })
    }

    //按钮点击事件
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {

    }
    override fun listenObservable() {
        vm.dataListLiveData.observe(viewLifecycleOwner){
            OrderListFilter.filterOrderList("S001",it)
            vm.adapterList = it
            // One observer serves both gestures, so both indicators are closed whichever one
            // started the load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            pointOrderListItemAdapter.updateList(it)
        }
        // The view model decides whether pull-up loading stays available.
        vm.enableLoadMore.observe(viewLifecycleOwner){
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // A post on this key from anywhere reloads the list from page 1.
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list",String::class.java)
            .observe(this,{
            refreshList()
        },true)
    }
}
