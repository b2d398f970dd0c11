/*
 * Shows one tab's paged order list in either a per-order or a per-space view, and lets row buttons
 * grab orders, cancel applications, sync offline data or upload it. initData reads the tab, filter
 * and time that create stored in the arguments, then refreshList asks the view model for page 1.
 * The view model's dataListLiveData then feeds whichever adapter matches pageMode and tabType.
 * LiveBus channels change the mode, date, filter or selected tab and trigger reloads or in-place
 * removals. Sync and upload progress comes back through listeners into syncDialog and
 * uploadDialog, which SyncInterruptAction and UploadInterruptCallback can interrupt.
 */
package com.taldabex.fire.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import com.taldabex.fire.BR
import app.order.upload2.FireSyncManager
import app.order.upload2.FireUploadManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.fire.R
import com.taldabex.fire.adapter.FireOrderListItemAdapter
import com.taldabex.fire.adapter.FireSpaceOrderListItemAdapter
import com.taldabex.fire.adapter.FireSpaceOrderListItemAdapter2
import com.taldabex.fire.databinding.FireFragmentOrderListBinding
import com.taldabex.fire.viewmodel.FireOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

/**
 * Holds the paging, view-mode, filter and date state that every list request is built from, so
 * each reload uses whatever the last LiveBus event set.
 */
