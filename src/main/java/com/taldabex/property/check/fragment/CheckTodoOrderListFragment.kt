/*
 * Fills in the to-do order screen of the base OrderTodoListFragment for check orders, using the
 * order source code "S004". It provides the base class's view model, repository and offline and
 * online child fragments. initTodoView fetches CheckSyncManager and CheckUploadManager scoped to
 * the activity. The sync and upload dialogs act only through these managers, so any call made
 * before initTodoView, or without an activity, does nothing through the null-safe calls. Sync
 * progress for "S004" drives the progress dialog. A confirmed finish records the sync time and
 * posts a refresh of the offline list. Upload callbacks drive a separate item dialog from start to
 * success, failure or cancel.
 */
package com.taldabex.property.check.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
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
import com.taldabex.property.check.R
import com.taldabex.property.check.offline.CheckSyncManager
import com.taldabex.property.check.offline.CheckUploadManager

import com.blankj.utilcode.util.TimeUtils

class CheckTodoOrderListFragment : OrderTodoListFragment() {

    /**
     * Because it comes from ViewModelProvider(activity), any fragment in the same activity that
     * asks for CheckSyncManager gets this same instance.
     */
    private var manager: CheckSyncManager? = null
    var uploadManager: CheckUploadManager? = null
    /**
     * Created on the first showSyncDialog call and reused on later calls.
     */
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null

    override fun createViewModel(): BaseViewModel<*>? {
        return AppViewModelProvider(viewModelStore, activity).create(OrderTodoListViewModel::class.java)
    }

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    /**
     * 获取下载页面 Fragment
     */
    override fun getOfflineFragment(): Fragment {
        return CheckOfflineOrderListFragment()
    }

    /**
     * 获取在线工单 Fragment
     */
    override fun getOnlineFragment(): Fragment {
        // Today's date as a "yyyy-MM-dd" string, passed to the online list as its switch time.
        val switchTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // 获取搜索条件
        val bean = OrderFilterStore.getOrderFilter(OrderModule.CHECK)
        return CheckOrderListFragment.newInstance(2, bean, switchTime)
    }

    override fun initTodoView() {
        val activity = activity
        if (activity != null) {
            manager = ViewModelProvider(activity)[CheckSyncManager::class.java]
            uploadManager = ViewModelProvider(activity)[CheckUploadManager::class.java]
        }
    }

    /**
     * 显示下载数据进度框
     */
    override fun showSyncDialog() {
        // 获取下载页面日期
        initManager()
        // The dialog is built only once. If activity is null at that moment, it stays null and the
        // show calls below are skipped.
        if (syncDialog == null) {
            val activity = activity
            if (activity != null) {
                syncDialog = DialogHelper.showCancelableDialog(activity) {
                    // Cancelling sets the interrupt flag on the manager, warns the user and closes
                    // the dialog.
                    manager?.syncInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Progress resets to 0 so that a reused dialog does not show where the last run stopped.
        syncDialog?.onStatus(0)
        syncDialog?.show()
        // 下载离线计划
        manager?.syncPlanOfflineData(1)
    }

    private fun initManager() {
        // The day range sent to the manager runs from the start to the end of today, both derived
        // from the same date string.
        val switchTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.initParam(
            OrderViewHelper.toStartOfDayMillis(switchTime),
            OrderViewHelper.toEndOfDayMillis(switchTime),
            object : OfflineOrderSync.ProgressListener {
            override fun onProgress(orderSourceCode: String, progress: Int) {
                // Progress for any source other than "S004" is ignored.
                if ("S004" == orderSourceCode) {
                    // A negative progress value counts as failure and ends handling for that
                    // event.
                    if (progress < 0) {
                        ToastHelper.showWarningText("下载失败")
                        syncDialog?.dismiss()
                        return
                    }
                    syncDialog?.onStatus(progress)
                    // Reaching 100 is not enough. The sync time is only updated once
                    // isSyncFinished confirms it; otherwise a warning is shown and the dialog
                    // closes.
                    if (progress >= 100) {
                        val sync = OfflineOrderSync.getInstance()
                        // 时间范围更新
                        if (sync.isSyncFinished(orderSourceCode)) {
                            OfflineOrderSync.getInstance().updateSyncTime("S004")
                            ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "下载离线工单" + orderViewModel?.type + "条")
                            // 更新当前页面的数据
                            LiveBus.getInstance()
                                .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
                                .postValue(orderSourceCode)
                            // 隐藏下载框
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

    /**
     * 显示上传数据进度框
     */
    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadStart(totalCount: Int) {
                // Clears any interrupt left over from an earlier run, so a previous cancel cannot
                // stop this upload.
                uploadManager?.uploadInterrupt(false)
                if (mActivity != null) {
                    // A new dialog is created for every upload start. Choosing item 0 sets the
                    // interrupt flag.
                    uploadDialog = DialogHelper.showItemDialog(mActivity) { position ->  // 中断上传标志
                        if (position == 0) uploadManager?.uploadInterrupt(true)
                    }
                }
                // The dialog's maximum is the total number of orders to upload.
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.show()
            }

            override fun onUploadProgress(
                progress: Int,
                max: Int
            ) {
                // The remaining count is max minus progress. For example, max 5 and progress 2
                // gives "您有3个离线工单需要提交".
                orderViewModel?.offlineText?.set("您有" + (max - progress) + "个离线工单需要提交")
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadFailure(errorMsg: String) {
                // On failure, the result dialog is built from the manager's uploadList.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.uploadList, uploadDialog)
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

            override fun onUploadSuccess() {
                // On success, the offline flag is cleared, the dialog state refreshed and a
                // refresh posted for "S004" with the uploaded list.
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                OfflineDataUtils.postRefreshOfflineList(
                    uploadManager?.uploadList,
                    "S004"
                )
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getOrderSourceCode(): String {
        // The same "S004" code is the one the progress listener filters on and the one the upload
        // refresh uses.
        return "S004"
    }
}
