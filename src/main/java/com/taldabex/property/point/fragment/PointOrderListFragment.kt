/*
 * Shows one tab of a paged order list, keeps it current through bus events, and starts offline
 * sync and upload from item buttons. Arguments from newInstance set the tab type, filter and date.
 * Each reload goes back to page one and asks the view model for orders. The dataListLiveData
 * observer then hands the list to the adapter and closes the spinners. Bus events can change the
 * date or filter, switch the visible tab, or report finished operations, which are removed in
 * place or cause a reload. Sync uses an activity-scoped PointSyncManager and upload a
 * fragment-scoped PointUploadManager, and each reports progress into a dialog that onDestroyView
 * cancels.
 */
package com.taldabex.property.point.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.adapter.PointOrderListItemAdapter
import com.taldabex.property.point.databinding.PointFragmentOrderListBinding
import com.taldabex.property.point.offline.PointSyncManager
import com.taldabex.property.point.offline.PointUploadManager
import com.taldabex.property.point.viewmodel.PointOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.core.common.helper.DateHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.action.OrderListFilter
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils

/**
 *订单列表
 * @property orderFilterBean CrmOrderFilterBean? 筛选
 * @property orderTime String 日期
 */
class PointOrderListFragment : BaseFragment<PointFragmentOrderListBinding, PointOrderListViewModel>() {
    private lateinit var pointOrderListItemAdapter: PointOrderListItemAdapter
    /**
     * Set from the tabType argument; types 0, 2 and 3 get extra handling below, and events for the
     * visible tab compare it with currentTabIndex.
     */
    private var tabType = 0
    private var orderFilterBean: CrmOrderFilterBean? = null
    private var orderTime = ""
    /**
     * Last page requested: load-more increments it, and refreshList sets it back to 1.
     */
    private var pageNum =1
    private var uploadDialog: CustomizeDialog?=null
    private var syncDialog: CustomizeDialog? = null
    /**
     * Set in initView from the activity's ViewModelProvider, so fragments of one activity share
     * it; while null, the sync calls do nothing.
     */
    private var manager: PointSyncManager? = null
    var uploadManager: PointUploadManager? = null
    /**
     * Tab index last posted on key_tab_refresh; it stays 0 until then, so until that event the tab
     * with tabType 0 handles operation-success and overdue events.
     */
    private var currentTabIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.point_fragment_order_list
    }

    override fun initData() {
        arguments?.let {
            // The adapter is built only when arguments exist, and the list observer in
            // listenObservable uses it without a check, so the fragment needs its arguments from
            // newInstance.
            pointOrderListItemAdapter =
                PointOrderListItemAdapter(tabType, vm.adapterList) { btnText, orderId, position ->
                    processBtnClick(btnText, orderId, position)
                }
            binding.refreshList.adapter = pointOrderListItemAdapter
            refreshList(true)
        }
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initView() {
        // Read before listenObservable: a refresh already on the bus reaches this page while it registers.
        // Keys and types must match newInstance; the casts to Int and String throw if a key is missing.
        arguments?.let {
            tabType = it["tabType"] as Int
            orderFilterBean = it["orderFilterBean"] as CrmOrderFilterBean?
            orderTime = it["orderTime"] as String
        }
        dismissTitleLayout()
        val linearLayoutManager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = linearLayoutManager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before requesting, so after pages 1 and 2 the next call asks for page
                // 3; the fifth argument is fixed true here, while refreshList derives it.
                pageNum++
                vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime,true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passes false because the pull-down header already shows progress.
                refreshList(false)
            }
        })
        if (tabType == 3) {
            // Only tab type 3 merges offline orders into the view model's adapter list.
            vm.addOfflineOrder(tabType, vm.adapterList)
        }
        activity?.let {
            manager = ViewModelProvider(it)[PointSyncManager::class.java]
            uploadManager = ViewModelProvider(this)[PointUploadManager::class.java]
        }
    }

    private fun processBtnClick(btnText: String?, orderId: String, position: Int) {
        // Dispatch is by the visible button label, compared with ButtonType texts and string
        // resources; sync and upload ignore orderId, and an unmatched label does nothing.
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            vm.grabOrder(orderId, position)
        } else if (btnText == Utils.getApp().getString(R.string.common_sync)) {
            showSyncDialog()
        } else if (btnText == Utils.getApp().getString(R.string.common_upload) || btnText == Utils.getApp().getString(R.string.common_upload_continue)) {
            showUploadDialog()
        } else if (
            btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText ||
            btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText
        ) {
            vm.cancelApply(orderId)
        }
    }

    override fun listenObservable() {
        // Every delivery ends both refresh and load-more, because one LiveData answers both kinds
        // of request.
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            if (tabType == 2) {
                // Tab type 2 runs the list through OrderListFilter with source code S001 before
                // showing it.
                OrderListFilter.filterOrderList("S001", it)
            }
            vm.adapterList = it
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            pointOrderListItemAdapter.updateList(it)
        }
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        LiveBus.getInstance().getOrCreate(
            "key_point_date_refresh",
            String::class.java
        ).observeSticky(viewLifecycleOwner, {
            orderTime = it
            refreshList(true)
        }, true)
        LiveBus.getInstance().getOrCreate(
            "key_point_order_list_refresh",
            Boolean::class.java
        ).observeSticky(
            viewLifecycleOwner,
            {
                refreshList(true)
            },
            true
        )
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_operation_success",
            OrderOperationResult::class.java
        ).observeSticky(viewLifecycleOwner,  {
            // Only the visible tab reacts; an empty successIds list causes a full reload instead
            // of removing items.
            if (tabType == currentTabIndex) {
                if (it.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    removeOrderItem(it)
                }
            }
        }, true)
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(viewLifecycleOwner, {
                    orderFilterBean = it
                    refreshList(true)
            }, true)
        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java).observeSticky(viewLifecycleOwner, {
            currentTabIndex = it
            // Hidden tabs record the index but keep their lists until they become the visible tab.
            if (tabType == it) {
                refreshList(true)
            }
        }, true)
        // 订单超时关闭
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_order_overdue_close",
            Int::class.java
        ).observeSticky(viewLifecycleOwner, {
            if (tabType == currentTabIndex) {
                // The posted Int is a position in the current list; that row is removed and the
                // whole adapter redrawn, with no reload.
                val dataList = vm.dataListLiveData.value
                if (dataList != null) {
                    dataList.removeAt(it)
                    pointOrderListItemAdapter.notifyDataSetChanged()
                }
            }
        }, true)
    }

    /**
     * 移除对应执行成功的数据
     * @param operationResult OrderOperationResult 执行成功的数据
     */
    private fun removeOrderItem(operationResult: OrderOperationResult) {
        val dataList = vm.dataListLiveData.value
        if (dataList != null) {
            // Records are removed after the loop, because removing from dataList inside
            // forEachIndexed would break the iteration.
            val recordsBeanRemoveList = ArrayList<BaseItemTypeBean>()
            dataList.forEachIndexed { index, baseItemTypeBean ->
                if (baseItemTypeBean is PlanPageDataBean.RecordsBean) {
                    baseItemTypeBean.orderList?.let { orderDetailDataList ->
                        if (orderDetailDataList.size == 1) {
                            orderDetailDataList[0].id.let {
                                if (operationResult.successIds.contains(it)) {
                                    recordsBeanRemoveList.add(baseItemTypeBean)
                                }
                            }
                        } else {
                            val iterator = orderDetailDataList.iterator()
                            while(iterator.hasNext()) {
                                val commonOrderDetailData = iterator.next()
                                if (operationResult.successIds.contains(commonOrderDetailData.id)) {
                                    iterator.remove()
                                }
                            }
                            // Example: orders a, b, c with successIds a and c leaves b, so the row
                            // is redrawn at its index; if all three succeeded, the record is
                            // removed.
                            if (orderDetailDataList.size == 0) {
                                recordsBeanRemoveList.add(baseItemTypeBean)
                            } else {
                                pointOrderListItemAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(recordsBeanRemoveList)) {
                // The count of removed records goes to the grab key for tab type 0 and to the
                // pending key for every other tab.
                if (tabType == 0) {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java)
                        .value = recordsBeanRemoveList.size
                } else {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java)
                        .value = recordsBeanRemoveList.size
                }
                dataList.removeAll(recordsBeanRemoveList)
                // Reassigning the same list fires the observer above, which pushes it into the
                // adapter.
                vm.dataListLiveData.value = dataList
            }
        }
    }

    private fun refreshList(isShowDialog: Boolean) {
        //需要回到顶部
        if (pageNum >=1){
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // A loading dialog is asked for only when the caller wants one and the page is visible to
        // the user.
        vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, isShowDialog && userVisibleHint)
        if (tabType == 2) {
            // Tab type 2 also posts "2" on the update-count key with each reload.
            LiveBus.getInstance()
                .getOrCreate("key_live_bus_refresh_get_update_count", String::class.java)
                .value = "2"
        }
    }

    /**
     * 初始化syncManager，当点击同步按钮时需要
     */
    private fun initManager() {
        // Today's date in yyyy-MM-dd form gives the start and end millis of the day, the window
        // passed to the sync manager.
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.initParam(DateHelper.toStartOfDayMillis(nowDateString),
            DateHelper.toEndOfDayMillis(nowDateString), object :
                OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Other source codes are ignored. Below 0 means failure, and lower values just
                    // move the dialog. At 100 the outcome depends on isSyncFinished: a finished
                    // sync resets S001's state, shows a toast and posts S001 to refresh offline
                    // lists.
                    if(orderSourceCode == "S001"){
                        if(progress<0){//同步失败
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                            return
                        }
                        syncDialog?.onStatus(progress)
                        if(progress>=100){
                            if(OfflineOrderSync.getInstance().isSyncFinished(orderSourceCode)){
                                OfflineOrderSync.getInstance().resetSyncState("S001")
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done,"同步成功")
                                LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list",String::class.java).postValue(orderSourceCode)
                                syncDialog?.dismiss()
                            }else{
                                ToastHelper.showWarningText("同步失败")
                                syncDialog?.dismiss()
                            }
                        }
                    }
                }

            })
    }

    /**
     * 同步展示dialog，并拉去数据
     */
    private fun showSyncDialog() {
        // Runs on each click, so the manager always gets a listener for today's range.
        initManager()
        // The dialog is built once and reused; cancelling it interrupts both sync and any running
        // upload.
        if (syncDialog == null && activity != null) {
            syncDialog = activity?.let {
                DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    uploadManager?.uploadInterrupt(true)
                    ToastHelper.showWarningText("同步中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Set to 0 so a reused dialog does not show the last run's progress.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        manager?.syncPlanOfflineData(1)
    }


    /**
     * 上传离线数据
     */
    private fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(totalCount: Int) {
                // Clears an interrupt left by an earlier cancel, so the new run is not stopped at
                // once.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // A new dialog is made for each run, and option 0 asks the manager to stop.
                    uploadDialog = DialogHelper.showItemDialog(it) { option ->
                        when (option) {
                            0 -> {
                                uploadManager?.uploadInterrupt(true)
                            }
                        }
                    }
                }
                uploadDialog?.let { it.maxProgress = totalCount }
                uploadDialog?.show()
            }

            override fun onUploadProgress(
                curProgress: Int,
                totalCount: Int
            ) {
                // Shown as current/total, for example 3/10 after three of ten records.
                uploadDialog?.onMessage(curProgress, "$curProgress/$totalCount")
            }

            override fun onUploadSuccess() {
                uploadDialog?.refreshUploadState()
                OfflineDataUtils.postRefreshOfflineList(uploadManager?.getUploadList(), "S001")
            }
            override fun onUploadFailure(errorMsg: String) {
                // On failure the upload list and the open dialog go to a shared result dialog, and
                // this callback does not dismiss the dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.getUploadList(), uploadDialog)
            }
            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }
        })
    }

    companion object {
        fun newInstance(
            tabType: Int,
            orderFilterBean: CrmOrderFilterBean?,
            orderTime: String
        ): PointOrderListFragment {
            val args = Bundle()
            val fragment = PointOrderListFragment()
            // Keys and types must match what initView reads; putParcelable needs
            // CrmOrderFilterBean to be Parcelable, and null is allowed.
            args.putInt("tabType", tabType)
            args.putParcelable("orderFilterBean", orderFilterBean)
            args.putString("orderTime", orderTime)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        syncDialog?.cancel()
        uploadDialog?.cancel()
        // Nulling the fields makes showSyncDialog build a new dialog for the next view instead of
        // reusing a cancelled one.
        syncDialog = null
        uploadDialog = null
        // Clears the cache of the shared OfflineOrderSync instance when this view is destroyed.
        OfflineOrderSync.getInstance().clearCache()
    }
}
