package com.taldabex.property.em.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.fragment.OrderTodoListFragment
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.property.em.R
import com.taldabex.property.em.offline.EMSyncManager
import com.taldabex.property.em.offline.EmUploadManager
import app.base.repo.BaseViewModel2
import app.dialog.DialogHelper
import app.core.common.helper.DateHelper
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.order.repository.TodoListRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.TimeUtils

/**
 * 待处理工单列表页
 */
class EmTodoOrderListFragment : OrderTodoListFragment() {

    /**
     * Shared with other fragments of the same activity, since it is fetched through the activity's
     * ViewModelProvider. It stays null if no activity was attached in initTodoView, and then every
     * ?. call on it does nothing.
     */
    private var manager: EMSyncManager? = null
    var uploadManager: EmUploadManager? = null
    /**
     * In showSyncDialog any value other than 1 selects the equipment sync, while the commit flag
     * is true only for exactly 2.
     */
    var pageViewMode = 1   //工单视图模式（1 计划、2 设备）
    /**
     * The sync dialog is built once and reused by later syncs. The upload dialog is rebuilt at
     * every upload start.
     */
    private var syncDialog: CustomizeDialog? = null
    private var uploadDialog: CustomizeDialog? = null

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository()
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // Built on this fragment's own viewModelStore, so it lives with the fragment and not with
        // the activity.
        return AppViewModelProvider(viewModelStore, activity).create(
            OrderTodoListViewModel::class.java
        )
    }

    override fun getOfflineFragment(): Fragment = EmOfflineOrderListFragment()

    override fun getOnlineFragment(): Fragment {
        // Today's date from the device clock, formatted as year-month-day, paired with the filter
        // saved for the EM module.
        val searchDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val orderFilter = OrderFilterStore.getOrderFilter(OrderModule.EM)
        return EmOrderListFragment.newInstance(
            2,
            orderFilter,
            searchDate
        )
    }

    override fun initTodoView() {
        activity?.let {
            // Both calls return the same instances to every fragment hosted by this activity.
            manager = ViewModelProvider(it).get(EMSyncManager::class.java)
            uploadManager = ViewModelProvider(it).get(EmUploadManager::class.java)
        }
    }

    override fun listenObservable() {
        super.listenObservable()
        // Each mode posted on the channel is stored before changePageMode runs, so later syncs and
        // commits use it.
        LiveBus.get().getChannel("key_em_page_mode", Int::class.java).observe(this, {
            pageViewMode = it
            changePageMode(pageViewMode)
        }, true)
    }

    private fun initManager() {
        val searchDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // Each download is limited to the span from the start to the end of today.
        manager?.initParam(
            DateHelper.getDayStartTime(searchDate),
            DateHelper.getDayEndTime(searchDate),
            object : OfflineOrderSync.ProgressListener {
                override fun onProgress(orderSourceCode: String, progress: Int) {
                    // Only reports for the code returned by getOrderSourceCode are handled; all
                    // others are ignored.
                    if (orderSourceCode == "S016") {
                        // A negative progress value means the download failed, so the dialog is
                        // closed with no commit.
                        if (progress < 0) {
                            ToastHelper.showWarningText("下载失败")
                            syncDialog?.dismiss()
                        } else {
                            syncDialog?.onStatus(progress)
                            // At 100 or more the temporary data is committed. The sync time is
                            // updated only if the commit succeeds; otherwise a warning is shown
                            // and the dialog closes.
                            if (progress >= 100) {
                                // The flag is read when the download finishes, so a mode change
                                // during the download affects the commit.
                                val isEquipmentPatrol = (pageViewMode == 2)
                                val commitSuccess = OfflineOrderSync.instance.commitTempData(
                                    orderSourceCode,
                                    isEquipmentPatrol
                                )
                                if (commitSuccess) {
                                    OfflineOrderSync.instance.updateSyncTime(
                                        orderSourceCode,
                                        isEquipmentPatrol
                                    )
                                    ToastHelper.showIconText(
                                        R.drawable.qdui_icon_notify_done,
                                        "下载离线工单${orderViewModel?.type}条"
                                    )
                                    // The offline list listens on this channel and reloads for the
                                    // posted source code.
                                    LiveBus.get().getChannel(
                                        "key_live_bus_refresh_offline_list",
                                        String::class.java
                                    ).postValue(
                                        orderSourceCode
                                    )

                                    //更新弹窗状态
                                    mActivity.runOnUiThread {
                                        syncDialog?.dismiss()

                                        //设置空视图是否显示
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
                }

            })
    }

    override fun showSyncDialog() {
        // Called on every sync, so the listener and today's date range are set again each time,
        // even if the day has changed since the last sync.
        initManager()
        if (syncDialog == null) {
            activity?.let {
                // Cancelling sets the interrupt flag, warns the user and closes the dialog.
                syncDialog = DialogHelper.showCancelableDialog(it) {
                    manager?.syncInterrupt(true)
                    ToastHelper.showWarningText("下载中断")
                    syncDialog?.dismiss()
                }
            }
        }
        // The progress is reset to 0 first, so a reused dialog does not show the last run's value.
        syncDialog?.onStatus(0)
        syncDialog?.showDialog()
        if (pageViewMode == 1) {
            manager?.syncPlanOfflineData(1)
        } else {
            manager?.syncEquipmentOfflineData(1)
        }
    }

    override fun showUploadDialog() {
        uploadManager?.uploadOfflineData(object : UploadCallback {

            override fun onUploadStart(totalCount: Int) {
                // Clears any interrupt flag left by an earlier cancel, so the new upload is not
                // stopped at once.
                uploadManager?.uploadInterrupt(false)
                mActivity?.let {
                    // Only item 0 acts: it asks the manager to interrupt. Any other position is
                    // ignored.
                    uploadDialog = DialogHelper.showItemDialog(it) { position ->
                        when (position) {
                            0 -> {
                                uploadManager?.uploadInterrupt(true)
                            }
                        }
                    }
                }
                uploadDialog?.setMaxProgress(totalCount)
                uploadDialog?.showDialog()
            }

            override fun onUploadProgress(progress: Int, max: Int) {
                // Remaining count is max minus progress; for example, 2 of 5 sent gives "3" still
                // to submit.
                orderViewModel?.offlineText?.set("您有${max - progress}个离线工单需要提交")
                uploadDialog?.onMessage(progress, "$progress/$max")
            }

            override fun onUploadSuccess() {
                orderViewModel?.hasOffline?.set(false)
                uploadDialog?.refreshUploadState()
                LiveBus.get().getChannel("key_live_bus_refresh_offline_list", String::class.java)
                    .postValue(getOrderSourceCode())
            }

            override fun onUploadFailure(errorMsg: String) {
                // The result dialog is built from the manager's upload list, shown in the same
                // upload dialog.
                OfflineDataUtils.showUploadResultDialog(uploadManager?.getUploadList(), uploadDialog)
            }

            override fun onUploadCancel() {
                //更新弹窗状态
                uploadDialog?.dismissDialog()
            }
        })
    }

    /**
     * The same code is matched in onProgress and posted on the refresh channel.
     */
    override fun getOrderSourceCode(): String = "S016"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
