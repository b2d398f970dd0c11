/*
 * Hosts the point module's to-do order list, supplying its repository, view model, online and
 * offline child pages, and wiring offline download and upload to progress dialogs. initTodoView
 * must run before any sync or upload, since it fetches both managers from the activity's ViewModel
 * store and every later call reaches them through null-safe access. A sync rebinds today's time
 * window and a progress listener through initManager, then starts the download; that listener
 * drives syncDialog and, on completion, posts a LiveBus refresh. An upload reports through an
 * UploadCallback that builds uploadDialog and updates the view model's offline counters.
 */
package com.taldabex.property.point.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.fragment.OrderTodoListFragment
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.property.point.R
import com.taldabex.property.point.offline.PointSyncManager
import com.taldabex.property.point.offline.PointUploadManager
import com.blankj.utilcode.util.TimeUtils
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.model.OrderModule
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.order.repository.TodoListRepository
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync

class PointTodoOrderListFragment : OrderTodoListFragment() {

    /**
     * Activity-scoped, so it is shared with whatever else in the activity asks for the same
     * ViewModel class; it stays null if the activity was absent in initTodoView.
     */
    private var manager: PointSyncManager? = null
    var uploadManager: PointUploadManager? = null

    /**
     * Both dialogs are released and nulled in onDestroyView, so the next sync after a view rebuild
     * creates a fresh dialog.
     */
    private var syncDialog: CustomizeDialog ?= null
    private var uploadDialog: CustomizeDialog ?= null

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun createViewModel(): BaseViewModel<*>? {
        return AppViewModelProvider(viewModelStore, activity).create(OrderTodoListViewModel::class.java)
    }

    override fun getOfflineFragment(): Fragment = PointOfflineOrderListFragment()

    /**
     * Builds the online page for today's date, using the filter stored for the point module.
     */
    override fun getOnlineFragment(): Fragment {
        val today = TimeUtils.getSafeDateFormat("yyyy-MM-dd").run {
            TimeUtils.getNowString(this)
        }
        val orderFilterBean = OrderFilterStore.getOrderFilter(OrderModule.POINT);
        return PointOrderListFragment.newInstance(2, orderFilterBean, today)
    }

    override fun getOrderSourceCode(): String {
        return "S001"
    }

    /**
     * With no attached activity both managers stay null, and later sync and upload calls silently
     * do nothing.
     */
    override fun initTodoView() {
        activity?.let { ac ->
            manager = ViewModelProvider(ac).get(PointSyncManager::class.java)
            uploadManager = ViewModelProvider(ac).get(PointUploadManager::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling after cancel matters because showSyncDialog only builds a dialog when the field
        // is null.
        syncDialog?.cancel();uploadDialog?.cancel();syncDialog = null;uploadDialog = null;
        OfflineOrderSync.getInstance().clearCache();
    }

    /**
     * initManager runs before every sync so that the window and listener always cover the current
     * day; the dialog is built once and reused, and onStatus(0) resets its progress.
     */
    override fun showSyncDialog() {
        initManager()
        if (null == syncDialog) {
            activity?.let {
                syncDialog = DialogHelper.showCancelableDialog(it, {
                    manager?.syncInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                })
            }
        }
        syncDialog?.onStatus(0)
        syncDialog?.show()
        manager?.syncPlanOfflineData(1)
    }

    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {
            override fun onUploadFailure(errorMsg: String) {
                OfflineDataUtils.showUploadResultDialog(uploadManager?.getUploadList(), uploadDialog)
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // The remaining count is max minus progress; with max 5 and progress 2 the text
                // reports 3 orders and the dialog shows "2/5".
                orderViewModel?.offlineText?.set("您有${max - progress}个离线工单需要提交")
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadCancel() {
                uploadDialog?.dismissDialog()
            }

            override fun onUploadSuccess() {
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                OfflineDataUtils.postRefreshOfflineList(uploadManager?.getUploadList(), getOrderSourceCode())
            }

            // The interrupt flag is cleared before a new dialog is built for each upload; choosing
            // item 0 in that dialog sets it to stop the upload.
            override fun onUploadStart(totalCount: Int) {
                uploadManager?.uploadInterrupt(false)
                mActivity?.let { ac ->
                    uploadDialog = DialogHelper.showItemDialog(ac, {
                        if (it == 0) uploadManager?.uploadInterrupt(true)
                    })
                }
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.show()
            }

        })
    }

    /**
     * The window runs from the start to the end of today in milliseconds, derived from the same
     * yyyy-MM-dd string.
     */
    private fun initManager() {
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        manager?.initParam(OrderViewHelper.toStartOfDayMillis(today), OrderViewHelper.toEndOfDayMillis(today),
                object : OfflineOrderSync.ProgressListener {
                    override fun onProgress(orderSourceCode: String, progress: Int) {
                        // Progress events for other order sources are ignored, since the listener
                        // may receive events for several modules.
                        if (getOrderSourceCode() != orderSourceCode) return
                        when {
                            // A negative progress means failure; values from 0 to 99 only update
                            // the dialog, so a progress of 40 sets status 40 and returns.
                            progress < 0 -> {
                                ToastHelper.showWarningText("下载失败")
                                syncDialog?.dismiss()
                                return
                            }
                            else -> syncDialog?.onStatus(progress)
                        }
                        if (progress < 100) return
                        // At 100, success is only reported if this source is still registered as a
                        // plan sync; it is unregistered first, so a repeated 100 falls into the
                        // failure branch.
                        if (OfflineOrderSync.getInstance().isPlanSync(orderSourceCode)) {
                            OfflineOrderSync.getInstance().removePlanSync(getOrderSourceCode())
                            ToastHelper.showIconText(R.drawable.qdui_icon_notify_done, "下载离线工单" + orderViewModel?.type + "条")
                            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode)
                            // Dismissal and the empty-state change are posted to the UI thread
                            // because the callback may arrive on another thread.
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
                })
    }

}
