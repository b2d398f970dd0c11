/*
 * Shows one tab of orders tied to a scanned QR code, loading them page by page from the view model
 * into a PointOrderListItemAdapter inside a pull-to-refresh layout. newInstance stores the tab
 * type and code as arguments. initView sets up the refresh layout, initData reads the arguments,
 * builds the adapter and loads page 1, and listenObservable feeds view-model LiveData and LiveBus
 * events back into the list. The LiveBus observers share currentTabIndex, so operation-success and
 * overdue-close events only change the tab last announced as selected. Button taps on items go
 * through processBtnClick to grab or cancel calls on the view model.
 */
package com.taldabex.property.point.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.activity.PointScanOrderActivity
import com.taldabex.property.point.adapter.PointOrderListItemAdapter
import com.taldabex.property.point.databinding.PointFragmentScanOrderListBinding
import com.taldabex.property.point.viewmodel.PointScanOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import app.constants.ButtonType
import app.order.action.OrderListFilter

class PointScanOrderListFragment :
    BaseFragment<PointFragmentScanOrderListBinding, PointScanOrderListViewModel>() {
    companion object {
        /**
         * The "tabType" and "qrCode" keys must match the ones initData reads back and casts with
         * as.
         */
        fun newInstance(tabType: Int, qrCode: String): PointScanOrderListFragment {
            val args = Bundle()
            val fragment = PointScanOrderListFragment()
            args.putInt("tabType", tabType)
            args.putString("qrCode", qrCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.point_fragment_scan_order_list
    override fun getVariableId(): Int = BR.scanOrderList


    private lateinit var pointOrderListItemAdapter: PointOrderListItemAdapter
    private var tabType: Int = 0
    /**
     * Page index starting at 1; refreshList resets it to 1 and onLoadMore increments it before
     * each request.
     */
    private var pageNum = 1
    private var qrCode: String = ""

    /**
     * 处理按钮点击事件
     */
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        // Buttons are matched by their label text against ButtonType, and a label matching neither
        // branch is ignored; grabbing passes the row position on to the view model.
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            //抢单
            vm.grabOrder(orderId, position)
            return
        }
        // Both the close and the delay cancel labels lead to the same cancel-apply call.
        if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText ||
            btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText
        ) {
            //撤销申请
            vm.cancelApply(orderId)
            return
        }
    }


    /**
     * Scrolls to the top and reloads from page 1; the loading indicator shows only when requested
     * and userVisibleHint is true, so tabs that are not visible reload without it.
     */
    private fun refreshList(showLoading: Boolean) {
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        vm.getOrderList(tabType, pageNum, qrCode, showLoading && userVisibleHint)
    }


    override fun initData() {
        arguments?.let {
            tabType = it["tabType"] as Int
            qrCode = it["qrCode"] as String
            // The adapter receives tabType + 1 (tab 0 becomes 1) and the view model's current
            // list, and sends button taps back through processBtnClick.
            pointOrderListItemAdapter = PointOrderListItemAdapter(tabType + 1, vm.adapterList)
            { btnText: String, orderId: String, position: Int ->
                processBtnClick(
                    btnText,
                    orderId,
                    position
                )

            }
            pointOrderListItemAdapter.scanQrCode = qrCode
            binding.refreshList.adapter = pointOrderListItemAdapter
            // Only tab 1 sets the view model's first-load flag, before the initial fetch.
            if (tabType == 1) {
                vm.isFirstLoad = true
            }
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
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads without the loading indicator.
                refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, so after page 1 the next load asks for
                // page 2.
                pageNum++
                vm.getOrderList(tabType, pageNum, qrCode, true)

            }
        })
    }

    /**
     * Last tab index received on "key_tab_refresh"; it starts at 0, so tab 0 handles operation
     * events before any tab switch.
     */
    private var currentTabIndex: Int = 0
    override fun listenObservable() {
        // Each delivered list is filtered with "S001" on tab 1, stored as adapterList and pushed
        // to the adapter; both spinners are stopped, whichever one started the load.
        vm.dataListLiveData.observe(mActivity) {
            if (tabType == 1) {
                OrderListFilter.filterOrderList("S001", it)
            }
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            pointOrderListItemAdapter.updateList(it)
        }


        //是否可加载更多
        vm.enableLoadMore.observe(mActivity, Observer {
            // The view model decides whether more pages remain.
            binding.refreshLayout.setEnableLoadMore(it)
        })


        //刷新列表
        LiveBus.getInstance()
            .getOrCreate("key_point_order_list_refresh", Boolean::class.java)
            .observe(mActivity, Observer {
                refreshList(true)
            })

        //订单操作成功后刷新列表或移除对应订单
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeSticky(mActivity, Observer {
                // Sticky observation also delivers a result posted before this observer started;
                // only the current tab acts on it. Empty successIds reloads the whole list,
                // otherwise the matching orders are removed in place.
                if (tabType == currentTabIndex) {
                    if (it.successIds.isEmpty()) {
                        refreshList(true)
                    } else {
                        removeOrderItem(it)
                    }
                }
            }, true)
        //切换标签时刷新对应列表
        LiveBus.getInstance()
            .getOrCreate("key_tab_refresh", Int::class.java)
            .observe(mActivity, Observer {
                // Reacts only while PointScanOrderActivity is on top, so tab events raised
                // elsewhere leave currentTabIndex unchanged.
                if (ActivityUtils.getTopActivity() is PointScanOrderActivity) {
                    currentTabIndex = it
                    if (tabType == it) {
                        refreshList(true)
                    }
                }
            })
        //已过期订单关闭后移除对应条目
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
            .observe(this, Observer {
                if (tabType != currentTabIndex) {
                    return@Observer
                }
                // The event value is a list position; the row is removed from the LiveData's list
                // directly, without setting a new value, so notifyDataSetChanged redraws the list.
                vm.dataListLiveData.value?.apply {
                    removeAt(it)
                    pointOrderListItemAdapter.notifyDataSetChanged()
                }
            })

    }

    /**
     * 删除指定订单
     */
    private fun removeOrderItem(it: OrderOperationResult) {
        // A RecordsBean row can group several orders. With orders A, B, C and successIds {B}, the
        // row keeps A and C and is redrawn at its index. With {A, B, C} the row empties and is
        // removed. A one-order row is removed whole when its id succeeded.
        val listData = vm.dataListLiveData.value
        listData?.let { data ->
            val removeItemList = ArrayList<BaseItemTypeBean>()
            data.forEachIndexed { index, item ->
                val dataBean = (item as? PlanPageDataBean.RecordsBean) ?: return@forEachIndexed
                val orderList = dataBean.orderList
                if (orderList != null) {
                    if (orderList.size == 1) {
                        if (it.successIds.contains(orderList[0].id)) {
                            removeItemList.add(dataBean)
                        }
                    } else {
                        val iterator = orderList.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (it.successIds.contains(next.id)) {
                                iterator.remove()
                            }
                        }
                        if (orderList.size == 0) {
                            removeItemList.add(dataBean)
                        } else {
                            pointOrderListItemAdapter.notifyItemChanged(index)
                        }
                    }
                }

            }
            // Rows are collected first and removed after the loop, so indices used by
            // notifyItemChanged stay valid; the removed count goes to the grab key for tab 0 and
            // to the pending key for every other tab.
            if (!CollectionUtils.isEmpty(removeItemList)) {
                //移除数量
                if (tabType == 0) {
                    //抢单列表
                    LiveBus.getInstance().getOrCreate(
                        "key_live_bus_order_list_grab_remove_count", Int::class.java
                    ).value = removeItemList.size
                } else {
                    LiveBus.getInstance().getOrCreate(
                        "key_live_bus_order_list_pending_remove_count", Int::class.java
                    ).value = removeItemList.size
                }
                data.removeAll(removeItemList)
                // Setting the value triggers the dataListLiveData observer again, which updates
                // the adapter and, on tab 1, filters the list again.
                vm.dataListLiveData.value = data
            }
        }
    }
}
