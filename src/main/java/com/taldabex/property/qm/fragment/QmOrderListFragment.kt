/*
 * Shows one tab of the order list, chosen by the tab number in its arguments, and keeps it current
 * with paging and a set of bus events. Pages come from the view model's dataListLiveData, and its
 * observer feeds the adapter. Other pages, the date picker and the filter reach this page through
 * bus events that reload it or trim it in place. Offline sync and upload run through managers
 * scoped to the activity. Both report progress in dialogs that this page owns.
 */
package com.taldabex.property.qm.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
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
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.adapter.QmOrderListItemAdapter
import com.taldabex.property.qm.databinding.QmFragmentOrderListBinding
import com.taldabex.property.qm.offline.QmSyncManager
import com.taldabex.property.qm.offline.QmUploadManager
import com.taldabex.property.qm.viewmodel.QmOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.order.action.OrderListFilter
import app.sync.OfflineOrderSync
import java.util.ArrayList

/**
 * @description: 订单列表
 */
class QmOrderListFragment : BaseFragment<QmFragmentOrderListBinding, QmOrderListViewModel>() {
    
    companion object{
        /**
         * The bundle keys written here must match the ones initView reads back. The filter bean
         * may be null.
         */
        fun newInstance(
            tabType: Int,orderFilterBean:CrmOrderFilterBean?,orderTime:String
        ): QmOrderListFragment {
            val args = Bundle()
            val fragment = QmOrderListFragment()
            args.putInt("tabType", tabType)
            args.putParcelable("orderFilterBean", orderFilterBean)
            args.putString("orderTime", orderTime)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Compared with currentTabIndex to decide whether bus events apply to this page. Tab 2 also
     * filters loaded data and reports update counts, and tab 3 merges offline orders.
     */
    private var tabType = 0
    private var orderFilterBean: CrmOrderFilterBean? = null
    /**
     * Page number for the next request. It starts at 1, is reset to 1 by refreshList and grows by
     * one on each load-more.
     */
    private var pageNum = 1

    //上一次点击的tab位置
    private var currentTabIndex = 0
    /**
     * Assigned in initData. Any observer that fires before that would touch it uninitialised.
     */
    private lateinit var qmOrderListItemAdapter: QmOrderListItemAdapter
    private var syncDialog: CustomizeDialog? = null

    private var uploadDialog: CustomizeDialog? = null


    /**
     * Date string passed to every list request. It is replaced when the date refresh event
     * arrives.
     */
    private var orderTime = ""

    //离线管理类
    private var manager: QmSyncManager? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance for every
     * fragment in that activity.
     */
    var uploadManager: QmUploadManager? = null

    override fun getLayoutId(): Int {
        return R.layout.qm_fragment_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    private fun initManager() {
        // Today's date as yyyy-MM-dd, turned into a start-of-day to end-of-day millisecond window
        // for the sync.
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.initParam(OrderViewHelper.toStartOfDayMillis(nowDateString), OrderViewHelper.toEndOfDayMillis(nowDateString),
            object : OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Only progress for source S002 drives this page's dialog. Reports for other
                    // sources are ignored.
                    if (orderSourceCode == "S002") {
                        // A negative progress value means the sync failed.
                        if (progress < 0) {
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                        } else {
                            syncDialog?.onStatus(progress)
                            // Reaching 100 counts as success only when temporary data exists to
                            // commit. At 100 with no temp data the same toast and dismiss as a
                            // failure follow.
                            if (progress >= 100 && OfflineOrderSync.getInstance().hasTempData(orderSourceCode)) {
                                //同步完成,全量同步更新
                                OfflineOrderSync.getInstance().commitTempData("S002")
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "同步成功")
                                // Other lists listening on this key reload their offline entries
                                // for this source.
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

    override fun initData() {
        arguments?.let {
            // Built here, once initView has read the tab.
            qmOrderListItemAdapter = QmOrderListItemAdapter(tabType, vm.adapterList) { btnText, orderId, position ->
                processBtnClick(btnText, orderId, position)
            }
            binding.refreshList.adapter = qmOrderListItemAdapter
            // Shows loading here, though refreshList still adds the visibility check.
            refreshList(true)
        }
    }

    override fun initView() {
        // Read before listenObservable: a refresh already on the bus reaches this page while it registers.
        // The keys must match those written in newInstance. The filter bean may be null.
        arguments?.let {
            // These casts throw if a key is missing or holds another type. Only the filter bean
            // tolerates null.
            tabType = it["tabType"] as Int
            orderFilterBean = it["orderFilterBean"] as CrmOrderFilterBean?
            orderTime = it["orderTime"] as String
        }
        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and the last argument true marks this
                // call as a load-more rather than a refresh.
                pageNum++
                vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh reloads page 1 without the loading indicator.
                refreshList(false)
            }
        })
        // Only tab 3 mixes qualifying offline orders into the adapter list.
        if (tabType == 3) {
            // 分析出满足条件的离线单
            vm.addOfflineOrder(tabType, vm.adapterList)
        }
        activity?.let {
            // Scoping both managers to the activity lets sibling tabs share one sync and upload
            // state.
            manager = ViewModelProvider(it).get(QmSyncManager::class.java)
            uploadManager = ViewModelProvider(it).get(QmUploadManager::class.java)
        }
    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Tab 2 filters the incoming list in place for source S002 before it is shown.
            if (tabType == 2) {
                OrderListFilter.filterOrderList("S002", it)
            }
            // Keeps the view model's adapter list in step with what the adapter displays.
            vm.adapterList = it
            // Both finish calls are made whichever action started the request, so neither spinner
            // is left running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            qmOrderListItemAdapter.updateList(it)
        })

        vm.enableLoadMore.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.refreshLayout.setEnableLoadMore(it)
        })


        LiveBus.getInstance().getOrCreate("key_qm_date_refresh", String::class.java).subscribe(viewLifecycleOwner, Observer<String> {
            // A new date replaces orderTime and reloads from page 1.
            orderTime = it
            refreshList(true)
        }, true)

        LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java).subscribe(viewLifecycleOwner, Observer<Boolean> {
            refreshList(true)
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).subscribe(viewLifecycleOwner, Observer<OrderOperationResult> {
            // Only the page matching the last tab index from key_tab_refresh reacts. An empty
            // successIds list triggers a full reload, and otherwise only the affected orders are
            // removed.
            if (tabType == currentTabIndex) {
                if (it.successIds.isEmpty()){
                    refreshList(true)
                }else{
                    removeOrderItem(it)
                }
            }
        }, true)

        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).subscribe(viewLifecycleOwner, Observer<CrmOrderFilterBean> {
            orderFilterBean = it
            refreshList(true)
        }, true)

