/*
 * Shows one tab's paged order list, either the grab hall or the pending tab, for a scanned QR
 * code, and keeps it in step with order events on the LiveBus. initData reads the arguments,
 * builds the adapter over vm.adapterList and requests page 1. Pull-to-refresh and load-more call
 * vm.getOrderList. The view model answers through dataListLiveData, whose observer stores the
 * list, ends both refresh animations and hands the list to the adapter. Bus events track which tab
 * is showing, reload the list, or drop finished orders locally and post how many records were
 * removed.
 */
package com.taldabex.enterprise.fragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.Observer

import app.constants.ButtonType
import com.taldabex.enterprise.BR
import app.storage.file.FacilityCache

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EnterpriseOrderListItemAdapter
import com.taldabex.enterprise.databinding.EnterpriseFragmentScanOrderListBinding
import com.taldabex.enterprise.viewmodel.EnterpriseScanOrderListViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.blankj.utilcode.util.CollectionUtils
class EnterpriseScanOrderListFragment :
    BaseFragment<EnterpriseFragmentScanOrderListBinding, EnterpriseScanOrderListViewModel>() {

    /**
     * Stays null until initData finds arguments, so every use goes through a safe call.
     */
    private var adapter: EnterpriseOrderListItemAdapter? = null
    /**
     * Fixed per instance from the arguments. It is passed to the adapter as tabType + 1, sent with
     * every request, and picks which remove-count key is posted.
     */
    private var tabType = 0  // 0 抢单大厅，1 待处理
    /**
     * Compared with tabType so that only the fragment whose tab is showing handles operation and
     * overdue events.
     */
    private var currentTabType = 0  // 0 抢单大厅，1 待处理
    /**
     * One-based page number: refreshList resets it to 1 and load-more increments it before each
     * request.
     */
    private var pageIndex: Int = 1

    /**
     * Sent with every list request and given to the adapter, so the list is limited to the scanned
     * order.
     */
    private var qrCode: String? = "" // 扫码订单编号


    companion object {
        /**
         * These argument keys must match the ones initData casts back. An absent tabType key would
         * make the Int cast throw.
         */
        fun newInstance(tabType: Int, qrCode: String?): EnterpriseScanOrderListFragment {
            val args = Bundle()
            val fragment = EnterpriseScanOrderListFragment()
            args.putInt("tabType", tabType)
            args.putString("qrCode", qrCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Maps the clicked button's text to a view-model call; any other button text does nothing.
     */
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            vm.grabOrder(orderId, position)
        } else if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText
            || btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText
        ) {
            vm.cancelApply(orderId)
        }
    }

    override fun getLayoutId() = R.layout.enterprise_fragment_scan_order_list

    override fun getVariableId() = BR.viewModel

    override fun initData() {
        arguments?.let {
            // Both casts expect the keys written by newInstance; qrCode may be null.
            tabType = it.get("tabType") as Int
            qrCode = it.get("qrCode") as String?
            adapter = EnterpriseOrderListItemAdapter(tabType + 1, vm.adapterList) { btnText, orderId, position ->
                processBtnClick(btnText, orderId, position)
            }.apply {
                // The adapter also gets the scanned code, not only the request.
                scanQrCode = qrCode
            }
            binding.refreshList.adapter = adapter

            // Only the pending tab sets the view model's first-load flag, and it does so before
            // its first request.
            if (tabType == 1) {
                vm.isFirstLoad = true
            }

            // 加载数据
            refreshList(true)
        }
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
                // Incremented before the request, so the first load-more after a refresh asks for
                // page 2.
                pageIndex++

                vm.getOrderList(tabType, pageIndex, qrCode, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh passes false, so the last argument of getOrderList is false
                // here. The initial and bus-triggered loads pass true only while userVisibleHint
                // is true.
                refreshList(false)
            }

        })
    }

    /**
     * 刷新列表
     */
    private fun refreshList(isLoading: Boolean) {
        // 回到第一个位置
        if (pageIndex >= 1) {
            binding.refreshList.scrollToPosition(0)
        }

        pageIndex = 1
        // Page 1 is requested explicitly, matching the reset pageIndex.
        vm.getOrderList(tabType, 1, qrCode, isLoading && userVisibleHint)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun listenObservable() {
        // Observed on the activity's lifecycle. For the pending tab the list first goes through
        // FacilityCache.filterItems, then is stored as vm.adapterList before the adapter sees it.
        vm.dataListLiveData.observe(mActivity, Observer { list ->

            if (tabType == 1) {
                FacilityCache.filterItems(list)
            }

            vm.adapterList = list
            // Both animations are finished because the same observer answers both refresh and
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            adapter?.updateList(list)
        })

        // 是否允许加载更多
        vm.enableLoadMore.observe(mActivity, Observer {
            // The view model decides whether another page exists.
            binding.refreshLayout.setEnableLoadMore(it)
        })

        LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).observe(mActivity, Observer {
            // Any value on this key reloads from page 1 and scrolls to the top.
            refreshList(true)
        })

        // 订单操作成功后移除对应的订单
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observe(mActivity, Observer {
            // currentTabType follows key_tab_refresh, so only the fragment of the current tab
            // acts on this event.
            if (tabType == currentTabType) {
                // With no success ids there is nothing to match locally, so the whole list is
                // reloaded.
                if (it.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    removeOrderItem(it)
                }
            }
        }, true)


        // The value is the tab now shown.
        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java).observe(mActivity, Observer {
            currentTabType = it
        })

        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
            .observe(this, Observer {
                if (tabType == currentTabType) {
                    // The event value is used as a position in the current data list; that item is
                    // removed in place and the whole list is redrawn.
                    val list = vm.dataListLiveData.value
                    list?.let { dataList ->
                        dataList.removeAt(it)

                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 移除操作成功的订单
     */
    private fun removeOrderItem(it: OrderOperationResult) {
        (vm.dataListLiveData.value)?.let { list ->
            val removeList: MutableList<BaseItemTypeBean> = ArrayList()

            // Walks both record kinds. For example, a plan record with orders [A, B] and success
            // ids {A} keeps B and redraws its row. With ids {A, B} its list ends up empty and the
            // whole record is queued for removal.
            list.forEachIndexed { index, item ->
                if (item is PlanPageDataBean.RecordsBean) {
                    item.orderList?.let { orderList ->
                        if (orderList.size == 1) {
                            // A single-order record is queued whole without changing its
                            // orderList.
                            if (it.successIds.contains(orderList[0].id)) {
                                removeList.add(item)
                            }
                        } else {
                            // Orders are removed in place through the iterator, so the record
                            // object itself loses the finished orders.
                            val deletedList = orderList.iterator()
                            while (deletedList.hasNext()) {
                                val next = deletedList.next()
                                if (it.successIds.contains(next.id)) {
                                    deletedList.remove()
                                }
                            }

                            if (orderList.size == 0) {
                                removeList.add(item)
                            } else {
                                adapter?.notifyItemChanged(index)
                            }
                        }
                    }
                } else if (item is SpacePageDataBean.RecordsBean) {
                    val planOrderList = item.planOrderList
                    val deletedList = planOrderList.iterator()
                    while (deletedList.hasNext()) {
                        val next: PlanOrderListBean =
                            deletedList.next()
                        // Each plan order is matched only by the id of its first order.
                        if (it.successIds.contains(next.orderList[0].id)) {
                            deletedList.remove()
                        }
                    }

                    // A space record left with no plan orders is dropped; otherwise only its row
                    // is redrawn.
                    if (planOrderList.size == 0) {
                        removeList.add(item)
                    } else {
                        adapter?.notifyItemChanged(index)
                    }
                }
            }

            // The count of removed records goes to the grab-hall key for tab 0 and to the pending
            // key otherwise.
            if (!CollectionUtils.isEmpty(removeList)) {
                if (tabType == 0) {
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = removeList.size
                } else {
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).value = removeList.size
                }

                // Reassigning the value fires the dataListLiveData observer, which refilters for
                // the pending tab and pushes the shortened list to the adapter.
                list.removeAll(removeList.toSet())
                vm.dataListLiveData.value = list
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
