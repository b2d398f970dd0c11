/*
 * Runs the to-do work order list screen on top of a shared base list, supplying its repository,
 * view model, online and offline child lists and the source code "S005". Downloading offline
 * orders goes through an activity-scoped sync manager: showSyncDialog sets it up with today's
 * start and end millis and a progress listener, shows a cancelable progress dialog, then starts
 * the sync. When progress reaches 100, the listener records the sync time, resets sync state and
 * posts a refresh on the bus. Uploading goes through an activity-scoped upload manager whose
 * callback drives the upload dialog and the pending-count text. Both dialogs are dismissed and
 * cleared when the view is destroyed.
 */
package com.taldabex.property.sc.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.repo.BaseViewModel2
import app.dialog.DialogHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.order.repository.TodoListRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderSync
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.fragment.OrderTodoListFragment
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.property.sc.R
import com.taldabex.property.sc.offline.ScSyncManager
import com.taldabex.property.sc.offline.ScUploadManager
import com.blankj.utilcode.util.TimeUtils

/**
 * 用途：待办工单列表页
 */
class ScTodoOrderListFragment : OrderTodoListFragment() {
    /**
     * Both managers stay null until initTodoView runs with an attached activity, and every use
     * goes through ?., so calls made before that do nothing.
     */
    private var scManager: ScSyncManager? = null
    private var uploadManager: ScUploadManager? = null
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null

    private fun initScManager() {
        // Today is formatted as yyyy-MM-dd and then turned into start-of-day and end-of-day
        // millis, so the sync window is the current calendar day.
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        scManager?.initParam(OrderViewHelper.toStartOfDayMillis(today),
            OrderViewHelper.toEndOfDayMillis(today),
            object : OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Progress events for any other source code are ignored; only "S005", the
                    // value getOrderSourceCode returns, is handled.
                    if ("S005" == orderSourceCode) {
                        // A negative progress value counts as a failure: a warning is shown, the
                        // dialog closes, and no further steps run.
                        if (progress < 0) {
                            ToastHelper.showWarningText("下载失败")
                            syncDialog?.dismiss()
                            return
                        }
                        // 显示进度
                        syncDialog?.onStatus(progress)

                        // Sync state is reset and the offline list refreshed only when
                        // updateSyncTime returns true; otherwise a warning is shown and the dialog
                        // closes.
                        if (progress >= 100) {
                            if (OfflineOrderSync.getInstance()
                                    .updateSyncTime(orderSourceCode)
                            ) {
                                OfflineOrderSync.getInstance()
                                    .resetSyncState("S005")
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done,
                                    "下载离线工单${orderViewModel?.type}条")
                                // Any observer of this bus key receives the source code as the
                                // signal to reload its offline list.
                                LiveBus.getInstance().getOrCreate(
                                    "key_live_bus_refresh_offline_list",
                                    String::class.java
                                ).postValue(orderSourceCode)
                                // Dismissing the dialog and clearing the empty state are done on
                                // the UI thread.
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
            })
    }

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // The view model uses this fragment's viewModelStore, so it is scoped to the fragment,
        // while the managers below are scoped to the activity.
        return AppViewModelProvider(viewModelStore, activity).create(OrderTodoListViewModel::class.java)
    }

    override fun getOfflineFragment(): Fragment {
        // 离线工单列表
        return ScOfflineOrderListFragment()
    }

    override fun getOnlineFragment(): Fragment {
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The online list is built from the stored filter for the SC module, together with today's
        // date.
        val filter = OrderFilterStore
            .getOrderFilter(OrderModule.SC)
        // 在线工单列表
        return ScOrderListFragment.newInstance(2,
            filter,
            today)
    }

    override fun initTodoView() {
        activity?.let {
            // Passing the activity to ViewModelProvider gives every fragment of that activity the
            // same manager instances, so their state survives when this view is recreated.
            scManager = ViewModelProvider(it).get(ScSyncManager::class.java)
            uploadManager = ViewModelProvider(it).get(ScUploadManager::class.java)
        }
    }

    override fun showSyncDialog() {
        // Called before every sync, so the window is recalculated for the current day and a fresh
        // listener is registered.
        initScManager()
        // The dialog is created once and then reused; its cancel action sets the interrupt flag on
        // the sync manager and closes the dialog.
        if (syncDialog == null) {
            syncDialog = activity?.let {
                DialogHelper.showCancelableDialog(it){
                    scManager?.syncInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Resets the dialog to 0 so that a reused dialog does not show the previous run's
        // progress.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        scManager?.syncPlanOfflineData(1)
    }

    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {

            override fun onUploadSuccess() {
                // After a successful upload, the pending-offline flag is cleared, the dialog's
                // state is refreshed, and a refresh of the offline list is posted with the
                // uploaded items.
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                OfflineDataUtils.postRefreshOfflineList(
                    uploadManager?.uploadList,
                    "S005"
                )
            }

            override fun onUploadFailure(errorMsg: String) {
                OfflineDataUtils.showUploadResultDialog(
                    uploadManager?.uploadList,
                    uploadDialog
                )
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // For example, with progress 3 and max 10, the text becomes "您有7个离线工单需要提交" and the
                // dialog shows "3/10".
                orderViewModel?.offlineText?.set("您有" + (max - progress) + "个离线工单需要提交")
                uploadDialog?.onMessage((progress), progress.toString() + "/" + max)
            }

            override fun onUploadStart(totalCount: Int) {
                // The interrupt flag is cleared first, so a cancel from an earlier upload does not
                // stop this one.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    uploadDialog = DialogHelper.showItemDialog(
                        it
                    ) {
                        // Choosing item 0 in the dialog asks the upload manager to interrupt.
                        if (it == 0) {
                            uploadManager?.uploadInterrupt(true)
                        }
                    }
                }
                // Sets the total count as the maximum, so the progress values sent by onMessage
                // are measured against it.
                uploadDialog?.maxProgress = totalCount
                uploadDialog?.show()

            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }
        })
    }

    override fun getOrderSourceCode(): String {
        return "S005"
    }

    override fun onDestroyView() {
        // Both dialogs are dismissed and set to null before super runs, so they do not outlive the
        // view, and showSyncDialog builds a new one next time.
        syncDialog?.dismiss()
        syncDialog = null
        uploadDialog?.dismissDialog()
        uploadDialog = null
        super.onDestroyView()
    }
}
