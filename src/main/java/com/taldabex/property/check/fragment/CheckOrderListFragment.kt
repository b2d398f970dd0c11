/*
 * Shows one tab's orders in a pull-to-refresh list, paging data through CheckOrderListViewModel
 * and rendering it with CheckOrderListItemAdapter. newInstance stores the tab type, filter and
 * date as arguments, and initData reads them back, builds the adapter and loads page 1. The
 * dataListLiveData observer passes each result to the adapter and ends the refresh and load-more
 * animations. LiveBus tags trigger reloads when the date, filter or active tab changes, and remove
 * rows after an order operation succeeds. Row buttons go through processBtnClick to grab an order,
 * cancel an application, or open the offline sync and upload dialogs, which use activity-scoped
 * CheckSyncManager and CheckUploadManager instances.
 */
package com.taldabex.property.check.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.action.OrderListFilter
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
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
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.adapter.CheckOrderListItemAdapter
import com.taldabex.property.check.databinding.CheckFragmentOrderListBinding
import com.taldabex.property.check.offline.CheckSyncManager
import com.taldabex.property.check.offline.CheckUploadManager
import com.taldabex.property.check.viewmodel.CheckOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils

class CheckOrderListFragment : BaseFragment<CheckFragmentOrderListBinding, CheckOrderListViewModel>() {

    /**
     * Page last requested. refreshList resets it to 1 and each load-more adds one, so the pages in
     * one refresh cycle are contiguous.
     */
    private var pageNum: Int = 1
    /**
     * The tab this fragment lists. It is compared with currentTabIndex and special-cased for 0, 2
     * and 3 below.
     */
    private var tabType: Int = 0
    /**
     * Last index received on key_tab_refresh. Operation-success and overdue-close events apply
     * only while it equals tabType.
     */
    private var currentTabIndex: Int = 0
    private var orderFilterBean: CrmOrderFilterBean? = null
    private lateinit var checkOrderListItemAdapter: CheckOrderListItemAdapter

    /**
     * Fetched from the activity's ViewModelProvider in initView, so sync state is shared across
     * fragments of that activity. It stays null if no activity is attached.
     */
    private var manager: CheckSyncManager? = null
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null
    var uploadManager: CheckUploadManager? = null

    // 筛选的时间
    private var orderTime: String = ""