class FireOrderListFragment :
    BaseFragment<FireFragmentOrderListBinding, FireOrderListViewModel>() {

    /**
     * Adapters are created lazily and reused. Only the one matching pageMode, and tabType in space
     * mode, is attached to refreshList at a time.
     */
    private var orderListAdapter: FireOrderListItemAdapter? = null
    private var spaceOrderListAdapter: FireSpaceOrderListItemAdapter? = null
    private var spaceOrderListAdapter2: FireSpaceOrderListItemAdapter2? = null

    /**
     * Fixed from the arguments. In space mode, 3 selects FireSpaceOrderListItemAdapter2. A reload
     * on 2 also requests a count update. Removals on 0 post to the grab count channel, and
     * removals on any other tab post to the pending count channel.
     */
    private var tabType = 0
    /**
     * Last value from key_tab_refresh. The operation-success, overdue-close and storage events act
     * only when it equals tabType. Because it starts at 0, only the tab-0 fragment reacts before
     * any tab event arrives.
     */
    private var selectedTab = 0

    //筛选数据
    private var orderFilter: CrmOrderFilterBean? = null

    //同步弹框
    internal var syncDialog: CustomizeDialog? = null
    /**
     * Both are internal so SyncInterruptAction can dismiss syncDialog. syncDialog is built once
     * and reused, while uploadDialog is rebuilt on every onUploadStart.
     */
    internal var uploadDialog: CustomizeDialog? = null

    /**
     * One-based. Only onLoadMore advances it, and refreshList resets it to 1. Starting from a
     * fresh load, two load-more gestures request pages 2 and then 3.
     */
    private var pageIndex = 1

    //1-按工单视图 2-按空间视图
    private var pageMode = 1

    // 当前选中时间
    private var orderTime: String = ""

    /**
     * The String carried on this channel replaces orderTime and reloads page 1.
     */
    private val dateRefreshKey = "key_fire_date_refresh"

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fire_fragment_order_list

    /**
     * The tabType and orderTime casts are non-null, so the fragment has to be built through
     * create. The filter may be null. If arguments is null, nothing is loaded here.
     */
    override fun initData() {
        arguments?.run {
            tabType = get("tabType") as Int
            orderFilter = get("orderFilterBean") as CrmOrderFilterBean?
            orderTime = get("orderTime") as String
            // Starts in the per-order view. The page-mode observer may later swap in a space
            // adapter.
            orderListAdapter = FireOrderListItemAdapter(
                tabType,
                vm.adapterList,
                { btnText, orderId, position ->
                    processBtnClick(btnText, orderId, position)
                })
            binding.refreshList.adapter = orderListAdapter

            // Reloads page 1, showing a loading indicator only if the fragment is visible.
            refreshList(true)
        }
    }

    override fun initView() {
        dismissTitleLayout()
        // 设置列表的布局器
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        // 设置刷新头
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        // Whether any more pages are actually requested is decided by the enableLoadMore observer.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // 设置刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request, and the loading flag is passed as
                // true whatever the visibility, unlike refreshList.
                pageIndex++
                if (pageMode == 1) {
                    vm.getOrderList(tabType, pageIndex, orderFilter, orderTime, true)
                } else {
                    vm.getSpaceOrderList(tabType, pageIndex, orderFilter, orderTime, true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passes false so no loading indicator is requested. The header is stopped by
                // finishRefresh in the data observer.
                refreshList(false)
            }
        })
    }

    /**
     * Most observers are bound to the activity's lifecycle. The filter, overdue-close and storage
     * observers are bound to the fragment.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun listenObservable() {
        // 订单数据变化刷新列表
        vm.dataListLiveData.observe(mActivity) {
            // Keeping the latest list in adapterList means an adapter created later by a mode
            // switch starts from the current data.
            vm.adapterList = it
            // Both are finished because the same observer answers both pull-to-refresh and
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (pageMode == 1) {
                // 按工单视图列表
                orderListAdapter?.updateList(it)
            } else {
                // Tab 3 has its own space adapter type, with a callback that carries an order id.
                if (tabType == 3) {
                    spaceOrderListAdapter2?.updateList(it)
                } else {
                    spaceOrderListAdapter?.updateList(it)
                }
            }
        }
        vm.enableLoadMore.observe(mActivity) {
            // The view model decides whether another page exists.
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // 切换视图
        LiveBus.getInstance()
            .with("key_fire_page_mode", Int::class.java)
            .observeSticky(mActivity, { mode ->
                pageMode = mode
                // A mode switch reuses any adapter already built, attaches it and reloads page 1
                // using the request that matches the new mode.
                if (mode == 1) {
                    if (orderListAdapter == null) {
                        orderListAdapter = FireOrderListItemAdapter(
                            tabType,
                            vm.adapterList,
                            { btnText, orderId, position ->
                                processBtnClick(btnText, orderId, position)
                            })
                    }
                    binding.refreshList.adapter = orderListAdapter
                    refreshList(true)
                } else {
                    // 判断按空间视图创建对应的列表
                    if (tabType == 3) {
                        if (spaceOrderListAdapter2 == null) {
                            spaceOrderListAdapter2 = FireSpaceOrderListItemAdapter2(
                                vm.adapterList,
                                { btnText, orderId, position ->
                                    processBtnClick(btnText, orderId, position)
                                })
                        }
                        binding.refreshList.adapter = spaceOrderListAdapter2
                        refreshList(true)
                    } else {
                        if (spaceOrderListAdapter == null) {
                            // This adapter's callback gives no order id, so an empty id reaches
                            // processBtnClick. Grab and cancel-apply from these rows therefore
                            // receive "".
                            spaceOrderListAdapter = FireSpaceOrderListItemAdapter(
                                tabType,
                                vm.adapterList,
                                { btnText, position ->
                                    processBtnClick(btnText, "", position)
                                })
                        }
                        binding.refreshList.adapter = spaceOrderListAdapter
                        refreshList(true)
                    }

                }

            }, true)
        // 任务时间回调
        LiveBus.getInstance()
            .with(dateRefreshKey, String::class.java)
            .observeSticky(mActivity, { time ->
                orderTime = time
                // The new date string replaces orderTime, and the list reloads from page 1.
                refreshList(true)
            }, true)
        // 列表刷新
        LiveBus.getInstance()
            .with("key_fire_order_list_refresh", Boolean::class.java)
            .observeSticky(mActivity, { _ ->
                refreshList(true)
            }, true)
        // 通知订单操作类型成功更新
        LiveBus.getInstance()
            .with("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observeSticky(mActivity, { result ->
                if (tabType == selectedTab) {
                    // If successIds is empty, no rows can be matched, so the whole list is
                    // reloaded instead of edited in place.
                    if (result.successIds.isEmpty()) {
                        refreshList(true)
                    } else {
                        //删除数据
                        removeOrderItem(result)
                    }
                }
            }, true)
        // 订单刷新
        LiveBus.getInstance()
            .with("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(this, { bean: CrmOrderFilterBean ->
                this.orderFilter = bean
                // The received filter replaces the current one for every following request,
                // including load-more.
                refreshList(true)
            }, true)
        // tab切换刷新
        LiveBus.getInstance()
            .with("key_tab_refresh", Int::class.java)
            .observeSticky(mActivity, { tab ->
                selectedTab = tab
                // 在切换回来时候刷新数据
                if (tabType == tab) {
                    // Only the fragment whose tabType matches the selected tab reloads, so tabs
                    // that are not selected do not fetch on a tab change.
                    refreshList(true)
                }
            }, true)
        //订单剔除
        LiveBus.getInstance()
            .with("key_live_bus_order_overdue_close", Int::class.java)
            .observe(this) {
                // The value is a position in the view model's list. Every adapter that exists is
                // notified because which one is attached depends on pageMode.
                if (tabType == selectedTab) {
                    vm.dataListLiveData.value?.let { list ->
                        list.removeAt(it)
                        orderListAdapter?.notifyDataSetChanged()
                        spaceOrderListAdapter?.notifyDataSetChanged()
                        spaceOrderListAdapter2?.notifyDataSetChanged()
                    }
                }
            }
        //入库成功页面列表刷新
        LiveBus.getInstance()
            .with("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observeSticky(this, { _ ->
                if (tabType == selectedTab) {
                    // A storage success reloads only the selected tab.
                    refreshList(true)
                }
            }, true)

    }

    /**
     * 内部按钮的点击事件
     */
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        // Dispatches by comparing the button label with ButtonType texts and string resources, so
        // changing a label changes the dispatch. A label that matches no branch does nothing.
        if (btnText == ButtonType.BTN_GRAD.getButtonText()) {
            vm.grabOrder(orderId, position)
        } else if (btnText == Utils.getApp().getString(R.string.common_sync)) {
            // 同步数据
            showSyncDialog()
        } else if (btnText == Utils.getApp().getString(R.string.common_upload)
            || btnText == Utils.getApp().getString(R.string.common_upload_continue)
        ) {
            // 上传数据
            showUploadDialog()
        } else if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.getButtonText() ||
            btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.getButtonText()
        ) {
            // 可以取消申请
            vm.cancelApply(orderId)
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshList(showLoading: Boolean) {
        if (pageIndex >= 1) {
            // Scrolls back to the top before page 1 is requested.
            binding.refreshList.scrollToPosition(0)
        }
        pageIndex = 1
        if (pageMode == 1) {
            // A loading indicator is requested only when showLoading is true and userVisibleHint
            // is set, so tabs that are not visible reload without one.
            vm.getOrderList(
                tabType,
                pageIndex,
                orderFilter,
                orderTime,
                showLoading && this.userVisibleHint
            )
        } else {
            vm.getSpaceOrderList(
                tabType,
                pageIndex,
                orderFilter,
                orderTime,
                showLoading && this.userVisibleHint
            )
        }
        // Tab 2 also posts "2" on the update-count channel after each reload.
        if (tabType == 2) {
            // 通知刷新数量
            LiveBus.getInstance()
                .with("key_live_bus_refresh_get_update_count", String::class.java).value =
                "2"
        }
    }

    /**
     * 删除订单
     */
    private fun removeOrderItem(result: OrderOperationResult) {
        // Removes operated orders in place. For per-order rows, an example: a row with orders [a,
        // b, c] and successIds {b} keeps [a, c] and is redrawn, while a row holding only [a] with
        // successIds {a} is dropped whole. Whole rows are collected in removeList and removed
        // after the loop, so the indices passed to notifyItemChanged are positions before any
        // removal.
        val adapterData = vm.dataListLiveData.value
        adapterData?.let {
            // 自己剔除的
            val removeList: MutableList<BaseItemTypeBean> = mutableListOf()
            adapterData.forEachIndexed { index, item ->
                if (item is PlanPageDataBean.RecordsBean) {
                    item.orderList?.let {
                        // A single-order row is never edited, only dropped as a whole when its one
                        // order id matches.
                        if (it.size == 1) {
                            if (result.successIds.contains(it[0].id)) {
                                removeList.add(item)
                            }
                        } else {
                            it.run {
                                val iterator = this.iterator()
                                while (iterator.hasNext()) {
                                    val child = iterator.next()
                                    if (result.successIds.contains(child.id)) {
                                        iterator.remove()
                                    }
                                }
                            }
                            // A multi-order row whose children were all removed is dropped.
                            // Otherwise the per-order adapter redraws it.
                            if (it.size == 0) {
                                removeList.add(item)
                            } else {
                                orderListAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                } else if (item is SpacePageDataBean.RecordsBean) {
                    item.planOrderList.apply {
                        val iterator = this.iterator()
                        while (iterator.hasNext()) {
                            val child = iterator.next()
                            // The first order of each space child decides whether that child goes.
                            // A child with a null orderList throws here.
                            val childItem = child.orderList!![0]
                            if (result.successIds.contains(childItem.id)) {
                                iterator.remove()
                            }
                        }
                    }
                    if (item.planOrderList.size == 0) {
                        removeList.add(item)
                    } else {
                        // Only the space-view adapters are told about the row change.
                        spaceOrderListAdapter?.notifyItemChanged(index)
                        spaceOrderListAdapter2?.notifyItemChanged(index)
                    }
                }
            }
            // Counts are posted only when whole rows leave the list, and the count is rows, not
            // orders.
            if (!removeList.isNullOrEmpty()) {
                if (tabType == 0) {
                    // 抢单移除数量
                    LiveBus.getInstance()
                        .with(
                            "key_live_bus_order_list_grab_remove_count",
                            Int::class.java
                        )
                        .value = removeList.size
                } else {
                    // 待处理移除数量
                    LiveBus.getInstance()
                        .with(
                            "key_live_bus_order_list_pending_remove_count",
                            Int::class.java
                        )
                        .value = removeList.size
                }

                // Reassigning the value makes the data observer push the shortened list to the
                // attached adapter.
                adapterData.removeAll(removeList.toMutableList())
                vm.dataListLiveData.value = adapterData
            }
        }
    }

    /**
     * 离线同步弹框
     */
    private fun showSyncDialog() {
        // The sync window covers today: the date is formatted as yyyy-MM-dd and converted to
        // start-of-day and end-of-day millis.
        val nowDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val syncEngine = FireSyncManager.getInstance()
        val startTime = OrderViewHelper.toStartOfDayMillis(nowDate)
        val endTime = OrderViewHelper.toEndOfDayMillis(nowDate)
        val orderSyncEngine = syncEngine.start(startTime, endTime, object :
            OfflineOrderSync.ProgressListener {
            override fun onProgress(orderSourceCode: String, progress: Int) {
                // Progress for any source code other than "S018" is ignored.
                if (orderSourceCode == "S018") {
                    // A negative progress value is treated as failure and closes the dialog
                    // without committing.
                    if (progress < 0) {
                        ToastHelper.showWarningText("同步失败")
                        syncDialog?.dismiss()
                        return
                    }
                    syncDialog?.onStatus(progress)

                    // Temp data is committed first. The sync time, success toast and list refresh
                    // happen only if the commit succeeds; otherwise a failure toast is shown. The
                    // dialog closes either way.
                    if (progress >= 100) {
                        // 同步完成
                        if (OfflineOrderSync.getInstance()
                                .commitTempData(orderSourceCode, pageMode == 2)
                        ) {
                            OfflineOrderSync.getInstance().updateSyncTime(
                                "S018", pageMode == 2
                            )
                            ToastHelper.showIconText(
                                R.drawable.qdui_icon_notify_done,
                                "同步成功"
                            )
                            LiveBus.getInstance()
                                .with(
                                    "key_live_bus_refresh_offline_list",
                                    String::class.java
                                ).postValue(orderSourceCode)
                            syncDialog?.dismiss()
                        } else {
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                        }
                    }
                }
            }
        })

        // The dialog and its SyncInterruptAction are built only on the first sync. Later syncs
        // reuse them.
        if (syncDialog == null) {
            activity?.run {
                syncDialog = DialogHelper.showCancelableDialog(
                    this,
                    SyncInterruptAction(orderSyncEngine, this@FireOrderListFragment)
                )
            }
        }
        // The reused dialog is reset to 0 before it is shown again.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        // Per-order mode syncs plan data and space mode syncs equipment data. The same pageMode ==
        // 2 flag is passed to commitTempData and updateSyncTime.
        if (pageMode == 1) {
            orderSyncEngine.syncPlanOffline(1)
        } else {
            orderSyncEngine.syncEquipmentOffline(1)
        }
    }

    /**
     * 上传
     */
    private fun showUploadDialog() {
        // 侦听回调
        FireUploadManager.getInstance().startUpload(
            "S018",
            object : FireUploadManager.UploadListener {
                override fun onUploadCancel() {
                    uploadDialog?.dismissDialog()
                }

                override fun onUploadFailure(errorMsg: String) {
                    uploadDialog?.refreshUploadState()
                }

                override fun onUploadProgress(progress: Int, max: Int) {
                    // For example, with progress 3 and max 10 the dialog shows "3/10".
                    uploadDialog?.onMessage(progress, "$progress/$max")
                }

                override fun onUploadStart(totalCount: Int) {
                    // Clears any interrupt left set by SyncInterruptAction or an earlier cancel
                    // before the new upload's dialog appears.
                    FireUploadManager.getInstance().uploadInterrupt(false)
                    mActivity?.run {
                        // A new dialog is created for each upload, and its maximum is set to the
                        // total item count.
                        uploadDialog = DialogHelper.showItemDialog(
                            this,
                            UploadInterruptCallback
                        )
                    }
                    uploadDialog?.run {
                        setMaxProgress(totalCount)
                        show()
                    }
                }

                override fun onUploadSuccess() {
                    // After the "S018" cache is cleared, the list's first row is removed and an
                    // offline-list refresh is posted.
                    OfflineOrderStore.getLazyInstance()
                        .clearOrderCache("S018")
                    vm.dataListLiveData.value?.removeAt(0)
                    // Reassigning the same list object makes observers fire after the in-place
                    // removal.
                    vm.dataListLiveData.value = vm.dataListLiveData.value
                    uploadDialog?.refreshUploadState()
                    LiveBus.getInstance()
                        .with(
                            "key_live_bus_refresh_offline_list",
                            String::class.java
                        )
                        .postValue("S018")
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the arguments under the exact keys initData reads back, so the keys here and there
     * have to stay in step.
     */
    companion object Factory {

        /**
         * @param tabType 不同的订单视图
         * @param bean 搜索框条件
         * @param orderTime 主页面选择的时间
         */
        fun create(tabType: Int, bean: CrmOrderFilterBean?, orderTime: String): FireOrderListFragment {
            val bundle = Bundle()
            val fragment = FireOrderListFragment()
            bundle.apply {
                putInt("tabType", tabType)
                putParcelable("orderFilterBean", bean)
                putString("orderTime", orderTime)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
