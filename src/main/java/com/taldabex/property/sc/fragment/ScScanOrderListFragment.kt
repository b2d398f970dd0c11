/*
 * Shows one tab's page of orders in a list with pull-to-refresh and load-more, and every list
 * request carries the tab type, the page number and the QR code from the arguments. initData reads
 * the arguments, builds the adapter over the view model's list and starts the first load. initView
 * connects the refresh and load-more gestures to that same request. listenObservable sends each
 * new list from the view model into the adapter and reacts to several LiveBus keys. The field
 * currentTabIndex, set by "key_tab_refresh", limits the operation, overdue and scan events to the
 * fragment whose tabType matches the selected tab, and scanOrder carries an order from a sign
 * click to the later scan result.
 */
package com.taldabex.property.sc.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.adapter.ScOrderListItemAdapter
import com.taldabex.property.sc.databinding.ScFragmentScanOrderListBinding
import com.taldabex.property.sc.utils.JumpUtil
import com.taldabex.property.sc.utils.ScOrderCacheShowUtil
import com.taldabex.property.sc.viewmodel.ScScanOrderListViewModel
import app.constants.ButtonType
import app.router.OrderRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.CollectionUtils

/**
 * 扫码工单列表页
 */
class ScScanOrderListFragment : BaseFragment<ScFragmentScanOrderListBinding, ScScanOrderListViewModel>() {
    /**
     * Starts at 0, so until the first "key_tab_refresh" value arrives, only the fragment with
     * tabType 0 handles the events gated on this index.
     */
    private var currentTabIndex: Int = 0
    private lateinit var qmOrderListItemAdapter: ScOrderListItemAdapter
    /**
     * Set when the sign button is tapped and cleared once the scanned code arrives, so one scan is
     * applied to one order at most.
     */
    private var scanOrder: CommonOrderDetailData? = null

    /**
     * tab类型
     */
    private var tabType: Int = 0

    /**
     * pageNum
     */
    private var pageNum = 1


    /**
     * Sent unchanged with every list request, whether it is a first load, a refresh or a further
     * page.
     */
    private var qrCode: String = ""

    companion object {
        /**
         * The bundle keys written here must match the keys that initData reads back.
         */
        fun newInstance(
            tabType: Int,
            qrCode: String,
        ): ScScanOrderListFragment {
            val bundle = Bundle()
            val scScanOrderListFragment = ScScanOrderListFragment()
            bundle.putInt("tabType", tabType)
            bundle.putString("qrCode", qrCode)
            scScanOrderListFragment.arguments = bundle
            return scScanOrderListFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sc_fragment_scan_order_list
    }

    override fun getVariableId(): Int {
        return BR.scanOrderList
    }

    override fun initData() {
        arguments?.let { bundle ->
            tabType = bundle["tabType"] as Int
            qrCode = bundle["qrCode"] as String
            // The adapter gets tabType + 1 (tabType 1 gives 2) and shares vm.adapterList, and its
            // button callback leads into processBtnClick.
            qmOrderListItemAdapter = ScOrderListItemAdapter(tabType + 1, vm.adapterList, { btnText, order, position ->
                processBtnClick(btnText, order, position)
            })
            binding.refreshList.adapter = qmOrderListItemAdapter
            // Only tabType 1 sets isFirstLoad before its first request, and only the same tab
            // passes incoming lists through ScOrderCacheShowUtil.
            if (tabType == 1) {
                //待处理页面更新缓存数据展示
                vm.isFirstLoad = true
            }
            //刷新数据
            refreshList(true)
        }
    }

    /**
     * Chooses an action by matching the button's text, and any text that matches none of the cases
     * does nothing.
     */
    private fun processBtnClick(btnText: String, order: CommonOrderDetailData?, position: Int) {
        when (btnText) {
            ButtonType.BTN_GRAD.buttonText -> {
                vm.grabOrder(order?.id, position)
            }

            ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText, ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText -> {
                vm.cancelApply(order?.id.toString())
            }

            ButtonType.BTN_SC_SIGN.buttonText -> {
                // The scan outcome does not come back here; it arrives on "key_sc_scan_coe", where
                // this stored order is used.
                scanOrder = order
                OrderRouter.openScanQrCode(mActivity, 999)
            }
        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so loading more from page 1 asks for
                // page 2, always with the loading flag set to true.
                pageNum++
                vm.getOrderList(tabType, pageNum, qrCode, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh passes false, so the gesture's own header is the only progress
                // shown.
                refreshList(false)
            }

        })

    }

