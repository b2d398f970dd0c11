/*
 * Shows one tab of work orders in a paged, pull-to-refresh list, and handles the action buttons on
 * each row: grabbing an order, cancelling an application, scanning to sign in, and syncing or
 * uploading offline data. The view model loads pages and publishes them through dataListLiveData.
 * The observer on that data keeps vm.adapterList and the adapter in step. Events on the LiveBus
 * refresh the list, filter it or trim it. Several of these events are handled only when this
 * fragment's tabType equals currentTabIndex, which is the last tab index received on
 * key_tab_refresh. Sync and upload progress are shown in dialogs driven by the activity-scoped
 * ScSyncManager and ScUploadManager.
 */
package com.taldabex.property.sc.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.router.OrderRouter
import app.sync.OfflineOrderSync
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.adapter.ScOrderListItemAdapter
import com.taldabex.property.sc.databinding.ScFragmentOrderListBinding
import com.taldabex.property.sc.offline.ScSyncManager
import com.taldabex.property.sc.offline.ScUploadManager
import com.taldabex.property.sc.utils.JumpUtil
import com.taldabex.property.sc.utils.ScOrderCacheShowUtil
import com.taldabex.property.sc.viewmodel.ScOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils

class ScOrderListFragment : BaseFragment<ScFragmentOrderListBinding, ScOrderListViewModel>() {
    /**
     * Picks the list to load and switches behaviour: 3 adds offline orders, 2 merges cached
     * completed data and posts a count refresh, and 0 sends removal counts to the grab-count key.
     */
    private var tabType: Int = 0
    private var orderFilterBean: CrmOrderFilterBean? = null
    private lateinit var qmOrderListItemAdapter: ScOrderListItemAdapter

    private var scManager: ScSyncManager? = null
    private var uploadManager: ScUploadManager? = null

    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null

    /**
     * Holds the order whose sign button was pressed until the scan result arrives on
     * key_sc_scan_coe; it is cleared once it has been used.
     */
    private var scanOrder: CommonOrderDetailData? = null
    /**
     * The 1-based page last requested; refreshList resets it to 1 and each load-more adds one.
     */
    private var pageNum = 1
    /**
     * Updated from key_tab_refresh; events for operation results, overdue closes and scans are
     * acted on only when it equals tabType.
     */
    private var currentTabIndex = 0
    private var orderTime = ""