        // Every page records the selected index, so later bus events can tell whether they are the
        // visible tab. Only the matching page reloads.
        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java).subscribe(viewLifecycleOwner, Observer<Int> {
            currentTabIndex = it
            if (tabType == currentTabIndex) {
                refreshList(true)
            }
        }, true)

        //工单超时
        LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close", Int::class.java).subscribe(viewLifecycleOwner, Observer<Int> {
            if (tabType == currentTabIndex) {
                // The event value is used as an index into the current list. The item is removed
                // in place without posting a new value, and the adapter is told to redraw
                // everything.
                vm.dataListLiveData.value?.let { list ->
                    list.removeAt(it)
                    qmOrderListItemAdapter.notifyDataSetChanged()
                }
            }
        }, true)
    }

    /**
     * Walks record groups and drops each order whose id is in successIds. A group holding one
     * order is dropped whole if that order matched. A larger group loses its matching orders and
     * is dropped only when empty, otherwise its row is redrawn. For example, with group A holding
     * one succeeded order and group B holding three orders of which one succeeded, A is removed, B
     * keeps two and is redrawn, and a count of 1 is reported.
     */
    private fun removeOrderItem(it: OrderOperationResult) {
        val dataList = vm.dataListLiveData.value
        if (dataList != null) {
            val removeRecordData = ArrayList<BaseItemTypeBean>()
            dataList.forEachIndexed { index, element ->
                if (element is PlanPageDataBean.RecordsBean) {
                    val recordsBean = element
                    recordsBean.orderList?.let { list ->
                        if (list.size == 1) {
                            if (it.successIds.contains(list[0].id)){
                                removeRecordData.add(recordsBean)
                            }
                        } else {
                            val orderListIterator = list.iterator()
                            while (orderListIterator.hasNext()) {
                                val order = orderListIterator.next()
                                if (it.successIds.contains(order.id)) {
                                    orderListIterator.remove()
                                }
                            }
                            if (list.isEmpty()){
                                removeRecordData.add(recordsBean)
                            }else{
                                qmOrderListItemAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

            // Groups are collected first and removed after the walk, so the list is not changed
            // while forEachIndexed iterates it.
            if (!CollectionUtils.isEmpty(removeRecordData)) { //待抢单、待提交tab页操作订单之后，通知底部tab页更新
                if (tabType == 2) {
                    // Tabs 2 and 3 each report how many groups they lost on their own key.
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).setValue(removeRecordData.size)
                } else if (tabType == 3) {
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).setValue(removeRecordData.size)
                }
                dataList.removeAll(removeRecordData)
                // Setting the value again runs the dataListLiveData observer, which pushes the
                // trimmed list to the adapter.
                vm.dataListLiveData.value = dataList
            }
        }

    }

    //点击事件操作处理
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        // Routes on the button's visible text, checking button types and string resources in turn.
        // Text that matches none of them does nothing.
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            vm.grabOrder(orderId, position)
        } else if (btnText == Utils.getApp().getString(R.string.common_sync)) {
            showSyncDialog()
        } else if (btnText == Utils.getApp().getString(R.string.common_upload) || btnText == Utils.getApp().getString(R.string.common_upload_continue)) {
            showUploadDialog()
        } else if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText) {
            vm.cancelApply(orderId)
        }

    }


    private fun refreshList(isShowLoading: Boolean) {
        if (pageNum >= 1) {
            // Jumps back to the top before page 1 is requested again.
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // The loading indicator appears only when the caller asks for it and the fragment is
        // visible to the user.
        vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, isShowLoading && userVisibleHint)
        if (tabType == 2) {
            // Tab 2 also asks listeners on this key to refresh their update count.
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_get_update_count", String::class.java).value = "2"
        }
    }


    /**
     * 同步离线单据
     */
    private fun showSyncDialog() {
        // Called on every sync so the time window is today's date and a fresh progress listener is
        // registered.
        initManager()
        if (null == syncDialog) {
            activity?.let {
                // The dialog is built once and reused. Cancelling it interrupts both the sync and
                // any upload.
                syncDialog = DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    uploadManager?.uploadInterrupt(true)
                    ToastHelper.showWarningText("同步中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Resets the shown progress to 0 before the reused dialog is shown again.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        manager?.syncPlanOfflineData(1)
    }

    /**
     * 上传离线单据
     */
    private fun showUploadDialog() {
        // The upload manager calls back into these methods to drive the dialog from start through
        // progress to its result.
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(totalCount: Int) {
                // Clears any earlier interrupt before the new upload runs.
                uploadManager?.uploadInterrupt(false)
                if (mActivity != null) {
                    // A new dialog is built on each start. Choosing item 0 in it interrupts the
                    // upload.
                    uploadDialog =
                        DialogHelper.showItemDialog(mActivity) { viewId ->
                            if (viewId == 0) {
                                uploadManager?.uploadInterrupt(true)
                            }
                        }
                }
                // The dialog's maximum is the number of items to upload, so later progress reads
                // as a fraction of it.
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.show()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // Shows the count uploaded against the total, for example 3/10.
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadSuccess() {
                uploadDialog?.refreshUploadState()
                // Tells listeners to reload their offline lists for source S002, passing the
                // manager's uploadList.
                OfflineDataUtils.postRefreshOfflineList(
                    uploadManager?.uploadList,
                    "S002"
                )
            }

            override fun onUploadFailure(errorMsg: String) {
                // The result dialog is given the manager's uploadList and this page's upload
                // dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
            }

            override fun onUploadCancel() {
                // Cancelling closes the dialog without reloading any list.
                uploadDialog?.close()
            }
        })

    }

}
