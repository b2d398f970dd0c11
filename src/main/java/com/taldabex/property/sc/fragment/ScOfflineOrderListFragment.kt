/*
 * Shows the offline to-do order list and lets a sign action be started from it by scanning a code.
 * initData builds the adapter over the view model's list in forced offline mode and loads page 1,
 * and initView wires pull-to-refresh and load-more to the same load call. Each list emission from
 * the view model replaces the adapter data and stops both refresh animations. When the sign button
 * is tapped, the item is held in scanOrder until a scanned code arrives on the LiveBus, which then
 * opens the sign screen for that item.
 */
package com.taldabex.property.sc.fragment

import app.constants.ButtonType
import app.router.OrderRouter
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.adapter.ScOrderListItemAdapter
import com.taldabex.property.sc.databinding.ScFragmentOfflineOrderListBinding
import com.taldabex.property.sc.utils.JumpUtil
import com.taldabex.property.sc.utils.ScOrderCacheShowUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 查看离线订单
 */
class ScOfflineOrderListFragment : BaseFragment<ScFragmentOfflineOrderListBinding, OrderOfflineTodoViewModel>(){
    /**
     * Created in initData, so listenObservable's list observer relies on initData having run
     * before any emission arrives.
     */
    private lateinit var scOrderListItemAdapter: ScOrderListItemAdapter
    private val tabType = 2

    private var pageNum = 1

    private var scanOrder: CommonOrderDetailData? = null

    private var orderTime = ""

    override fun getVariableId(): Int = BR.VM

    override fun getLayoutId(): Int = R.layout.sc_fragment_offline_order_list

    override fun initData() {
        // The adapter is built over the view model's current list, and button clicks go to
        // processBtnClick with the button text, item and position.
        scOrderListItemAdapter =
            ScOrderListItemAdapter(tabType, vm.adapterList) { btnText, item, position ->
                processBtnClick(btnText, item, position)
            }
        // Forces the adapter into offline display so rows are shown as offline orders.
        scOrderListItemAdapter.forceInOffline = true
        binding.refreshList.adapter = scOrderListItemAdapter
        refreshList()
    }

    override fun initView() {
        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // Load-more asks for the next page, while refresh goes back to page 1. After two
        // load-mores pageNum is 3, and a refresh resets it to 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the request asks for the new page.
                pageNum++
                vm.loadTodoList("S005", pageNum, orderTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }
        })
    }

    override fun isUseTitle(): Boolean = false

    override fun listenObservable() {
        // Each emission is first processed by ScOrderCacheShowUtil, then stored as the view
        // model's adapter list and pushed to the adapter. Both finish calls run, so whichever of
        // refresh or load-more is in progress stops.
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            ScOrderCacheShowUtil.dealCacheCompleteData(it)
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            scOrderListItemAdapter.updateList(it)
        }

        // The view model decides when load-more stays enabled.
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        //离线列表刷新通知
        LiveBus.getInstance().getOrCreate<String>("key_live_bus_refresh_offline_list", String::class.java).observeEvent(this, { s -> refreshList() }, true)
        // The scanned code is used only if a sign click set scanOrder first. The order is cleared
        // after use, so a later code with no new click is ignored.
        LiveBus.getInstance().getOrCreate<String>("key_sc_scan_coe", String::class.java)
            .observe(this) { code ->
                scanOrder?.let {
                    JumpUtil.startSignActivity(
                        mActivity, code, it,
                        true,
                        it.isSort ?: 0,
                        forceInOffline = true
                    )
                    scanOrder = null
                }
            }
    }

    private fun refreshList() {
        // pageNum starts at 1 and is only raised or reset to 1 in the shown code, so every refresh
        // also scrolls the list back to the top.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        vm.loadTodoList("S005", pageNum, orderTime)
    }

    //只有扫一扫离线单据
    private fun processBtnClick(
        btnText: String,
        item: CommonOrderDetailData?,
        position: Int
    ) {
        // Only the sign button does anything here; other button texts are ignored.
        if (btnText == ButtonType.BTN_SC_SIGN.buttonText) {
            //保护现场
            scanOrder = item
            // The QR scan opens after the item is stored, so the scan result handled in
            // listenObservable can find it.
            OrderRouter.openScanQrCode(mActivity,999)
        }
    }
}
