/*
 * Shows the to-do order list for source code "S018". It supplies the parent list screen with its
 * view model, its repository, and its offline and online child fragments, and it runs offline
 * download and upload behind progress dialogs. A LiveBus message sets the page mode, which decides
 * whether a download fetches plan or equipment orders and which set gets committed. A download
 * covers today from start to end of day, and only an "S018" callback at 100% commits the data. An
 * upload shows the number of orders left while it runs, and on success it clears the cached
 * offline orders; both download and upload post a refresh of the offline list when they finish.
 */
package com.taldabex.fire.fragment

import androidx.fragment.app.Fragment
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.model.OrderModule
import app.order.repository.TodoListRepository
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.order.upload2.FireSyncManager
import app.order.upload2.FireUploadManager
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.fragment.OrderTodoListFragment
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.fire.R
import com.blankj.utilcode.util.TimeUtils

class FireTodoOrderListFragment : OrderTodoListFragment() {

    // 1 syncs plan orders offline, 2 syncs equipment orders offline
    var pageViewMode = 1
    /**
     * The dialog is built once and reused for later downloads, because showSyncDialog only creates
     * it when it is null.
     */
    private var syncDialog: CustomizeDialog? = null
    /**
     * A new dialog is assigned at each upload start, so callbacks always reach the dialog of the
     * current run.
     */
    private var uploadDialog: CustomizeDialog? = null

    override fun createViewModel(): BaseViewModel<*> {
        return AppViewModelProvider(viewModelStore, activity).create(
            OrderTodoListViewModel::class.java
        )
    }

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun getOfflineFragment(): Fragment {
        return FireOfflineOrderListFragment()
    }

    override fun getOnlineFragment(): Fragment {
        // Today's date as yyyy-MM-dd is passed with the stored FIRE filter, so the online list
        // opens on today's orders.
        val currentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        return FireOrderListFragment.create(
            2,
            OrderFilterStore.getOrderFilter(OrderModule.FIRE),
            currentDate
        )
    }

    override fun listenObservable() {
        super.listenObservable()
        // Each received mode is stored before changePageMode runs, so later syncs and commits read
        // the new value; the trailing true is passed as is.
        LiveBus.getInstance().getOrCreate("key_fire_page_mode", Int::class.java)
            .observe(this, {
                this.pageViewMode = it
                changePageMode(it)
            }, true)
    }

    override fun showSyncDialog() {
        val currentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The sync object is created with today's millisecond bounds before any dialog exists, but
        // fetching only starts at the bottom, after the dialog is shown.
        val sync = FireSyncManager.getInstance().start(
            OrderViewHelper.toStartOfDayMillis(currentDate),
            OrderViewHelper.toEndOfDayMillis(currentDate),
            object : OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Progress reported for any other source code is ignored here.
                    if (orderSourceCode != "S018") {
                        return
                    }
                    // Negative progress signals failure: a warning is shown, the dialog closes and
                    // nothing is committed.
                    if (progress < 0) {
                        ToastHelper.showWarningText("下载失败")
                        syncDialog?.dismiss()
                        return
                    }
                    syncDialog?.onStatus(progress)
                    if (progress >= 100) {
                        // Temp data becomes the offline set only at 100%. The sync time, success
                        // toast and list refresh depend on this commit returning true; otherwise
                        // a warning is shown and the dialog closes.
                        // pageViewMode == 2 commits the equipment set instead of the plan set.
                        if (OfflineOrderSync.getInstance()
                                .commitTempData(orderSourceCode, pageViewMode == 2)
                        ) {
                            OfflineOrderSync.getInstance().updateSyncTime(
                                "S018",
                                pageViewMode == 2
                            )
                            ToastHelper.showIconText(
                                R.drawable.qdui_icon_notify_done,
                                "下载离线工单${orderViewModel?.type}条"
                            )
                            LiveBus.getInstance()
                                .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
                                .postValue(orderSourceCode)
                            // Dismissing the dialog and clearing the empty flag are posted to the
                            // UI thread, whatever thread reports progress.
                            mActivity.runOnUiThread {
                                syncDialog?.dismiss()
                                orderViewModel?.showEmpty?.set(false)
                            }
                        } else {
                            mActivity.runOnUiThread {
                                ToastHelper.showWarningText("下载失败")
                                syncDialog?.dismiss()
                            }
                        }
                    }
                }
            }
        )
        if (syncDialog == null) {
            activity?.run {
                // The cancel action marks the running sync as cancelled and closes the dialog; no
                // commit follows unless progress reaches 100.
                syncDialog = DialogHelper.showCancelableDialog(this) {
                    sync.setCancelled(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // The status is reset to 0 so a reused dialog does not show the last run's progress.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        // Mode 1 fetches plan orders and any other value fetches equipment orders, while the
        // commit treats only mode 2 as equipment.
        if (pageViewMode == 1)
            sync.syncPlanOffline(1)
        else
            sync.syncEquipmentOffline(1)
    }

    override fun showUploadDialog() {
        FireUploadManager.getInstance().startUpload(
            "S018",
            object : FireUploadManager.UploadListener {
                override fun onUploadFailure(errorMsg: String) {
                    uploadDialog?.refreshUploadState()
                }

                override fun onUploadProgress(progress: Int, max: Int) {
                    // The remaining count is max minus progress; for example, 3 of 10 uploaded
                    // leaves 7.
                    orderViewModel?.offlineText?.set("您有${max - progress}个离线工单需要提交")
                    uploadDialog?.onMessage(progress, "${progress}/${max}")
                }

                override fun onUploadStart(totalCount: Int) {
                    // Any interrupt flag left over from an earlier upload is cleared before the
                    // new dialog appears.
                    FireUploadManager.getInstance().uploadInterrupt(false)
                    mActivity?.run {
                        uploadDialog =
                            DialogHelper.showItemDialog(this) {
                                // Choosing item 0 in the dialog sets the interrupt flag, which
                                // asks the upload manager to stop.
                                if (it == 0) {
                                    FireUploadManager.getInstance().uploadInterrupt(true)
                                }
                            }
                    }
                    uploadDialog?.maxProgress = totalCount
                    uploadDialog?.show()
                }

                override fun onUploadCancel() {
                    uploadDialog?.dismissDialog()
                }

                override fun onUploadSuccess() {
                    // After success, the cached "S018" orders are cleared and hasOffline is set to
                    // false, so the screen no longer prompts for submission.
                    OfflineOrderStore.getLazyInstance().clearOrderCache("S018")
                    orderViewModel?.hasOffline?.set(false)
                    uploadDialog?.refreshUploadState()
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
                        .postValue("S018")
                }
            }
        )
    }

    override fun getOrderSourceCode(): String {
        // This is the same literal used by the sync filter and the upload calls above.
        return "S018"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