    companion object {
        /**
         * Stores the three values under the same keys initData reads. orderFilterBean may be null.
         */
        fun newInstance(tabType: Int, orderFilterBean: CrmOrderFilterBean?, orderTime: String): CheckOrderListFragment {
            val arg = Bundle()
            val fragment = CheckOrderListFragment()
            arg.putInt("tabType", tabType)
            arg.putParcelable("orderFilterBean", orderFilterBean)
            arg.putString("orderTime", orderTime)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.check_fragment_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        arguments?.run {
            // These casts have no defaults, so the arguments must come from newInstance. A missing
            // tabType or orderTime entry throws here.
            tabType = this["tabType"] as Int
            orderFilterBean = this["orderFilterBean"] as CrmOrderFilterBean?
            orderTime = this["orderTime"] as String
            //列表适配器，按钮点击交给processBtnClick处理
            checkOrderListItemAdapter = CheckOrderListItemAdapter(tabType, vm.adapterList, { btnText, orderId, position ->
                processBtnClick(btnText, orderId, position)
            })
            binding.refreshList.adapter = checkOrderListItemAdapter
            //获取订单列表的数据
            refreshList(true)
        }
    }

    override fun initView() {
        dismissTitleLayout()

        val manager = CustomLinearLayoutManager(context)
        binding.refreshList.layoutManager = manager
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        // With auto load-more on, reaching the end of the list calls onLoadMore without an extra
        // drag.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the next page with the current tab, filter and date. The next
                // refreshList sets the counter back to 1.
                pageNum += 1
                vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down reloads page 1 but passes false, so only the refresh header shows
                // progress.
                refreshList(false)
            }
        })

        // Only tab 3 also gets offline orders added to vm.adapterList.
        if (tabType == 3) {
            vm.addOfflineOrder(tabType, vm.adapterList)
        }

        activity?.let { activity ->
            this.manager = ViewModelProvider(activity).get(CheckSyncManager::class.java)
            uploadManager = ViewModelProvider(activity).get(CheckUploadManager::class.java)
        }
    }

    override fun listenObservable() {
        // This observer follows the fragment view's lifecycle.
        vm.dataListLiveData.observe(viewLifecycleOwner, { dataList ->
            if (tabType == 2) {
                // On tab 2, OrderListFilter filters the incoming list with the code "S004" before
                // it is stored and shown.
                OrderListFilter.filterOrderList("S004", dataList)
            }
            vm.adapterList = dataList
            // Both finish calls run on every emission because this one observer serves both
            // refresh and load-more results.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            checkOrderListItemAdapter.updateList(dataList)
        })
        // The view model decides whether more pages exist. Turning load-more off stops onLoadMore
        // from firing.
        vm.enableLoadMore.observe(viewLifecycleOwner, { enableLoadMore ->
            binding.refreshLayout.setEnableLoadMore(enableLoadMore)
        })

        // A date posted elsewhere replaces orderTime and reloads page 1 with a loading indicator.
        LiveBus.getInstance().postValueTag("key_check_date_refresh", String::class.java).observe(viewLifecycleOwner, { dateStr ->
            orderTime = dateStr
            refreshList(true)
        })

        LiveBus.getInstance().postValueTag("key_check_order_list_refresh", Boolean::class.java).observe(viewLifecycleOwner, { _ ->
            refreshList(true)
        })

        // Only the tab currently marked active reacts. An empty successIds reloads the whole list;
        // otherwise only the matching orders are removed locally.
        LiveBus.getInstance().postValueTag("key_live_bus_order_operation_success", OrderOperationResult::class.java).observe(viewLifecycleOwner, { result ->
            if (tabType == currentTabIndex) {
                if (result.successIds.isEmpty()) {
                    refreshList(true)
                } else {
                    removeOrderItem(result)
                }
            }
        }, true)

        LiveBus.getInstance().postValueTag("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).observe(viewLifecycleOwner, { filterBean ->
            orderFilterBean = filterBean
            refreshList(true)
        }, true)

        // Every fragment records the new index, but only the one whose tabType matches reloads.
        // For example, index 2 reloads only the tab-2 fragment.
        LiveBus.getInstance().postValueTag("key_tab_refresh", Int::class.java).observe(viewLifecycleOwner, { index ->
            currentTabIndex = index
            if (tabType == index) {
                refreshList(true)
            }
        })

        LiveBus.getInstance().postValueTag("key_live_bus_order_overdue_close", Int::class.java).observe(viewLifecycleOwner, { pos ->
            if (tabType == currentTabIndex) {
                // Removes the row at pos from the live list in place and redraws the whole
                // adapter, so pos must be a valid index in the current list.
                vm.dataListLiveData.value?.let { dataList ->
                    dataList.removeAt(pos)
                    checkOrderListItemAdapter.notifyDataSetChanged()//刷新列表
                }
            }
        })
    }

    /**
     * Scrolls to the top, resets paging to page 1 and requests data. A loading indicator shows
     * only when requested and userVisibleHint is true.
     */
    private fun refreshList(showLoading: Boolean) {
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, showLoading && userVisibleHint)
        if (tabType == 2) {
            // On tab 2, a reload also posts "2" on key_live_bus_refresh_get_update_count.
            LiveBus.getInstance().postValueTag("key_live_bus_refresh_get_update_count", String::class.java).value = "2"
        }
    }

    /**
     * Removes orders listed in result.successIds from the grouped records. For example, a record
     * holding orders A, B and C with successIds [B] keeps A and C and is redrawn; a record holding
     * only B is dropped entirely.
     */
    private fun removeOrderItem(result: OrderOperationResult) {
        vm.dataListLiveData.value?.run {
            val removeList: ArrayList<BaseItemTypeBean> = ArrayList()
            forEachIndexed { index: Int, item: BaseItemTypeBean? ->
                if (item is PlanPageDataBean.RecordsBean) {
                    val orderList: ArrayList<CommonOrderDetailData>? = item.orderList
                    if (orderList != null) {
                        // A single-order record is dropped as a whole when its one order is in
                        // successIds.
                        if (orderList.size == 1) {
                            if (result.successIds.contains(orderList[0].id)) {
                                removeList.add(item)
                            }
                        } else {
                            // The iterator's remove deletes matching orders in place during the
                            // walk. Removing inside a for-each loop would throw
                            // ConcurrentModificationException.
                            orderList.iterator().run {
                                while (hasNext()) {
                                    if (result.successIds.contains(next().id)) {
                                        remove()
                                    }
                                }
                            }
                            // An emptied record is queued for removal; otherwise only its row is
                            // redrawn. The index is still valid because no records are removed
                            // until after the loop.
                            if (orderList.size == 0) {
                                removeList.add(item)
                            } else {
                                checkOrderListItemAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(removeList)) {
                // Tab 0 posts the number of removed records on the grab counter tag; every other
                // tab uses the pending counter. For example, two dropped records post 2.
                if (tabType == 0) {
                    LiveBus.getInstance().postValueTag("key_live_bus_order_list_grab_remove_count", Int::class.java).value = removeList.size
                } else {
                    LiveBus.getInstance().postValueTag("key_live_bus_order_list_pending_remove_count", Int::class.java).value = removeList.size
                }
                // Records are removed after the walk so forEachIndexed sees a stable list. Setting
                // the LiveData value again re-runs the observer, which updates the adapter.
                removeAll(removeList)
                vm.dataListLiveData.value = this
            }
        }
    }

    //列表按钮点击
    private fun processBtnClick(btnText: String, orderId: String, position: Int) {
        //抢单
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            // Passes the row position along with the order id.
            vm.grabOrder(orderId, position)
        } else if (btnText == Utils.getApp().getString(R.string.common_sync)) {
            showSyncDialog()
        } else if (btnText == Utils.getApp().getString(R.string.common_upload) || btnText == Utils.getApp().getString(R.string.common_upload_continue)) {
            showUploadDialog()
        }else{
            //取消申请，延期申请和关闭申请的取消是  取消申请的接口
            if (btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText ||
                    btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText) {
                // The close-audit and delay-audit cancel buttons both call cancelApply. Any other
                // button text does nothing.
                vm.cancelApply(orderId)
            }
        }
    }

    /**
     * Sets the sync window to today: the current yyyy-MM-dd date is turned into start-of-day and
     * end-of-day millisecond bounds.
     */
    private fun initManager() {
        val startOrderTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.run {
            val startTimeStamp = OrderViewHelper.toStartOfDayMillis(startOrderTime) // 同步开始时间
            val endTimeStamp = OrderViewHelper.toEndOfDayMillis(startOrderTime) // 同步结束时间
            initParam(startTimeStamp, endTimeStamp, object : OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Only progress for "S004" is handled. A negative value is a failure; 100 or
                    // more with isSyncDone true is a success; 100 or more otherwise is reported as
                    // a failure. For example, -1 shows a warning and closes the dialog, 50 updates
                    // the dialog, and 100 with isSyncDone true marks the sync done, posts an
                    // offline-list refresh and closes the dialog.
                    if (orderSourceCode == "S004") {
                        if (progress < 0) {
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                        } else {
                            syncDialog?.onStatus(progress)
                            if (progress >= 100 && OfflineOrderSync.instance.isSyncDone(orderSourceCode)) {
                                OfflineOrderSync.instance.setSyncDone("S004")
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "同步成功")
                                // Asks offline lists to reload for this source code.
                                LiveBus.getInstance().postValueTag("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode)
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
    }

    /**
     * initParam runs again on every open, so the window follows the current day. The dialog is
     * built once and reused, reset to 0 before each show, and its cancel action interrupts the
     * sync.
     */
    private fun showSyncDialog() {
        initManager()
        if (syncDialog == null) {
            syncDialog = activity?.let {
                DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    ToastHelper.showWarningText("同步中断")
                    syncDialog?.dismiss()
                }
            }
        }
        syncDialog?.onStatus(0)
        syncDialog?.show()
        // Sync starts only after the listener and dialog are in place, so progress callbacks find
        // both.
        manager?.syncPlanOfflineData(1)
    }

    /**
     * The upload is driven by callbacks. onUploadStart clears any earlier interrupt flag and
     * builds a new dialog sized to totalCount. Progress is shown as "progress/max", for example
     * "3/10".
     */
    private fun showUploadDialog() {
        uploadManager?.run {
            uploadOfflineData(object : UploadCallback {
                override fun onUploadStart(totalCount: Int) {
                    uploadManager?.uploadInterrupt(false)
                    mActivity?.let {
                        // Picking item 0 in the dialog sets the interrupt flag. Other choices do
                        // nothing here.
                        uploadDialog = DialogHelper.showItemDialog(it) { which: Int ->
                            if (which == 0) {
                                uploadManager?.uploadInterrupt(true)
                            }
                        }
                    }
                    uploadDialog?.let {
                        it.setMaxProgress(totalCount)
                        it.show()
                    }
                }

                override fun onUploadProgress(progress: Int, max: Int) {
                    uploadDialog?.onMessage(progress, "$progress" + "/" + "$max")
                }

                override fun onUploadSuccess() {
                    uploadDialog?.refreshUploadState()
                    // After success, the uploaded list is posted so offline lists for "S004"
                    // refresh.
                    OfflineDataUtils.postRefreshOfflineList(uploadManager?.uploadList, "S004")
                }

                override fun onUploadCancel() {
                    uploadDialog?.dismissDialog()
                }

                override fun onUploadFailure(errorMsg: String) {
                    // The result dialog is built from uploadList and the current upload dialog.
                    OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
                }
            })
        }
    }


}
