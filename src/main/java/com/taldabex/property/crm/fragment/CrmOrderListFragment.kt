/*
 * Shows one tab's paged list of CRM orders. The tab type comes from the arguments; initView builds
 * the adapter and asks the view model for page 1, and pull-to-refresh and load-more request more
 * pages. Each emission of the view model's dataListLiveData feeds the adapter and stops the
 * refresh animations. LiveBus events reload the list, apply filters and track the selected tab.
 * After the order-type change screen returns a choice, the button text and record that
 * processBtnClick cached pick the execute or finish screen.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle
import app.router.OrderRouter
import app.store.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.activity.CrmMainActivity
import com.taldabex.property.crm.adapter.CrmOrderListItemAdapter
import com.taldabex.property.crm.bean.RecordsBean
import com.taldabex.property.crm.constant.CrmOrderBtn
import com.taldabex.property.crm.databinding.CrmFragmentOrderListBinding
import com.taldabex.property.crm.request.CrmHangReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUrgingReq
import com.taldabex.property.crm.util.CrmBtnClickUtil
import com.taldabex.property.crm.util.OnCrmBtnClickListener
import com.taldabex.property.crm.viewmodel.CrmOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CrmOrderListFragment : BaseFragment<CrmFragmentOrderListBinding, CrmOrderListViewModel>() {

    /**
     * Compared with currentTabIndex so that bus events only act in the fragment whose tab is
     * selected.
     */
    private var tabType = 0

    /**
     * Set only from the key_tab_refresh event. It starts at 0, so the tab of type 0 handles bus
     * events before any tab event arrives.
     */
    private var currentTabIndex = 0
    /**
     * Page to request next: refreshList resets it to 1 and load-more increments it, so it stays at
     * 1 or above.
     */
    private var pageNum: Int = 1
    /**
     * Sent with every list request; it stays null until a filter event arrives.
     */
    private var crmOrderFilterBean: CrmOrderFilterBean? = null

    //工单类别更替切换后点击的按钮
    private var clickBtnText: String? = null

    //工单类别更替切换后缓存的数据
    private var changeOrderDetailTypeIdBean: RecordsBean? = null

    //列表适配器
    private lateinit var orderListItemAdapter: CrmOrderListItemAdapter

    companion object {
        /**
         * initView reads "tabType" with an Int cast, and it creates the adapter and starts the
         * first load only when arguments exist, so the fragment should be built here.
         */
        fun newInstance(tabType: Int): CrmOrderListFragment {
            val fragmentOrderListFragment =  CrmOrderListFragment( )
            val bundle = Bundle()
            bundle.putInt("tabType", tabType)
            fragmentOrderListFragment.arguments = bundle
            return fragmentOrderListFragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initView() {
        dismissTitleLayout()
        val linearLayoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = linearLayoutManager
        // With no animator, replacing the list swaps rows without change animations.
        binding.refreshList.itemAnimator = null
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2.
                pageNum++
                vm.getOrderList(tabType, pageNum, crmOrderFilterBean, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads page 1 without asking for the loading view.
                refreshList(false)
            }
        })
        val arguments = arguments
        if (arguments != null) {
            tabType = arguments["tabType"] as Int
            // The adapter starts from vm.adapterList and reports button taps with the row
            // position, which processBtnClick forwards to hang and grab requests.
            orderListItemAdapter = CrmOrderListItemAdapter(tabType, vm.adapterList) { btnText, recordBean, position ->
                run {
                    processBtnClick(btnText, recordBean, position)
                }
            }
            binding.refreshList.adapter = orderListItemAdapter
            refreshList(true)
        }
    }

    override fun initData() {
    }

    override fun listenObservable() {
        // 列表数据监听
        vm.dataListLiveData.observe(this) {
            // Each new list replaces vm.adapterList and ends both the refresh and load-more
            // indicators before the adapter redraws.
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            orderListItemAdapter.updateList(it)
        }
        //是否加载数据
        vm.enableLoadMore.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        LiveBus.getInstance()
            .getOrCreate<Boolean>("key_crm_order_list_refresh", Boolean::class.java)
            .observe(this) {
                // Reloads only while this fragment's tab is the current one.
                if (tabType == currentTabIndex)
                    refreshList(true)
            }
        LiveBus.getInstance()
            .getOrCreate<OrderOperationResult>(
                "key_live_bus_order_operation_success",
                OrderOperationResult::class.java
            )
            .observeSticky(mActivity, {
                // Sticky registration may deliver the last result at once, so the tab check guards
                // against work in hidden tabs.
                if (tabType != currentTabIndex)
                    return@observeSticky
                //视为刷新列表操作
                if (it.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    removeOrderItem(it)
                }
            }, true)

        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_filtrate_order",
                CrmOrderFilterBean::class.java
            )
            .observeSticky(this, {
                // A new filter reloads from page 1, whereas the only-change-data event below just
                // stores it for the next request.
                crmOrderFilterBean = it
                refreshList(true)
            }, true)

        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_only_change_data",
                CrmOrderFilterBean::class.java
            )
            .observeSticky(this, {
                crmOrderFilterBean = it
            }, true)

        LiveBus.getInstance().getOrCreate(
            "key_tab_refresh",
            Int::class.java
        ).observeSticky(mActivity, {
            // Tab changes count only while the main CRM activity is on top; the matching tab then
            // reloads.
            if (ActivityUtils.getTopActivity() is CrmMainActivity) {
                currentTabIndex = it
                //刷新列表数据
                if (tabType == it)
                    refreshList(true)
            }
        }, true)

        //监听工单更替页面选择一个后，处理后续的跳转
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_crm_select_order_type",
                CrmOrderTypeBean::class.java
            )
            .observeSticky(this, { orderTypeBean ->
                val beanPo = changeOrderDetailTypeIdBean
                // Both values come from processBtnClick. Without a cached record and button text
                // the selection is ignored, and button texts other than execute and finish open
                // nothing.
                val text = clickBtnText
                if (beanPo != null && !text.isNullOrEmpty()) {
                    if (CrmOrderBtn.BTN_EXECUTE.btn_text == text) {
                        // Passes both the record's old orderTypeId and the newly chosen type id,
                        // together with the upgrade flag of the selection.
                        OrderRouter.openCrmOrderExecute(
                            2, beanPo.id, orderTypeBean.upgrade, beanPo.isShowNextHandler, beanPo.informCommunityId,
                            beanPo.informCommunityName, beanPo.orderTypeId, orderTypeBean.id
                        )
                    } else if (CrmOrderBtn.BTN_FINISH.btn_text == text) {
                        OrderRouter.openCrmOrderFinish(
                            beanPo.id, beanPo.code, beanPo.orderTypeId, orderTypeBean.id,
                            beanPo.informCommunityId, beanPo.informCommunityName,
                            beanPo.returnType, beanPo.charge, "${beanPo.informUserName} ${beanPo.code}",
                            beanPo.informType, beanPo.equipmentClsId, beanPo.equipmentClsName, beanPo.equipmentId,
                            beanPo.equipmentName
                        )
                    }
                }
            }, true)
    }

    /**
     * 处理列表中按钮的点击
     *
     * @param recordBean    当前数据源
     */
    private fun processBtnClick(btnText:String,recordBean: RecordsBean, position: Int) {
        // Stored before dispatch so a later order-type selection knows which screen to open; a
        // detail click clears it again.
        clickBtnText=btnText
        CrmBtnClickUtil.dealBtnInList(btnText,recordBean,object : OnCrmBtnClickListener<RecordsBean>{
            override fun onDetailClick(item: RecordsBean) {
                clickBtnText=null
                OrderRouter.openCmReportDetail(item.id, true)
            }

            // Cached for the order-type selection observer in listenObservable.
            override fun onChangeOrderDetailType(item: RecordsBean) {
                changeOrderDetailTypeIdBean=item
            }

            override fun onUrgingClick(item: RecordsBean) {
                vm.urging(CrmUrgingReq(item.id))
            }

            override fun onForwardAcceptClick(item: RecordsBean, operateType: Int) {
                vm.forwardAccept(item.id,operateType)
            }

            override fun onCancelAudiClick(item: RecordsBean) {
                vm.applyCancel(item.id)
            }

            override fun onCancelHangClick(item: RecordsBean) {
                // The false flag goes into CrmHangReq for a cancel-hang tap, and the position lets
                // the view model target that row.
                vm.hang(position,CrmHangReq(item.id,false))
            }

            override fun onGrabClick(item: RecordsBean) {
                // Uses the current user id, or an empty string when none is stored, together with
                // the id of the tapped record.
                vm.setResponseUser(position, CrmSetResponseUserOrderReq(recordBean.id, (UserStore.getUserId()?:""),"",2))
            }

        })

    }


    private fun refreshList(viewShowLoading: Boolean) {
        // Since pageNum is never below 1, the list always scrolls to the top before page 1 is
        // requested.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // The loading view is asked for only when the caller wants it and the fragment is visible
        // to the user.
        vm.getOrderList(tabType, pageNum, crmOrderFilterBean, viewShowLoading && userVisibleHint)
    }

    /**
     * 当列表中只涉及部分处理时(不用重新请求列表数据)
     */
    private fun removeOrderItem(orderOperationIds: OrderOperationResult) {
        // Keeps only RecordsBean rows whose id is in successIds, e.g. rows [A id 1, B id 2] with
        // successIds [2] leaves [A].
        val dataList: ArrayList<BaseItemTypeBean>? = vm.dataListLiveData.value
        dataList?.let { arrayList ->
            val removeList = arrayList
                .withIndex()
                .filter { it.value is RecordsBean }
                .filter { orderOperationIds.successIds.contains((it.value as RecordsBean).id) }
                .map { it.value }
            // When no row matches, the list and the workbench count are left unchanged.
            if (!CollectionUtils.isEmpty(removeList)) {
                LiveBus.getInstance().getOrCreate(
                    "key_crm_work_bench_count_refresh",
                    Boolean::class.java
                ).setValue(true)
                arrayList.removeAll(removeList)
                // Re-setting the same list instance still notifies the list observer, which
                // updates the adapter.
                vm.dataListLiveData.value = arrayList
            }
        }
    }

}