    private fun refreshList(needLoading: Boolean) {
        if (pageNum >= 1) {
            // Jumps to the top before page 1 is requested, so the reloaded list is shown from its
            // first row.
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // A loading indicator is asked for only when the caller wants one and the fragment is
        // visible to the user.
        vm.getOrderList(tabType, pageNum, qrCode, needLoading && userVisibleHint)
    }


    override fun listenObservable() {
        // Every emission replaces adapterList and ends both the refresh and the load-more
        // animations, whichever of the two started the request.
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            if (tabType == 1) {
                ScOrderCacheShowUtil.dealCacheCompleteData(it)
            }
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            qmOrderListItemAdapter.updateList(it)
        }

        vm.enableLoadMore.observe(viewLifecycleOwner) {
            // Load-more stays on only while the view model reports that more pages can be fetched.
            binding.refreshLayout.setEnableLoadMore(it)
        }
        LiveBus.getInstance()
            .getOrCreate("key_sc_order_list_refresh", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                refreshList(true)
            }
        // Observed as sticky, so a result posted before this fragment subscribed is still
        // delivered. Empty successIds lead to a full reload, and otherwise only the matching
        // orders are removed.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeSticky(viewLifecycleOwner, {
                //移除操作成功的工单数据
                if (tabType == currentTabIndex) {
                    if (it.successIds.isEmpty()) {
                        refreshList(true)
                    } else {
                        removeOrderItem(it)
                    }
                }
            }, true)
        LiveBus.getInstance()
            .getOrCreate("key_tab_refresh", Int::class.java)
            .observe(viewLifecycleOwner) {
                // Every tab fragment records the selection, but only the one whose tabType matches
                // reloads.
                currentTabIndex = it
                if (tabType == it) {
                    //刷新数据
                    refreshList(true)
                }

            }

        // Observed with the fragment itself as owner, not viewLifecycleOwner. The posted value is
        // used as a list index, and the whole adapter is redrawn after the removal.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_overdue_close", Int::class.java)
            .observe(this, {
                if (tabType == currentTabIndex) {
                    vm.dataListLiveData.value?.apply {
                        //移除过期关闭的工单
                        removeAt(it)
                        qmOrderListItemAdapter.notifyDataSetChanged()
                    }
                }
            })
        LiveBus.getInstance().getOrCreate("key_sc_scan_coe", String::class.java)
            .observe(this, {
                if (tabType == currentTabIndex) {
                    val order = scanOrder
                    if (order != null) {
                        // Opens signing with the scanned text and the stored order, and passes
                        // isSort as 0 when it is null.
                        JumpUtil.startSignActivity(mActivity, it, order, true, order.isSort ?: 0)
                        scanOrder = null
                    }
                }
            })
    }

    /**
     * A record holding one order is dropped whole if that order's id succeeded. A record holding
     * several orders loses the matching ones in place, and the whole record is dropped once it is
     * empty; otherwise only its row is redrawn. For example, with orders A, B and C and successIds
     * {B}, A and C remain and the row is refreshed, but with {A, B, C} the record is removed and
     * the count posted is 1.
     */
    private fun removeOrderItem(result: OrderOperationResult) {
        //处理部分的特殊情况，需要手动删除工单
        vm.dataListLiveData.value?.apply {
            // Removals wait until the loop has ended, so the indices given to notifyItemChanged
            // still belong to the list as it stood unchanged.
            val deleteList = arrayListOf<BaseItemTypeBean>()
            forEachIndexed { index, item ->
                if (item is PlanPageDataBean.RecordsBean) {
                    item.orderList?.apply {
                        if (this.size == 1) {
                            //如果只有一个的话直接判断
                            if (result.successIds.contains(this[0].id)) {
                                deleteList.add(item)
                            }
                        } else {
                            //多个的话一个个判断
                            val orderIterator = this.iterator()
                            while (orderIterator.hasNext()) {
                                val orderItem = orderIterator.next()
                                if (result.successIds.contains(orderItem.id)) {
                                    orderIterator.remove()
                                }
                            }
                            if (this.size == 0) {
                                //列表被移除完毕
                                deleteList.add(item)
                            } else {
                                qmOrderListItemAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(deleteList)) {
                // The grab tab (0) reports the count under the grab key, and every other tab
                // reports it under the pending key.
                if (tabType == 0) {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
                        .value = deleteList.size
                } else {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java)
                        .value = deleteList.size
                }
                removeAll(deleteList)
                // Assigning the same list again fires the observer above, which pushes it into the
                // adapter and ends any refresh animation.
                vm.dataListLiveData.value = this
            }
        }
    }
}
