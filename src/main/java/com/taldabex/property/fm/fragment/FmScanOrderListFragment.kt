/*
 * Shows a paged, pull-to-refresh list of orders for one tab, filtered by a scanned QR code.
 * initData reads the arguments, builds the adapter over the view model's list and requests page 1.
 * The refresh layout requests page 1 again on pull and the next page on load more. Every result
 * arrives through dataListLiveData, which replaces the view model's adapterList and redraws the
 * adapter. LiveBus events reload the list or remove rows locally, and the operation-result and
 * overdue-close handlers act only when tabType equals currentTabIndex.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.activity.FmScanOrderActivity
import com.taldabex.property.fm.adapter.FmOrderListItemAdapter
import com.taldabex.property.fm.cache.FmOrderCacheShowUtil
import com.taldabex.property.fm.databinding.FmFragmentScanOrderListBinding
import com.taldabex.property.fm.viewmodel.FmScanOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import app.constants.ButtonType

/**
 * 扫码工单列表
 */
class FmScanOrderListFragment : BaseFragment<FmFragmentScanOrderListBinding, FmScanOrderListViewModel>() {
    /**
     * Tab shown by this fragment, from the arguments. It is compared with currentTabIndex and
     * event payloads; 1 turns on the first-load flag and cache handling, and 0 selects the grab
     * remove-count key.
     */
    private var tabType = 0
    private var qrCode: String? = ""
    private var fmOrderListItemAdapter: FmOrderListItemAdapter? = null
    /**
     * Page last requested. Load more increments it before asking, and only refreshList sets it
     * back to 1.
     */
    private var pageNum = 1
    /**
     * Starts at 0 and changes only on "key_tab_refresh" events while FmScanOrderActivity is on
     * top, so until such an event only the tab 0 fragment counts as current.
     */
    private var currentTabIndex = 0
    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_scan_order_list
    }

    override fun getVariableId(): Int {
        return BR.scanOrderList
    }

    override fun initData() {
        if (arguments != null) {
            tabType = requireArguments().get("tabType") as Int
            qrCode = requireArguments().get("qrCode") as String
            // The adapter gets tabType + 1, so tab 0 passes 1 and tab 1 passes 2. It starts on
            // vm.adapterList, and its button clicks go to processBtnClick.
            fmOrderListItemAdapter = FmOrderListItemAdapter(tabType + 1, vm!!.adapterList) { btnText: String, orderId: String, entryPosition: Int -> this.processBtnClick(btnText, orderId, entryPosition) }
            fmOrderListItemAdapter?.scanQrCode = qrCode
            binding!!.refreshList.adapter = fmOrderListItemAdapter
            // Tab 1 sets the view model's isFirstLoad flag before its first request.
            if (tabType == 1) {
                vm!!.isFirstLoad=true
            }
            refreshList(true)
        }
    }

    override fun initView() {
        dismissTitleLayout()
        val cmLayoutManager = CustomLinearLayoutManager(context)
        binding!!.refreshList.layoutManager = cmLayoutManager
        binding!!.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding!!.refreshLayout.setEnableRefresh(true)
        binding!!.refreshLayout.setEnableAutoLoadMore(true)
        // Pull-to-refresh reloads page 1 with the flag false; load more requests the incremented
        // page with true.
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                vm!!.getOrderList(tabType, pageNum, qrCode, true)
            }
        })
    }

    override fun listenObservable() {
        // Each emission is the whole list. Tab 1 first passes it through FmOrderCacheShowUtil;
        // then it becomes adapterList and both animations are stopped, whichever one was running.
        vm!!.dataListLiveData.observe(mActivity) {
            if (tabType == 1) {
                FmOrderCacheShowUtil.dealCacheCompleteData(it)
            }
            vm!!.adapterList = it
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
            fmOrderListItemAdapter?.updateList(it)
        }
        // The view model decides whether further pages can be loaded.
        vm!!.enableLoadMore.observe(mActivity) { enableLoadMore: Boolean ->
            binding!!.refreshLayout.setEnableLoadMore(enableLoadMore)
        }

        // Any value on this key reloads page 1, whatever tab is current.
        LiveBus.getInstance().getOrCreate("key_fm_order_list_refresh", Boolean::class.java).observe(mActivity) {
            refreshList(true)
        }
        // Sticky, so a result posted before this observer registered is still delivered. An empty
        // successIds reloads from the server; otherwise matching rows are dropped locally without
        // a request.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeSticky(mActivity, { it: OrderOperationResult ->
            if (tabType == currentTabIndex) {
                if (it.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    // 批量操作做本地删除处理
                    removeOrderItem(it)
                }
            }
        }, true)
        //刷新列表
        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java).observe(mActivity) {
            // The event updates currentTabIndex only while FmScanOrderActivity is the top
            // activity; only the fragment whose tabType matches reloads.
            if (ActivityUtils.getTopActivity() is FmScanOrderActivity) {
                currentTabIndex = it
                if (tabType == it) {
                    refreshList(true)
                }
            }
        }
        // Bound to the fragment's lifecycle, unlike the observers above. The payload is a row
        // position in the current list and must be a valid index, or removeAt throws; the whole
        // adapter is then redrawn.
        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).observe(this) {
            if (tabType == currentTabIndex) {
                val recordsBeans = vm!!.dataListLiveData.value
                if (recordsBeans != null) {
                    recordsBeans.removeAt(it)
                    fmOrderListItemAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only the grab button and the two audit-cancel buttons are handled; any other text is
     * ignored. Only grab passes entryPosition on.
     */
    private fun processBtnClick(btnText: String, orderId: String, entryPosition: Int) {
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            vm!!.grabOrder(orderId, entryPosition)
        } else if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText) {
            vm!!.cancelApply(orderId)
        }
    }
    private fun refreshList(showRefreshing:Boolean) {
        if(pageNum>=1) {
            // Jumps to the top so the reloaded page 1 is seen from its start.
            binding!!.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // The refreshing flag reaches the view model only when it was asked for and the fragment
        // is visible to the user.
        vm!!.getOrderList(tabType, pageNum, qrCode, showRefreshing&&userVisibleHint)
    }


    /**
     * With successIds {A,B}, a plan record with orders [A,B,C] keeps [C] and its row is redrawn.
     * One with [A,B] is emptied and removed. A single-order record is removed when its one id
     * matches. Each space record is pruned by the id of each plan order's first entry, then
     * queued for removal once no plan orders remain. That entry must exist and be a CommonOrderDetailData.
     */
    private fun removeOrderItem(it: OrderOperationResult) {
        // 批量操作做本地删除处理
        val recordsBeans = vm!!.dataListLiveData.value
        // 需要删除的数据
        recordsBeans?.let { list ->
            var removeList = ArrayList<BaseItemTypeBean>()
            list.forEachIndexed { index, recordsBean ->

                if (recordsBean is PlanPageDataBean.RecordsBean) {
                    // A record with a null orderList is left as it is.
                    recordsBean.orderList?.let { orderList ->
                        if (orderList.size == 1) {
                            // A single-order record is not changed; its whole row is queued for
                            // removal.
                            if (it.successIds.contains(orderList[0].id)) {
                                removeList.add(recordsBean)
                            }
                        } else {
                            // The iterator removes entries from the record's own list in place
                            // without a ConcurrentModificationException.
                            val mutableIterator = orderList.iterator()
                            while (mutableIterator.hasNext()) {
                                val orderBean = mutableIterator.next()
                                if (it.successIds.contains(orderBean.id)) {
                                    mutableIterator.remove()
                                }
                            }
                            if (orderList.size == 0) {
                                removeList.add(recordsBean)
                            } else {
                                // Indexes still match adapter positions, because rows are only
                                // collected during the loop and removed after it.
                                fmOrderListItemAdapter?.notifyItemChanged(index)
                            }
                        }
                    }

                } else if (recordsBean is SpacePageDataBean.RecordsBean) {
                    val mutableIterator = recordsBean.planOrderList.iterator()
                    while (mutableIterator.hasNext()) {
                        val orderBean = mutableIterator.next()
                        if (it.successIds.contains(orderBean.orderList[0].id)) {
                            mutableIterator.remove()
                        }
                    }
                    if (recordsBean.planOrderList.size == 0) {
                        removeList.add(recordsBean)
                    } else {
                        fmOrderListItemAdapter?.notifyItemChanged(index)
                    }
                }

            }
            // For list [P(A,B,C), S(first ids A), P(D)] with successIds {A,B}: row 0 keeps [C] and
            // is redrawn, S is emptied and queued, and P(D) stays. The count 1 goes to the grab
            // key for tab 0 and to the pending key for any other tab.
            if(!CollectionUtils.isEmpty(removeList)){
                if (tabType == 0) {
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = removeList.size
                } else {
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).value = removeList.size
                }
                list.removeAll(removeList)
                // Setting the value again re-runs the list observer, which redraws the adapter
                // and, for tab 1, runs the cache handling again.
                vm!!.dataListLiveData.value = list
            }

        }

    }

    companion object {
        /**
         * Both keys read by initData are always stored here.
         */
        fun newInstance(tabType: Int, qrCode: String?): FmScanOrderListFragment {
            val args = Bundle()
            val fragment = FmScanOrderListFragment()
            args.putInt("tabType", tabType)
            args.putString("qrCode", qrCode)
            fragment.arguments = args
            return fragment
        }
    }
}
