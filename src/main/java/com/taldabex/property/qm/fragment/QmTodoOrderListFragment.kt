/*
 * Shows the to-do order list for order source "S002" and runs the offline download and the offline
 * upload, each with its own progress dialog. initTodoView takes QmSyncManager and QmUploadManager
 * from activity-scoped ViewModelProviders, so they are shared across the host activity. Until that
 * runs with a non-null activity, both stay null and every call on them is skipped by a null-safe
 * call. showSyncDialog registers a progress listener covering today's time bounds, shows a
 * reusable cancelable dialog, then starts the sync. showUploadDialog starts the upload, and its
 * callbacks create, update and close a separate upload dialog.
 */
package com.taldabex.property.qm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.fragment.OrderTodoListFragment
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.property.qm.R
import com.taldabex.property.qm.offline.QmSyncManager
import com.taldabex.property.qm.offline.QmUploadManager

import com.blankj.utilcode.util.TimeUtils
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.order.repository.TodoListRepository
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.sync.OfflineOrderSync

class QmTodoOrderListFragment : OrderTodoListFragment() {

    private var manager: QmSyncManager? = null
    /**
     * Created lazily on the first showSyncDialog call, then reused for every later sync.
     */
    private var syncDialog: CustomizeDialog? = null
    /**
     * Replaced with a new dialog each time an upload starts.
     */
    private var uploadDialog: CustomizeDialog? = null
    var uploadManager: QmUploadManager? = null

    override fun initTodoView() {
        activity?.let {
            manager = ViewModelProvider(it)[QmSyncManager::class.java]
            uploadManager = ViewModelProvider(it)[QmUploadManager::class.java]
        }
    }

    private fun initManager() {
        // Today's date as a "yyyy-MM-dd" string, turned below into the start-of-day and end-of-day
        // millis that bound the sync.
        val dateTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // If initTodoView has not set the manager, no listener is registered and this returns
        // silently.
        val manager: QmSyncManager = manager ?: return
        manager.initParam(
            OrderViewHelper.instance.toStartOfDayMillis(dateTime), OrderViewHelper.instance.toEndOfDayMillis(dateTime),
            object : OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Progress reports for any other order source code are ignored.
                    if (orderSourceCode == getOrderSourceCode()) {
                        // A negative progress value means failure: it warns and closes the dialog
                        // without going further.
                        if (progress < 0) {
                            ToastHelper.showWarningText("下载失败")
                            syncDialog?.dismiss()
                            return
                        }
                        syncDialog?.onStatus(progress)
                        // Values below 100 only move the dialog, and finishing starts at 100, e.g.
                        // 40 updates the bar and stops here.
                        if (progress < 100) return
                        // Temp data is cleared and the offline list refreshed only when
                        // updateSyncTime returns true; otherwise a warning is shown and the dialog
                        // closes.
                        if (OfflineOrderSync.getInstance().updateSyncTime(orderSourceCode)) {
                            OfflineOrderSync.getInstance().clearTempData(getOrderSourceCode())
                            ToastHelper.showIconText(
                                R.drawable.qdui_icon_notify_done,
                                "下载离线工单" + orderViewModel?.type + "条"
                            )
                            // 通知离线列表刷新
                            LiveBus.getInstance()
                                .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
                                .postValue(orderSourceCode)
                            // Closing the dialog and hiding the empty state run on the UI thread.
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
    }

    override fun showSyncDialog() {
        // Called on every sync, so a listener with the current day's bounds is registered before
        // the sync starts.
        initManager()
        if (syncDialog == null) {
            activity?.let {
                syncDialog = DialogHelper.showCancelableDialog(it) {
                    // Cancelling sets the manager's interrupt flag, then warns and closes the
                    // dialog.
                    manager?.syncInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // The dialog may be reused, so its progress is reset to 0 before it is shown.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        manager?.syncPlanOfflineData(1)
    }

    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(totalCount: Int) {
                // The interrupt flag is cleared at each start, so a stop from an earlier upload
                // does not abort this one.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // Only item position 0 stops the upload, and other positions do nothing.
                    uploadDialog = DialogHelper.showItemDialog(it) { position ->
                        if (position == 0) {
                            // 停止
                            uploadManager?.uploadInterrupt(true)
                        }
                    }
                }
                // The bar's maximum is the total number of orders to upload.
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.show()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // The remaining count is max minus progress, e.g. max 5 and progress 2 shows 3
                // orders still to submit.
                orderViewModel?.offlineText?.set("您有${max - progress}个离线工单需要提交")
                uploadDialog?.onMessage(progress, "${progress}/${max}")
            }

            override fun onUploadSuccess() {
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                // Posts a refresh for the offline list, passing the uploaded list and this
                // fragment's source code.
                OfflineDataUtils.postRefreshOfflineList(uploadManager?.uploadList, getOrderSourceCode())
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

            override fun onUploadFailure(errorMsg: String) {
                // On failure a result dialog built from the upload list is shown in place of the
                // progress dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
            }
        })
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // This list view model is kept in the fragment's own store, unlike the activity-scoped
        // sync and upload managers.
        return AppViewModelProvider(viewModelStore, activity).create(
            OrderTodoListViewModel::class.java
        )
    }

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun getOrderSourceCode(): String {
        // The same code filters sync progress and selects which temporary data is cleared after a
        // download.
        return "S002"
    }

    override fun getOfflineFragment(): Fragment {
        return QmOfflineOrderListFragment()
    }

    override fun getOnlineFragment(): Fragment {
        val dateTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The online list is built with today's date and the filter stored for the QM module.
        val orderFilter = OrderFilterStore.getInstance().getOrderFilter(OrderModule.QM)

        return QmOrderListFragment.newInstance(2, orderFilter, dateTime)
    }
}