    companion object {
        /**
         * The bundle keys must match the ones initData reads back; a missing tabType or orderTime
         * makes the casts there throw.
         */
        fun newInstance(tabType: Int, orderFilterBean: CrmOrderFilterBean?, orderTime: String): ScOrderListFragment {
            // tabType: 0-抢单列表, 1-待办， 2-已办，3-离线工单
            val fragment = ScOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("tabType", tabType)
            bundle.putParcelable("orderFilterBean", orderFilterBean)
            bundle.putString("orderTime", orderTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.sc_fragment_order_list

    override fun getVariableId(): Int = BR.orderList

    /**
     * Builds the adapter over the view model's current list and makes the first request with
     * loading requested, so it needs arguments set through newInstance.
     */
    override fun initData() {
        arguments?.run {
            tabType = get("tabType") as Int
            orderFilterBean = get("orderFilterBean") as CrmOrderFilterBean?
            orderTime = get("orderTime") as String
            // Row button presses come back with the button text, the order and the row position,
            // and go to processBtnClick.
            qmOrderListItemAdapter = ScOrderListItemAdapter(tabType, vm.adapterList) { btnText, order, position ->
                processBtnClick(btnText, order, position)
            }
            binding.refreshList.adapter = qmOrderListItemAdapter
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
                // 刷新操作
                refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多
                pageNum++
                vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
            }
        })
        // Only the offline tab puts locally stored orders into the adapter list at this point.
        if (tabType == 3) vm.addOfflineOrder(tabType, vm.adapterList)
        activity?.let {
            // Both managers are obtained with the activity as owner, so every fragment of the same
            // activity gets the same instances.
            scManager = ViewModelProvider(it).get(ScSyncManager::class.java)
            uploadManager = ViewModelProvider(it).get(ScUploadManager::class.java)
        }
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(viewLifecycleOwner) {
            // For tab 2, cached completion data is applied to the list before it is stored and
            // shown.
            if (tabType == 2) ScOrderCacheShowUtil.dealCacheCompleteData(it)
            vm.adapterList = it
            // finish 刷新
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            qmOrderListItemAdapter.updateList(it)
        }
        vm.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // 日期变更后刷新列表
        LiveBus.getInstance().getOrCreate("key_sc_date_refresh", String::class.java).observeSticky(viewLifecycleOwner, {
            orderTime = it
            refreshList(true)
        }, true)
        // 收到通知后刷新工单列表
        LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).observeSticky(viewLifecycleOwner, {
            refreshList(true)
        }, true)
        //自己操作的工单状态变更后 刷新对应列表，不是对应列表不刷新
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).observeSticky(viewLifecycleOwner, {
            // An empty successIds triggers a full reload; otherwise only the affected orders are
            // removed from the local list.
            if (tabType == currentTabIndex) {
                if (it.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    removeOrderItem(it)
                }
            }
        }, true)
        // 工单筛选后刷新列表
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).observeSticky(viewLifecycleOwner, {
            orderFilterBean = it
            refreshList(true)
        }, true)
        // 切换 tab 后刷新当前列表
        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java).observeSticky(mActivity, {
            currentTabIndex = it
            if (tabType == it) {
                refreshList(true)
            }
        }, true)
        // 移除超时关闭的工单
        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).observe(this, {
            if (tabType == currentTabIndex) {
                // The event value is used as a list index; the list is changed in place, so the
                // adapter is redrawn without a new LiveData value.
                val dataList = vm.dataListLiveData.value ?: return@observe
                dataList.removeAt(it)
                qmOrderListItemAdapter.notifyDataSetChanged()
            }
        })
        // 签到打卡
        LiveBus.getInstance().getOrCreate("key_sc_scan_coe", String::class.java).observe(this, Observer {
            if (tabType == currentTabIndex) {
                val order: CommonOrderDetailData = scanOrder ?: return@Observer
                // The scanned string and the stored order open the sign screen; isSort defaults to
                // 0 when null.
                JumpUtil.startSignActivity(mActivity, it, order, true, order.isSort ?: 0)
                // Clearing the order means a second scan event is ignored until the sign button is
                // pressed again.
                scanOrder = null
            }
        })
    }

    /**
     * Sets the sync window to today, from the start to the end of the day, and installs a listener
     * that reacts only to source code S005.
     */
    private fun initScManager() {
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        scManager?.initParam(
                OrderViewHelper.toStartOfDayMillis(nowDateString),
                OrderViewHelper.toEndOfDayMillis(nowDateString), object : OfflineOrderSync.ProgressListener {
            override fun onProgress(orderSourceCode: String, progress: Int) {
                when (orderSourceCode) {
                    "S005" -> {
                        // A negative progress value is treated as failure, and the dialog closes
                        // at once.
                        if (progress < 0) {
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                            return
                        }
                        syncDialog?.onStatus(progress)
                        // Reaching 100 counts as success only if the sync also reports itself
                        // complete; the state is then reset and the offline list is told to
                        // reload. Reaching 100 without completion is reported as a failure.
                        if (progress >= 100 && OfflineOrderSync.instance.isSyncComplete(orderSourceCode)) {
                            OfflineOrderSync.instance.resetSyncState("S005")
                            ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "同步成功")
                            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode)
                            syncDialog?.dismiss()
                        } else if (progress >= 100) {
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                        }
                    }
                }
            }
        })
    }

    /**
     * Actions are chosen by comparing the button text with known labels; text that matches none of
     * them does nothing.
     */
    private fun processBtnClick(btnText: String, order: CommonOrderDetailData?, position: Int) {
        when {
            btnText == ButtonType.BTN_GRAD.buttonText -> {
                vm.grabOrder(order?.id, position)
            }
            btnText == Utils.getApp().getString(R.string.common_sync) -> {
                showSyncDialog()
            }
            btnText == Utils.getApp().getString(R.string.common_upload)
                    || btnText == Utils.getApp().getString(R.string.common_upload_continue) -> {
                showUploadDialog()
            }
            btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText
                    || btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText -> {
                vm.cancelApply(order?.id.toString())
            }
            btnText == ButtonType.BTN_SC_SIGN.buttonText -> {
                scanOrder = order
                // Opens the scanner with request code 999; the result comes back through the
                // key_sc_scan_coe event.
                OrderRouter.openScanQrCode(mActivity, 999)
            }
        }
    }

    /**
     * Always returns to page 1 and scrolls to the top. The loading indicator appears only when
     * showLoading is true and the fragment is marked visible to the user.
     */
    private fun refreshList(showLoading: Boolean) {
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, showLoading && userVisibleHint)
        // 通知刷新数量
        if (tabType == 2) {
            // Setting this value asks listeners to refresh the counts, with the value "2".
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_get_update_count", String::class.java).value = "2"
        }
    }

    /**
     * @param orderOperationResult: OrderOperationResult
     * 工单状态变更后移除数据
     */
    private fun removeOrderItem(orderOperationResult: OrderOperationResult) {
        // Works on the list held in the LiveData, in place. A record with one order is dropped
        // whole if that order's id succeeded. For example, with orderList [A, B, C] and successIds
        // {B}, B is removed and row 1 is redrawn. If every order in a record succeeds, the record
        // is dropped.
        val dataList = vm.dataListLiveData.value ?: return
        val removeList = arrayListOf<BaseItemTypeBean>()
        dataList.forEachIndexed { index, baseItemTypeBean ->
            if (baseItemTypeBean is PlanPageDataBean.RecordsBean) {
                val orderDetailDataList = baseItemTypeBean.orderList
                if (orderDetailDataList != null) {
                    if (orderDetailDataList.size == 1) {
                        if (orderOperationResult.successIds.contains(orderDetailDataList[0].id)) {
                            removeList.add(baseItemTypeBean)
                        }
                    } else {
                        // Removing through the iterator avoids changing the list while a loop is
                        // walking it.
                        orderDetailDataList.iterator().let {
                            while (it.hasNext()) if (orderOperationResult.successIds.contains(it.next().id)) it.remove()
                        }
                        if (orderDetailDataList.size == 0) {
                            removeList.add(baseItemTypeBean)
                        } else {
                            qmOrderListItemAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        // The number of removed records goes to the grab counter on tab 0 and to the pending
        // counter on every other tab.
        if (!CollectionUtils.isEmpty(removeList)) {
            if (tabType == 0) {
                LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value = removeList.size
            } else {
                LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).value = removeList.size
            }
            dataList.removeAll(removeList)
            // Setting the value again makes the list observer update adapterList and the adapter.
            vm.dataListLiveData.value = dataList
        }
    }

    /**
     * Sets the sync window again on every call. The dialog is created once and then reused;
     * cancelling it interrupts both sync and upload.
     */
    private fun showSyncDialog() {
        initScManager()
        if (null == syncDialog) {
            activity?.let {
                syncDialog = DialogHelper.showCancelableDialog(it) {
                    scManager?.syncInterrupt(true)
                    uploadManager?.uploadInterrupt(true)
                    ToastHelper.showWarningText("同步中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Resets the reused dialog's progress to 0 before it is shown again.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        scManager?.syncPlanOfflineData(1)
    }

    private fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(uploadCount: Int) {
                // Clears any earlier interrupt flag so a new upload can run.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // Builds a new dialog on each upload start; choosing item 0 interrupts the
                    // upload.
                    uploadDialog = DialogHelper.showItemDialog(it) { index ->
                        if (index == 0) uploadManager?.uploadInterrupt(true)
                    }
                }
                uploadDialog?.setMaxProgress(uploadCount)
                uploadDialog?.show()
            }

            override fun onUploadProgress(uploadSize: Int, totalCount: Int) {
                // Shows uploaded and total as text, for example "3/10", and passes the uploaded
                // count as progress against the maximum set at start.
                uploadDialog?.onMessage(uploadSize, uploadSize.toString() + "/" + totalCount)
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

            override fun onUploadFailure(msg: String) {
                // Shows the result of each item in the manager's upload list in the same dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
            }

            override fun onUploadSuccess() {
                uploadDialog?.refreshUploadState()
                // Asks offline lists to reload for the uploaded items under source code S005.
                OfflineDataUtils.postRefreshOfflineList(uploadManager?.uploadList, "S005")
            }
        })
    }
}
