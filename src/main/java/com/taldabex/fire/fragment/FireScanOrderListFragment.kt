/*
 * Shows a paged, pull-to-refresh list of fire work orders limited to one scanned QR code, for one
 * of two tabs (tabType 0 or 1). initData reads the arguments written by newInstance, builds the
 * adapter and loads page 1. initView connects pull-to-refresh and load-more to the view model's
 * getOrderList through the shared pageIndex. Results come back through vm.dataListLiveData and
 * vm.enableLoadMore. LiveBus events either reload page 1 or edit the current list in place, and
 * most of them act only when tabType equals selectedTab, which the tab-refresh event sets.
 */
package com.taldabex.fire.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.fire.R
import com.taldabex.fire.activity.FireScanOrderActivity
import com.taldabex.fire.adapter.FireOrderListItemAdapter
import com.taldabex.fire.databinding.FireFragmentScanOrderListBinding
import com.taldabex.fire.viewmodel.FireScanOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.taldabex.fire.BR
import app.constants.ButtonType
import app.storage.files.FacilityCache

/**
 * description: 消防扫码工单列表Fragment
 */
class FireScanOrderListFragment :
    BaseFragment<FireFragmentScanOrderListBinding, FireScanOrderListViewModel>() {

    /**
     * Read once from the arguments. It is passed as is to getOrderList and plus one to the
     * adapter.
     */
    private var tabType = 0 // 0：抢单大厅 1：待接单
    /**
     * Starts at 0, so the tab-0 fragment reacts to operation and overdue events before any
     * tab-refresh event arrives, while the tab-1 fragment waits until onTabRefresh sets this to 1.
     */
    private var selectedTab = 0 // 当前选中的tab
    /**
     * refreshList resets this to 1, and each load-more increments it before sending the request.
     */
    private var pageIndex = 1 // 页码
    private var adapter: FireOrderListItemAdapter? = null // adapter
    private var qrCode: String? = "" // 扫码内容

    companion object {
        fun newInstance(tabType: Int, qrCode: String?): FireScanOrderListFragment {
            val bundle = Bundle()
            val contentFragment = FireScanOrderListFragment()
            // The keys written here must match the ones initData reads back.
            bundle.putInt("tabType", tabType)
            bundle.putString("qrCode", qrCode)
            contentFragment.arguments = bundle
            return contentFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fire_fragment_scan_order_list
    override fun getVariableId(): Int = BR.viewModel

    override fun initData() {
        arguments?.let {
            // The casts rely on the bundle coming from newInstance, which always writes both keys.
            tabType = it.get("tabType") as Int
            qrCode = it.get("qrCode") as String?
            adapter =
                FireOrderListItemAdapter(tabType + 1, vm.adapterList, { btnText, orderId, position ->
                    processBtnClick(btnText, orderId, position)
                }).apply {
                    // The adapter also gets the scanned code.
                    scanQrCode = this@FireScanOrderListFragment.qrCode
                }
            binding.refreshList.adapter = adapter
            // isFirstLoad is set only for the pending tab, before its first request.
            if (tabType == 1) {
                vm.isFirstLoad = true
            }
            // A loading indicator is requested here, but refreshList shows it only when
            // userVisibleHint is true.
            refreshList(true)
        }
    }

    override fun initView() {

        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh passes showLoading as false.
                refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after the first load pageIndex is 1, so load-more asks for page 2.
                // This request passes true as its last argument.
                pageIndex++
                vm.getOrderList(tabType, pageIndex, qrCode, true)
            }
        })
    }

    /**
     * 消息监听
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun listenObservable() {
        // These observers follow the fragment view's lifecycle, while the overdue observer follows
        // this fragment's.
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            // Each emission answers either a refresh or a load-more.
            onDataListChanged(it)
        }
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            // The view model decides whether more pages can be loaded.
            onEnableLoadMoreChanged(it)
        }
        LiveBus.getInstance()
            .getOrCreate("key_fire_order_list_refresh", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                // The Boolean value is ignored, and any event reloads page 1.
                onRefreshEvent(it)
            }

        // 订单操作成功回调
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observeSticky(viewLifecycleOwner, {
            // Successful order operations update the list here.
            onOrderOperationSuccess(it)
        }, true)

        // 刷新tab
        LiveBus.getInstance()
            .getOrCreate("key_tab_refresh", Int::class.java)
            .observe(viewLifecycleOwner, {
                onTabRefresh(it)
            })

        // 关闭超时订单
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_order_overdue_close",
                Int::class.java
            ).observe(this@FireScanOrderListFragment) { position ->
                onOrderOverdue(position)
            }
    }

    /**
     * 列表数据更新
     */
    private fun onDataListChanged(it: ArrayList<BaseItemTypeBean>) {
        // Only the pending list goes through FacilityCache.filterInvalidItems before it is shown.
        if (tabType == 1) {// 待接单列表
            FacilityCache.filterInvalidItems(it)
        }
        vm.adapterList = it
        // Both finish calls run because this one observer serves both refresh and load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        adapter?.updateList(it)
    }

    /**
     * 刷新完成/分页加载更多完成，更新是否启动加载更多
     */
    private fun onEnableLoadMoreChanged(it: Boolean) {
        binding.refreshLayout.setEnableLoadMore(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 接收刷新列表的事件
     */
    private fun onRefreshEvent(it: Boolean) {
        // The event value is not read.
        refreshList(true)
    }

    /**
     * 订单操作成功处理
     */
    private fun onOrderOperationSuccess(result: OrderOperationResult) {
        if (tabType == selectedTab) {
            // When successIds is empty, the whole list is reloaded. Otherwise only the matching
            // rows are removed locally.
            if (result.successIds.isEmpty()) {
                refreshList(true)
            } else {
                removeOrderItem(result)
            }
        }
    }

    /**
     * tab刷新
     */
    private fun onTabRefresh(it: Int) {
        // Tab events are ignored unless FireScanOrderActivity is on top.
        if (ActivityUtils.getTopActivity() is FireScanOrderActivity) {
            // Every fragment that receives the event stores the new tab, but only the matching one
            // reloads.
            selectedTab = it
            if (tabType == selectedTab) {
                refreshList(true)
            }
        }
    }

    /**
     * 订单超时
     */
    private fun onOrderOverdue(position: Int) {
        if (tabType == selectedTab) {
            // The item is removed from the live data's list in place, without setting the value
            // again. position must be a valid index in that list.
            val value: ArrayList<BaseItemTypeBean>? = vm.dataListLiveData.value
            value?.apply {
                removeAt(position)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 按钮点击事件处理
     */
    private fun processBtnClick(btnText: String?, orderId: String?, position: Int) {
        // Button labels are compared with the ButtonType texts. Any other text does nothing.
        if (btnText == ButtonType.BTN_GRAD.buttonText) { // 抢单
            vm.grabOrder(orderId, position)
        } else if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText ||
            btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText
        ) {
            vm.cancelApply(orderId)
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshList(showLoading: Boolean) {
        if (pageIndex >= 1) {
            // The list scrolls back to its first row before page 1 is requested.
            binding.refreshList.scrollToPosition(0)
        }
        // For example, after loading page 3, a refresh asks for page 1 again and later load-mores
        // continue from 2.
        pageIndex = 1
        // A loading indicator is shown only if the caller asked for one and the fragment is
        // visible to the user.
        vm.getOrderList(tabType, pageIndex, qrCode, showLoading && userVisibleHint)
    }

    /**
     * 移除元素
     * @param result 操作成功的结果，按 successIds 移除对应的工单 item
     */
    private fun removeOrderItem(result: OrderOperationResult) {
        // The live data's current list is edited in place.
        val value: ArrayList<BaseItemTypeBean>? = vm.dataListLiveData.value
        value?.let {
            // Records are collected first and removed after the loop, so forEachIndexed never
            // iterates over a list that is shrinking.
            val removeList = mutableListOf<BaseItemTypeBean>() // 待移除的集合
            it.forEachIndexed { index, baseItemTypeBean ->
                when (baseItemTypeBean) {
                    is PlanPageDataBean.RecordsBean -> {// 计划工单
                        baseItemTypeBean.orderList?.let {
                            when (it.size) {
                                // A plan record with one order is dropped whole if that order
                                // succeeded. Its orderList is left unchanged.
                                1 -> {
                                    if (result.successIds.contains(it[0].id)) {
                                        removeList.add(baseItemTypeBean)
                                    }
                                }
                                else -> {
                                    // orderList is an ArrayList, so iterator.remove() edits it
                                    // in place.
                                    val iterator =
                                        it.iterator()
                                    // For example, orders [a,b,c] with successIds {b} become
                                    // [a,c], and the row is redrawn.
                                    while (iterator.hasNext()) {
                                        if (result.successIds.contains(iterator.next().id)) {
                                            iterator.remove()
                                        }
                                    }
                                    // If every order succeeded, the record itself is queued for
                                    // removal.
                                    if (it.size == 0) {
                                        removeList.add(baseItemTypeBean)
                                    } else {
                                        adapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                    is SpacePageDataBean.RecordsBean -> {// 空间工单
                        baseItemTypeBean.planOrderList.iterator()
                            .run {
                                while (hasNext()) {
                                    // Only the first order of each plan order is checked against
                                    // successIds.
                                    if (result.successIds.contains(next().orderList[0].id)) {
                                        remove()
                                    }
                                }
                            }
                        // A space record is queued for removal only once no plan orders remain
                        // after the loop. Otherwise its row is redrawn.
                        if (baseItemTypeBean.planOrderList.isEmpty()) {
                            removeList.add(baseItemTypeBean)
                        } else {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
            // A removal count is published only when at least one record was dropped: to the
            // grab-hall key for tab 0 and to the pending key otherwise.
            if (!CollectionUtils.isEmpty(removeList)) {
                if (tabType == 0) { // 抢单大厅
                    LiveBus.getInstance()
                        .getOrCreate(
                            "key_live_bus_order_list_grab_remove_count",
                            Int::class.java
                        ).value = removeList.size
                } else {
                    // 其他tab
                    LiveBus.getInstance()
                        .getOrCreate(
                            "key_live_bus_order_list_pending_remove_count",
                            Int::class.java
                        ).value = removeList.size
                }
                it.removeAll(removeList.toSet())
                // Setting the value again makes onDataListChanged run, which refreshes the adapter
                // and, on tab 1, filters the list again.
                vm.dataListLiveData.value = it
            }
        }
    }
}
