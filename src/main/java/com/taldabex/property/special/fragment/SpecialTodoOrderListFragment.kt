/*
 * Hosts the special to-do list for source code "S003", pairing an online list filtered by today's
 * date and the stored filter with an offline list. Download and upload work goes through
 * SpecialSyncManager and SpecialUploadManager, which initTodoView takes from the activity's
 * ViewModelProvider. showSyncDialog sets the sync window to today, registers a progress listener
 * and starts the sync behind a cancelable progress dialog. showUploadDialog starts the upload with
 * a callback that opens its own progress dialog. Both flows post refreshes so the offline list
 * reloads when they finish.
 */
package com.taldabex.property.special.fragment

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
import com.taldabex.property.special.offline.SpecialSyncManager
import com.taldabex.property.special.offline.SpecialUploadManager
import com.blankj.utilcode.util.TimeUtils
import com.taldabex.property.special.R

/**
 * 专项待办-- 在线专项待办 + 离线专项待办
 */
class SpecialTodoOrderListFragment : OrderTodoListFragment() {

    /**
     * Null until initTodoView runs with an attached activity. Every use goes through ?., so calls
     * are skipped while it is null.
     */
    var uploadManager: SpecialUploadManager? = null
    private var manager: SpecialSyncManager? = null
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null

    override fun createViewModel(): BaseViewModel<*>? {
        return AppViewModelProvider(viewModelStore, activity)
            .create(OrderTodoListViewModel::class.java)
    }

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun initTodoView() {
        activity?.let {
            // Scoped to the activity, so this returns the same instances as any other lookup made
            // with that activity.
            manager = ViewModelProvider(it)[SpecialSyncManager::class.java]
            uploadManager = ViewModelProvider(it)[SpecialUploadManager::class.java]
        }
    }

    override fun getOnlineFragment(): Fragment {
        // Today's date in "yyyy-MM-dd" form is passed with the stored SPECIAL filter to the online
        // list.
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val filterBean = OrderFilterStore.getOrderFilter(OrderModule.SPECIAL)
        return SpecialOrderListFragment.newInstance(2, filterBean, nowDateString)
    }

    override fun getOfflineFragment(): Fragment {
        //离线专项
        return SpecialOfflineOrderListFragment()
    }

    private fun initManager() {
        val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The sync window runs from the start to the end of the current day, recomputed each time
        // showSyncDialog runs.
        val startTime = OrderViewHelper.toStartOfDayMillis(nowDateString)
        val endTime = OrderViewHelper.toEndOfDayMillis(nowDateString)
        manager?.initParam(startTime, endTime, object : OfflineOrderSync.ProgressListener {
            override fun onProgress(orderSourceCode: String, progress: Int) {
                // Reports for other source codes are ignored. "S003" matches getOrderSourceCode
                // and the code used when posting refreshes.
                if ("S003" == orderSourceCode) {
                    if (progress < 0) {
                        ToastHelper.showWarningText("下载失败")
                        syncDialog?.dismiss()
                    } else {
                        syncDialog?.onStatus(progress)
                        // Reaching 100 counts as success only when hasPendingSync is true for the
                        // source. For example, progress 100 with a pending sync marks it synced
                        // and posts the refresh, while progress 100 with nothing pending takes the
                        // failure branch below.
                        if (progress >= 100 && OfflineOrderSync.getInstance()
                                .hasPendingSync(orderSourceCode)
                        ) {
                            OfflineOrderSync.getInstance()
                                .markSynced("S003")
                            ToastHelper.showIconText(
                                R.drawable.qdui_icon_notify_done,
                                "下载离线工单${orderViewModel?.type}条"
                            )
                            // Posting the source code on this key makes the offline list reload.
                            LiveBus.getInstance().getOrCreate(
                                "key_live_bus_refresh_offline_list", String::class.java
                            ).postValue(orderSourceCode)
                            // The dialog dismissal and the view-model change are posted to the UI
                            // thread.
                            mActivity.runOnUiThread {
                                syncDialog?.dismiss()
                                orderViewModel?.showEmpty?.set(false)
                            }
                        } else if (progress >= 100) {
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

    override fun showSyncDialog() {
        initManager()
        // The dialog is built once and then reused. Cancelling it interrupts both sync and upload,
        // shows a toast and closes the dialog.
        if (syncDialog == null) {
            syncDialog = activity?.let {
                DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    uploadManager?.uploadInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Progress is reset to 0 so a reused dialog does not start at the last run's value.
        syncDialog?.onStatus(0)
        syncDialog?.showDialog()
        manager?.syncPlanOfflineData(1)
    }

    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(totalCount: Int) {
                // Clears any earlier interrupt flag so a previous cancel does not stop this
                // upload.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // Each upload start builds a new dialog. Choosing item 0 interrupts the
                    // upload.
                    uploadDialog = DialogHelper.showItemDialog(it) { position: Int ->
                        if (position == 0) uploadManager?.uploadInterrupt(
                            true
                        )
                    }
                }
                // The maximum is set to the total count so progress reports fill the bar exactly.
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.showDialog()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // The remaining count is max minus progress. For example, max 5 and progress 2
                // gives 3.
                orderViewModel?.offlineText?.set("您有${max - progress}个离线工单需要提交")
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            // On success the offline flag is cleared and the uploaded list is posted as a refresh
            // for "S003".
            override fun onUploadSuccess() {
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                OfflineDataUtils.postRefreshOfflineList(
                    uploadManager?.uploadList,
                    "S003"
                )
            }

            // On failure the result dialog is shown with the list that was being uploaded.
            override fun onUploadFailure(errorMsg: String) {
                OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }
        })
    }

    override fun getOrderSourceCode() = "S003"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
