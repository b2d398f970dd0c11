/*
 * Shows one tab of a scan-order screen as a paged, pull-to-refresh list of orders, filtered by a
 * scanned QR code taken from the fragment arguments. initData reads the tab type and code, builds
 * the adapter over the view model's list and starts the first load. initView wires pull-to-refresh
 * to reload page 1 and load-more to request the next page. listenObservable pushes each new list
 * from dataListLiveData into the adapter and reacts to bus events: tab switches, global refreshes,
 * overdue closes and order-operation results, which either reload the list or prune the orders
 * that succeeded.
 */
package com.taldabex.property.em.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.activity.EmScanOrderActivity
import com.taldabex.property.em.adapter.EmOrderListItemAdapter
import com.taldabex.property.em.cache.EmOrderCacheShowUtil
import com.taldabex.property.em.databinding.EmFragmentScanOrderListBinding
import com.taldabex.property.em.viewmodel.EmScanOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import app.constants.ButtonType

class EmScanOrderListFragment :
    BaseFragment<EmFragmentScanOrderListBinding, EmScanOrderListViewModel>() {
    /**
     * Created in initData only when arguments exist, so every use of it is null-safe.
     */
    private var emOrderListItemAdapter: EmOrderListItemAdapter? = null
    /**
     * Compared with currentTabIndex and with tab values from the bus, and passed to the adapter as
     * tabType + 1, so tab 0 becomes 1.
     */
    private var tabType = 0
    /**
     * The page last requested: load-more increments it before each request, and refreshList resets
     * it to 1.
     */
    private var pageNum = 1
    private var qrCode: String? = ""
    /**
     * Starts at 0, so until a key_tab_refresh event arrives, only the tabType 0 fragment handles
     * operation results and overdue closes.
     */
    private var currentTabIndex = 0

    companion object {
        /**
         * Stores the values under "tabType" and "qrCode", the keys that initData casts back to Int
         * and String.
         */
        fun newInstance(tabType: Int, qrCode: String?): EmScanOrderListFragment {
            val args = Bundle()
            val fragment = EmScanOrderListFragment()
            args.putInt("tabType", tabType)
            args.putString("qrCode", qrCode)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.em_fragment_scan_order_list
    }

    override fun getVariableId(): Int {
        return BR.scanOrderList
    }

    override fun initView() {
        dismissTitleLayout()
        binding.refreshList.setLayoutManager(
            CustomLinearLayoutManager(getContext())
        )
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // Load-more advances pageNum and then requests that page, passing true as the last
        // argument; refresh delegates to refreshList(false).
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                pageNum++
                vm.getOrderList(tabType, pageNum, qrCode, true)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                refreshList(false)
            }
        })
    }

    override fun initData() {
        arguments?.apply {
            tabType = get("tabType") as Int
            qrCode = get("qrCode") as String
            // The adapter shares vm.adapterList, and its callback routes button taps with their
            // label, order id and row position into processBtnClick.
            emOrderListItemAdapter = EmOrderListItemAdapter(tabType + 1,vm.adapterList) { btnText, orderId, position ->
                processBtnClick(btnText, orderId, position)
            }
            emOrderListItemAdapter?.scanQrCode = qrCode
            binding.refreshList.adapter = emOrderListItemAdapter
            // Only the tab with tabType 1 marks a first load on the view model before loading.
            if (tabType == 1) {
                vm.isFirstLoad = true
            }
            // Asks for a loading indicator, which refreshList shows only while the fragment is
            // visible to the user.
            refreshList(true)
        }
    }

    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        // Dispatches on the button label: grab calls grabOrder with the row position, both
        // audit-cancel labels call cancelApply, and any other label does nothing.
        when (btnText) {
            ButtonType.BTN_GRAD.buttonText -> {
                vm.grabOrder(orderId, position)
            }
            ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText, ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText -> {
                vm.cancelApply(orderId)
            }
        }
    }

    private fun refreshList(needShowLoading: Boolean) {
        // pageNum is only ever set to 1 or incremented, so this check always passes and the list
        // scrolls to the top before each reload.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // Always reloads page 1; the loading indicator needs both the caller's request and
        // userVisibleHint, so hidden tabs reload silently.
        vm.getOrderList(tabType, pageNum, qrCode, needShowLoading && userVisibleHint)
    }

    /**
     * 移除列表中的项
     * @param operateResult OrderOperationResult 操作结果，含操作成功的订单Id
     */
    private fun removeOrderItem(operateResult: OrderOperationResult) {
        // Does nothing when the LiveData holds no list; otherwise rows are only collected during
        // the loop and removed after it.
        vm.dataListLiveData.value?.let { allList ->
            val removeItemList = ArrayList<BaseItemTypeBean>()
            // Because removal waits until after the loop, index still matches the position of the
            // row in the unmodified list, which notifyItemChanged uses.
            allList.forEachIndexed { index, baseItemTypeBean ->
                if (baseItemTypeBean is PlanPageDataBean.RecordsBean) {
                    baseItemTypeBean.orderList?.let { orderList ->
                        if (orderList.size == 1) {
                            if (operateResult.successIds.contains(orderList[0].id)) {
                                removeItemList.add(baseItemTypeBean)

                            }
                        } else {
                            val iterator = orderList.iterator()
                            while (iterator.hasNext()) {
                                val orderListData = iterator.next()
                                if (operateResult.successIds.contains(orderListData.id)) {
                                    iterator.remove()
                                }
                            }
                            if (orderList.size == 0) {
                                removeItemList.add(baseItemTypeBean)
                            } else {
                                emOrderListItemAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                } else if (baseItemTypeBean is SpacePageDataBean.RecordsBean) {
                    val iterator = baseItemTypeBean.planOrderList.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // Each plan entry is matched by the id of its first order only.
                        if (operateResult.successIds.contains(next.orderList[0].id)) {
                            iterator.remove()
                        }
                    }
                    // A space record is queued for removal once planOrderList is empty, else its row is redrawn.
                    if (baseItemTypeBean.planOrderList.isEmpty()) {
                        removeItemList.add(baseItemTypeBean)
                    } else {
                        emOrderListItemAdapter?.notifyItemChanged(index)
                    }
                }
            }
            // The number of rows removed is published on the grab key for tab 0 and on the pending
            // key for every other tab.
            if (!CollectionUtils.isEmpty(removeItemList)) {
                if (tabType == 0) {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
                        .value = removeItemList.size
                } else {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java)
                        .value = removeItemList.size
                }
                // Reassigning the pruned list to the LiveData triggers the observer below, which
                // passes it on to the adapter.
                allList.removeAll(removeItemList)
                vm.dataListLiveData.value = allList
            }
        }

    }

    override fun listenObservable() {
        // Observed with the activity as owner. For tab 1, the list first goes through
        // dealCacheCompleteData, then becomes adapterList; both indicators stop and the adapter is
        // updated.
        vm.dataListLiveData.observe(mActivity) {
            if (tabType == 1) {
                EmOrderCacheShowUtil.dealCacheCompleteData(it)
            }
            vm.adapterList =it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            emOrderListItemAdapter?.updateList(it)
        }

        // The view model decides whether more pages can be pulled.
        vm.enableLoadMore.observe(mActivity) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        //检查刷新状态
        LiveBus.getInstance()
            .getOrCreate("key_em_order_list_refresh", Boolean::class.java)
            .observe(mActivity) {
                // Any value posted on this key reloads page 1 with the loading indicator.
                refreshList(true)
            }
        //检查是否订单处理成功，刷新列表
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeSticky(mActivity, {
                //只刷新相同类型Fragment的列表
                if (tabType == currentTabIndex) {
                    // An empty successIds reloads the whole list; otherwise only the succeeded
                    // orders are removed in place.
                    if (it.successIds.isEmpty()) {
                        //刷新列表
                        refreshList(true)
                    } else {
                        //移除操作成功的订单
                        removeOrderItem(it)
                    }
                }
            }, true)
        //监听首页Tab切换
        LiveBus.getInstance()
            .getOrCreate("key_tab_refresh", Int::class.java).observe(mActivity) {
                //仅当顶层页面是扫码工单页时处理
                val topActivity = ActivityUtils.getTopActivity()
                // The tab index is recorded only while the scan-order activity is on top, and only
                // the fragment whose tab matches it reloads.
                if (topActivity is EmScanOrderActivity) {
                    currentTabIndex = it
                    if (tabType == it) {
                        refreshList(true)
                    }
                }
            }

        //待处理逾期提醒订单关闭回调
        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
            .observe(this) {
                // The event value is used as a row position. The row is removed directly from the
                // LiveData's list without reassigning it, and the whole adapter is redrawn. This
                // observer uses the fragment, not the activity, as lifecycle owner.
                if (tabType == currentTabIndex) {
                    //移除掉该位置的订单
                    var beanList = vm.dataListLiveData.value
                    if (beanList != null) {
                        beanList.removeAt(it)
                        emOrderListItemAdapter?.notifyDataSetChanged()
                    }
                }
            }
    }


}
