/*
 * Extends the shared to-do order list with offline download and upload for order source S006.
 * initTodoView takes a sync manager and an upload manager scoped to the activity. showSyncDialog
 * sets the download window to today, shows a reusable cancelable dialog, and starts a plan or
 * equipment sync depending on pageViewMode, which a sticky LiveBus key keeps current. When
 * progress reaches 100, the temp data is committed, the sync time is recorded and the offline list
 * is told to refresh. showUploadDialog drives an upload dialog from UploadCallback events, and the
 * upload can be interrupted.
 */
package com.taldabex.property.fm.fragment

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
import com.taldabex.property.fm.R
import com.taldabex.property.fm.offline.FMSyncManager
import com.taldabex.property.fm.offline.FmUploadManager
import com.blankj.utilcode.util.TimeUtils

/**
 * 设备待办列表页面
 */
class FmTodoOrderListFragment : OrderTodoListFragment() {

    /**
     * 上传的弹框
     */
    private var uploadDialog: CustomizeDialog? = null

    /**
     * 上传管理类
     */
    var uploadManager: FmUploadManager? = null

    /**
     * 下载的弹框
     */
    private var syncDialog: CustomizeDialog? = null

    /**
     * Stays null until initTodoView runs with an attached activity; every use goes through ?. so
     * nothing happens before then.
     */
    private var manager: FMSyncManager? = null
    /**
     * Set from the key_fm_page_mode LiveBus value. A value of 1 runs plan sync and any other value
     * runs equipment sync. The result of comparing it with 2 is passed as the flag to
     * commitTempData and updateSyncTime.
     */
    var pageViewMode = 1

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun createViewModel(): BaseViewModel<*>? {
        return AppViewModelProvider(viewModelStore, activity).create(OrderTodoListViewModel::class.java)
    }

    override fun getOfflineFragment(): Fragment {
        return FmOfflineOrderListFragment()
    }

    override fun getOnlineFragment(): Fragment {
        // The online list is built with today's date in yyyy-MM-dd form and the stored FM order
        // filter.
        val currentDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val crmOrderFilterBean = OrderFilterStore.getOrderFilter(OrderModule.FM)
        return FmOrderListFragment.newInstance(2, crmOrderFilterBean, currentDay)
    }

    override fun initTodoView() {
        activity?.let {
            // Both are scoped to the activity, so a fragment of the same activity that asks for
            // these classes gets the same instances.
            manager = ViewModelProvider(it)[FMSyncManager::class.java]
            uploadManager = ViewModelProvider(it)[FmUploadManager::class.java]
        }
    }

    /**
     * 初始化下载参数
     */
    private fun initManager() {
        // Both the start and end of the window come from today's date string, so the download
        // covers only the current day.
        val day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.let {
            // Runs again on every showSyncDialog call, so the window follows the date of the
            // current request.
            it.initParam(
                OrderViewHelper.toStartOfDayMillis(day),
                OrderViewHelper.toEndOfDayMillis(day),
                object : OfflineOrderSync.ProgressListener {
                    override fun onProgress(orderSourceCode: String, progress: Int) {
                        // Progress reports for any other source code are ignored.
                        if (orderSourceCode != "S006") {
                            return
                        }
                        // A negative value means the download failed: a warning is shown and the
                        // dialog closes.
                        if (progress < 0) {
                            ToastHelper.showWarningText("下载失败")
                            syncDialog?.dismiss()
                        } else {
                            syncDialog?.onStatus(progress)
                            // Sync time, the toast and the list refresh happen only once progress
                            // reaches 100 and the temp data commits. If the commit returns false,
                            // a warning is shown and the dialog closes.
                            if (progress >= 100 && OfflineOrderSync.getInstance().commitTempData(orderSourceCode, pageViewMode == 2)) {
                                OfflineOrderSync.getInstance().updateSyncTime("S006", pageViewMode == 2)
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "下载离线工单${orderViewModel?.type}条")
                                LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode)
                                // Dismissing the dialog and clearing showEmpty are posted to the UI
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
                })
        }
    }

    override fun listenObservable() {
        super.listenObservable()
        // Sticky observation delivers the last posted mode as soon as the observer registers, so
        // pageViewMode is set before the user can start a download.
        LiveBus.getInstance().getOrCreate("key_fm_page_mode", Int::class.java).observeSticky(this, {
            pageViewMode = it
            changePageMode(it)
        }, true)
    }

    override fun getOrderSourceCode(): String {
        return "S006"
    }

    /**
     * 显示上传的弹框
     */
    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {

            override fun onUploadStart(totalCount: Int) {
                // Clears any interrupt left over from an earlier cancel so it does not stop this
                // upload.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // Choosing index 0 in the dialog asks the manager to interrupt the upload;
                    // other indexes do nothing here.
                    uploadDialog = DialogHelper.showItemDialog(
                        it
                    ) { index ->
                        if (index == 0) {
                            uploadManager?.uploadInterrupt(true)
                        }
                    }
                }
                uploadDialog?.maxProgress = totalCount
                uploadDialog?.showDialog()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                orderViewModel?.let {
                    // Shows how many orders are left to upload: with max 5 and progress 2, the
                    // text reports 3 offline orders still to submit.
                    it.offlineText?.set("您有" + (max - progress) + "个离线工单需要提交")
                }
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadSuccess() {
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue("S006")
            }

            override fun onUploadFailure(errorMsg: String) {
                // On failure the dialog is not dismissed; the manager's upload list is shown as
                // the result in the same dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.getUploadList(), uploadDialog)
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

        })
    }

    /**
     * 显示下载的弹框
     */
    override fun showSyncDialog() {
        initManager()
        // The dialog is built once and reused. Its cancel action interrupts the sync, shows a
        // warning and closes the dialog.
        if (syncDialog == null) {
            activity?.let {
                syncDialog = DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // Progress is reset to 0 because a reused dialog would otherwise show the previous run's
        // progress.
        syncDialog?.onStatus(0)
        syncDialog?.showDialog()
        val view = pageViewMode
        // Mode 1 downloads plan orders and every other mode downloads equipment orders.
        if (view == 1) {
            manager?.syncPlanOfflineData(1)
        } else {
            manager?.syncEquipmentOfflineData(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
