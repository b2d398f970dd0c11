/*
 * Shows one tab of a paged, pull-to-refresh order list that can switch between a per-order view
 * and a space-grouped view, and reloads through the view model whenever filter, date, tab or mode
 * events arrive on LiveBus. Arguments packed by newInstance supply the tab, filter and date, and
 * dataListLiveData pushes each loaded page into whichever adapter matches pageViewMode and
 * tabType. Row button taps go through processBtnClick to grab, cancel, offline-sync or upload
 * actions. Sync uses an activity-scoped FMSyncManager and upload a fragment-scoped
 * FmUploadManager, each driving a progress dialog from callbacks. Successful order operations are
 * pruned from the current list in removeOrderItem rather than reloaded.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderSync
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
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmOrderListItemAdapter
import com.taldabex.property.fm.adapter.FmSpaceOrderListItemAdapter
import com.taldabex.property.fm.adapter.FmSpaceOrderListItemAdapter2
import com.taldabex.property.fm.cache.FmOrderCacheShowUtil
import com.taldabex.property.fm.databinding.FmFragmentOrderListBinding
import com.taldabex.property.fm.offline.FMSyncManager
import com.taldabex.property.fm.offline.FmUploadManager
import com.taldabex.property.fm.viewmodel.FmOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CollectionUtils

class FmOrderListFragment : BaseFragment<FmFragmentOrderListBinding, FmOrderListViewModel>() {

    /**
     * Selects which list the view model loads and gates tab-specific behaviour: 2 merges cached
     * data and refreshes the count, 3 adds offline orders and uses FmSpaceOrderListItemAdapter2,
     * and 0 sends removal counts to the grab counter.
     */
    private var tabType = 0
    private var orderTime: String = ""
    private var orderFilterBean: CrmOrderFilterBean? = null
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null
    private var manager: FMSyncManager? = null
    /**
     * Only ever set to 1 by refreshList or incremented by onLoadMore, so it is never below 1.
     */
    private var pageNum = 1
    /**
     * 1 selects the per-order view (getOrderList with FmOrderListItemAdapter); any other value
     * selects the space view.
     */
    private var pageViewMode = 1
    var uploadManager: FmUploadManager? = null
    /**
     * Adapters are created lazily and then kept, so switching modes back reuses the same instance.
     */
    private var fmOrderListItemAdapter: FmOrderListItemAdapter? = null
    private var fmSpaceOrderListItemAdapter2: FmSpaceOrderListItemAdapter2? = null
    private var fmSpaceOrderListItemAdapter: FmSpaceOrderListItemAdapter? = null
    /**
     * Last index received on key_tab_refresh; the operation-success, overdue-close and
     * storage-success events act only when it equals tabType. Starting at 0 means the tab 0
     * fragment reacts before any tab event arrives.
     */
    private var currentTabIndex = 0
    override fun getLayoutId() = R.layout.fm_fragment_order_list

    override fun getVariableId() = BR.orderList

    /**
     * Does nothing without arguments, leaving no adapter and no load; with arguments, a missing
     * tabType or orderTime makes the non-null casts throw.
     */
    override fun initData() {
        arguments?.let {
            tabType = it["tabType"] as Int
            orderFilterBean = it["orderFilterBean"] as CrmOrderFilterBean?
            orderTime = it["orderTime"] as String
            // The adapter is built over vm.adapterList as it is at this moment.
            fmOrderListItemAdapter =
                FmOrderListItemAdapter(tabType, vm.adapterList) { text, id, pos ->
                    processBtnClick(text, id, pos)
                }
            binding.refreshList.adapter = fmOrderListItemAdapter
            refreshList(true)
        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request, so after the first page the next
                // call asks for page 2.
                pageNum += 1
                if (pageViewMode == 1) {
                    // Passes true in the slot where refreshList passes its showLoading flag.
                    vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
                } else {
                    vm.getSpaceOrderList(tabType, pageNum, orderFilterBean, orderTime, true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh passes false so no loading indicator is requested on top of
                // the refresh header.
                refreshList(false)
            }
        })
        if (tabType == 3) {
            vm.addOfflineOrder(tabType, vm.adapterList)
        }
        activity?.run {
            // Scoped to the activity, so every fragment of that activity shares one sync manager;
            // the upload manager below is scoped to this fragment alone.
            manager = ViewModelProvider(this)[FMSyncManager::class.java]
            uploadManager = ViewModelProvider(this@FmOrderListFragment)[FmUploadManager::class.java]
        }

    }

    override fun listenObservable() {
        // Observed with the activity as owner, so this observer follows the activity lifecycle
        // rather than the fragment's.
        vm.dataListLiveData.observe(mActivity) {
            if (tabType == 2) {
                // Tab 2 lists are first passed through FmOrderCacheShowUtil.dealCacheCompleteData
                // before being stored and shown.
                FmOrderCacheShowUtil.dealCacheCompleteData(it)
            }
            vm.adapterList = it
            // Both are finished because either gesture may have started the load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Only the adapter for the current mode gets the data; another adapter is refilled by
            // the refreshList that runs when its mode is selected.
            if (pageViewMode == 1) {
                fmOrderListItemAdapter?.updateList(it)
            } else {
                if (tabType == 3) {
                    fmSpaceOrderListItemAdapter2?.updateList(it)
                } else {
                    fmSpaceOrderListItemAdapter?.updateList(it)
                }
            }

        }
        vm.enableLoadMore.observe(mActivity) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // Each mode change installs the matching adapter and reloads page 1, because the two views
        // load from different view model calls.
        LiveBus.getInstance().getOrCreate("key_fm_page_mode", Int::class.java)
            .observe(this@FmOrderListFragment, {
                pageViewMode = it
                if (it == 1) {
                    if (fmOrderListItemAdapter == null) {
                        fmOrderListItemAdapter =
                            FmOrderListItemAdapter(tabType, vm.adapterList) { text, id, pos ->
                                processBtnClick(text, id, pos)
                            }
                    }
                    binding.refreshList.adapter = fmOrderListItemAdapter
                    refreshList(true)
                } else {
                    if (tabType == 3) {
                        if (fmSpaceOrderListItemAdapter2 == null) {
                            fmSpaceOrderListItemAdapter2 =
                                FmSpaceOrderListItemAdapter2(vm.adapterList) { text, id, pos ->
                                    processBtnClick(text, id, pos)
                                }
                        }
                        binding.refreshList.adapter = fmSpaceOrderListItemAdapter2
                        refreshList(true)
                    } else {
                        if (fmSpaceOrderListItemAdapter == null) {
                            fmSpaceOrderListItemAdapter =
                                FmSpaceOrderListItemAdapter(tabType, vm.adapterList) { text, pos ->
                                    processBtnClick(text, "", pos)
                                }
                        }
                        binding.refreshList.adapter = fmSpaceOrderListItemAdapter
                        refreshList(true)
                    }

                }
            }, true)
        LiveBus.getInstance().getOrCreate("key_fm_date_refresh", String::class.java)
            .observe(mActivity, {
                orderTime = it
                refreshList(true)
            }, true)

        LiveBus.getInstance()
            .getOrCreate("key_fm_order_list_refresh", Boolean::class.java)
            .observe(mActivity, {
                refreshList(true)
            }, true)

        // An empty successIds triggers a full reload; otherwise only the succeeded orders are
        // removed locally.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(mActivity, {
                if (tabType == currentTabIndex) {
                    if (it.successIds.isEmpty()) {
                        refreshList(true)
                    } else {
                        removeOrderItem(it)
                    }
                }
            }, true)
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observe(this, {
                orderFilterBean = it
                refreshList(true)
            }, true)

        LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java)
            .observe(mActivity, {
                currentTabIndex = it
                if (tabType == it) {
                    refreshList(true)
                }
            }, true)
        // The event carries a list position; the item is removed from the live data list in place
        // and every adapter is notified, without setting a new value, so the data observer does
        // not run. A position outside the list makes removeAt throw.
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_order_overdue_close",
                Int::class.java
            ).observe(this@FmOrderListFragment, {
                if (tabType == currentTabIndex) {
                    vm.dataListLiveData.value?.let { value ->
                        value.removeAt(it)
                        fmOrderListItemAdapter?.notifyDataSetChanged()
                        fmSpaceOrderListItemAdapter?.notifyDataSetChanged()
                        fmSpaceOrderListItemAdapter2?.notifyDataSetChanged()
                    }
                }
            })

        LiveBus.getInstance()
            .getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observe(this@FmOrderListFragment, {
                if (tabType == currentTabIndex) {
                    refreshList(true)
                }
            }, true)

    }

    /**
     * Compares the tapped button's text with button types and app string resources; the first
     * match wins and unmatched texts do nothing.
     */
    private fun processBtnClick(text: String, id: String, pos: Int) {
        if (text == ButtonType.BTN_GRAD.buttonText) {
            vm.grabOrder(id, pos)
        } else if (text == Utils.getApp().getString(R.string.common_sync)) {
            showSyncDialog()
        } else if (text == Utils.getApp().getString(R.string.common_upload) ||
            text == Utils.getApp().getString(R.string.common_upload_continue)
        ) {
            showUploadDialog()
        } else if (text == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText ||
            text == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText
        ) {
            vm.cancelApply(id)
        }
    }

    private fun refreshList(showLoading: Boolean) {
        // Because pageNum never drops below 1, this always holds and the list always scrolls to
        // the top before reloading.
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        if (pageViewMode == 1) {
            // A loading indicator is requested only if the caller asked for one and the fragment's
            // userVisibleHint is true.
            vm.getOrderList(tabType, pageNum, orderFilterBean, orderTime, showLoading && userVisibleHint)
        } else {
            vm.getSpaceOrderList(tabType, pageNum, orderFilterBean, orderTime, showLoading && userVisibleHint)
        }

        // 通知刷新工单数量
        if (tabType == 2) {
            // Set with value rather than postValue, so this has to run on the main thread.
            LiveBus.getInstance()
                .getOrCreate("key_live_bus_refresh_get_update_count", String::class.java).value = "2"
        }
    }


    companion object {
        /**
         * Keys written here must match the ones initData reads, with the same types.
         */
        fun newInstance(
            tabType: Int,
            orderFilterBean: CrmOrderFilterBean?,
            orderTime: String
        ): FmOrderListFragment {
            val args = Bundle()
            val fragment = FmOrderListFragment()
            args.putInt("tabType", tabType)
            args.putParcelable("orderFilterBean", orderFilterBean)
            args.putString("orderTime", orderTime)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * For plan records, a single-order record is queued for removal when its order succeeded; a
     * multi-order record loses its succeeded orders in place and is removed only once empty. For
     * example, orders [A, B, C] with successIds {B} become [A, C] and that row is redrawn, while
     * [A] with successIds {A} is dropped whole.
     */
    private fun removeOrderItem(it: OrderOperationResult) {
        val value = vm.dataListLiveData.value
        value?.let { valueList ->
            val removeList = ArrayList<BaseItemTypeBean>()
            valueList.forEachIndexed { index, baseItemTypeBean ->
                if (baseItemTypeBean is PlanPageDataBean.RecordsBean) {
                    baseItemTypeBean.orderList?.let { orderList ->
                        if (orderList.size == 1) {
                            if (it.successIds.contains(orderList[0].id)) {
                                removeList.add(baseItemTypeBean)
                            }
                        } else {
                            val ordIterator = orderList.iterator()
                            while (ordIterator.hasNext()) {
                                val order = ordIterator.next()
                                if (it.successIds.contains(order.id)) {
                                    ordIterator.remove()
                                }
                            }
                            if (orderList.size == 0) {
                                removeList.add(baseItemTypeBean)
                            } else {
                                fmOrderListItemAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                } else if (baseItemTypeBean is SpacePageDataBean.RecordsBean) {
                    // Space records check only the first order of each plan entry, so every entry
                    // needs a non-empty orderList or the index lookup throws.
                    val iterator = baseItemTypeBean.planOrderList.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        if (it.successIds.contains(bean.orderList[0].id)) {
                            iterator.remove()
                        }
                    }
                    if (baseItemTypeBean.planOrderList.size == 0) {
                        removeList.add(baseItemTypeBean)
                    } else {
                        fmSpaceOrderListItemAdapter?.notifyItemChanged(index)
                    }
                }
            }
            // The removed count goes to the grab counter for tab 0 and to the pending counter for
            // every other tab.
            if (!CollectionUtils.isEmpty(removeList)) {
                if (tabType == 0) {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_grab_remove_count", Int::class.java).value =
                        removeList.size
                } else {
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_list_pending_remove_count", Int::class.java).value =
                        removeList.size
                }
                valueList.removeAll(removeList)
                // Reassigning the same list still notifies observers, so the data observer runs
                // and the current adapter is refreshed with the shortened list.
                vm.dataListLiveData.value = valueList
            }
        }
    }

    /**
     * initManager runs first so today's range and the progress listener are set before the sync
     * starts. The dialog is built once and reused; its cancel action interrupts both sync and
     * upload.
     */
    private fun showSyncDialog() {
        initManager()
        if (syncDialog == null && activity != null) {
            syncDialog = DialogHelper.showCancelableDialog(activity!!) {
                manager?.syncInterrupt(true)
                uploadManager?.uploadInterrupt(true)
                ToastHelper.showWarningText("同步中断")
                syncDialog?.dismiss()
            }
        }
        // Resets a reused dialog's progress to 0 before showing it again.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        // The per-order view syncs plan data and the space view syncs equipment data.
        if (pageViewMode == 1) {
            manager?.syncPlanOfflineData(1)
        } else {
            manager?.syncEquipmentOfflineData(1)
        }
    }


    private fun initManager() {
        // beginTime is today's date as yyyy-MM-dd, turned into start-of-day and end-of-day millis,
        // so the sync covers the current day.
        val today = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val beginTime = TimeUtils.getNowString(today)
        manager?.initParam(
            OrderViewHelper.toStartOfDayMillis(beginTime),
            OrderViewHelper.toEndOfDayMillis(beginTime),
            object : OfflineOrderSync.SyncProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Progress for any other source code is ignored, and a negative value signals
                    // failure.
                    if (orderSourceCode == "S006") {
                        if (progress < 0) {
                            ToastHelper.showWarningText("同步失败")
                            syncDialog?.dismiss()
                        } else {
                            syncDialog?.onStatus(progress)
                            // At 100 the temporary data is committed. The sync time, success
                            // toast and offline list refresh happen only if that commit succeeds;
                            // on a failed commit a failure toast is shown. The dialog closes
                            // either way.
                            if (progress >= 100) {
                                if (OfflineOrderSync.getInstance()
                                        .commitTempData(orderSourceCode, pageViewMode == 2)
                                ) {
                                    OfflineOrderSync.getInstance()
                                        .updateSyncTime("S006", pageViewMode == 2)
                                    ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "同步成功")
                                    LiveBus.getInstance()
                                        .getOrCreate(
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
                }
            }
        )
    }


    /**
     * The upload dialog is created in onUploadStart; the other callbacks use safe calls and do
     * nothing while no dialog exists.
     */
    private fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadSuccess() {
                uploadDialog?.refreshUploadState()
                LiveBus.getInstance()
                    .getOrCreate(
                        "key_live_bus_refresh_offline_list",
                        String::class.java
                    )
                    .postValue("S006")
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

            override fun onUploadFailure(errorMsg: String) {

                // The result dialog is built from the upload manager's list of items.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.getUploadList(), uploadDialog)
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // With 3 of 10 items done, progress becomes 3 and the message reads 3/10.
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadStart(totalCount: Int) {
                // Clears the interrupt flag so an earlier cancel does not stop this new run.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // Choosing item 0 in the dialog interrupts the running upload.
                    uploadDialog = DialogHelper.showItemDialog(it) { index ->
                        if (index == 0) {
                            uploadManager?.uploadInterrupt(true)
                        }
                    }
                }
                uploadDialog?.maxProgress = totalCount
                uploadDialog?.show()
            }
        })
    }
}
