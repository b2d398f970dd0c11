/*
 * Specializes the shared to-do order list for order source "S024", supplying its view model,
 * repository, online and offline child fragments, and dialog-driven download and upload of offline
 * orders. A page mode received over LiveBus is stored in pageViewMode. That mode later decides
 * whether a download syncs plan or equipment data, and which flag is passed when temporary data is
 * committed. Download progress and upload callbacks update the dialogs and the view model's
 * fields, then post a refresh of the offline list under the same LiveBus key.
 */
package com.taldabex.enterprise.fragment

import androidx.fragment.app.Fragment
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.order.fragment.OrderTodoListFragment
import com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel
import com.taldabex.enterprise.R
import com.blankj.utilcode.util.TimeUtils
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.order.repository.TodoListRepository
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import enterprise.offline.OfflineSyncManager
import enterprise.offline.OrderUploadManager

class EnterpriseTodoOrderListFragment:OrderTodoListFragment(){

    /**
     * Created on the first showSyncDialog call that finds it null, then reused by later downloads.
     */
    private var downloadDialog:CustomizeDialog?=null;
    /**
     * Replaced with a new dialog each time an upload reports its start.
     */
    private var uploadDialog:CustomizeDialog?=null;
    // 1 syncs plan data, any other mode syncs equipment data
    var pageViewMode = 1

    override fun createViewModel(): BaseViewModel<*> {
        return AppViewModelProvider(viewModelStore, activity).create(OrderTodoListViewModel::class.java);
    }

    override fun createRepository(): BaseViewModel2 {
        return TodoListRepository();
    }

    override fun listenObservable() {
        super.listenObservable()
        // Each received mode is stored before changePageMode runs, so a sync started later uses
        // the latest mode.
        LiveBus.get().with("key_enterprise_page_mode", Int::class.java).observe(this, {
            pageViewMode = it
            changePageMode(it)
        }, true)
    }

    override fun getOnlineFragment(): Fragment {
        var day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        var bean = OrderFilterStore.getOrderFilter(OrderModule.ENTERPRISE)
        // Clears the search keyword on the stored filter object before it is passed on; a null
        // filter is passed as null.
        bean?.dgjSearchKeyWord = ""
        return EnterpriseOrderListFragment.newInstance(2,bean,day)
    }

    override fun getOfflineFragment(): Fragment {
        return EnterpriseOfflineOrderListFragment()
    }

    override fun showSyncDialog() {
        var today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // The sync covers today, from the start to the end of the day in milliseconds. Only
        // progress for "S024" is handled: a negative value means failure, 0 to 99 only updates the
        // dialog, and 100 or more triggers the commit.
        var sync = OfflineSyncManager.getInstanceLazy().configure(OrderViewHelper.toStartOfDayMillis(today),OrderViewHelper.toEndOfDayMillis(today), object :OfflineOrderSync.ProgressListener{
            override fun onProgress(orderSourceCode: String, progress: Int) {
                if(orderSourceCode == "S024"){
                    if(progress < 0){
                        ToastHelper.showWarningText("下载失败");
                        downloadDialog?.dismiss();
                    } else {
                        downloadDialog?.onStatus(progress);
                        if(progress >= 100){
                            // Mode 2 passes true to both commitTempData and updateSyncTime, and
                            // mode 1 passes false; the sync time is updated only when the commit
                            // succeeds.
                            if(OfflineOrderSync.getInstance().commitTempData(orderSourceCode,pageViewMode == 2)){
                                OfflineOrderSync.getInstance().updateSyncTime(orderSourceCode,pageViewMode == 2);
                                ToastHelper.showIconText(R.drawable.qdui_icon_notify_done,"下载离线工单${orderViewModel?.type}条");
                                LiveBus.get().with("key_live_bus_refresh_offline_list", String::class.java).postValue(orderSourceCode);
                                // After a commit, dismissing the dialog and setting showEmpty to
                                // false run on the UI thread.
                                mActivity.runOnUiThread {
                                    downloadDialog?.dismiss();
                                    orderViewModel?.showEmpty?.set(false)
                                }
                            } else {
                                mActivity.runOnUiThread {
                                    ToastHelper.showWarningText("下载失败");
                                    downloadDialog?.dismiss();
                                }
                            }
                        }
                    };
                }
            }
        })

        // The cancel action sets the captured sync's cancelled flag, shows a warning and closes
        // the dialog.
        if(downloadDialog == null){
            activity?.let{
                downloadDialog = DialogHelper.showCancelableDialog(it) {
                    sync.setCancelled(true);
                    ToastHelper.showWarningText("下载中断");
                    downloadDialog?.dismiss();
                }
            }
        };

        // Progress is reset to 0 so a reused dialog does not show the previous run's value.
        downloadDialog?.onStatus(0);
        downloadDialog?.showDialog();
        // Mode 1 syncs plan data and any other value syncs equipment data.
        if(pageViewMode == 1){
            sync.syncPlanData(1);
        } else {
            sync.syncEquipmentData(1);
        }
    }

    override fun showUploadDialog() {
        OrderUploadManager.getInstance().startUpload("S024",object :OrderUploadManager.UploadCallback{
            override fun onUploadCancel() {
                uploadDialog?.dismissDialog();
            }

            override fun onUploadFailure(errorMsg: String) {
                uploadDialog?.refreshUploadState();
            }

            override fun onUploadProgress(current: Int, total: Int) {
                // Shows the number still to submit, for example total 5 and current 2 gives 3.
                orderViewModel?.offlineText?.set("您有${total - current}个离线工单需要提交");
                uploadDialog?.onMessage(current,"${current}/${total}")
            }

            override fun onUploadStart(total: Int) {
                // Clears any earlier interrupt flag first; choosing item 0 in the new dialog sets
                // it again.
                OrderUploadManager.getInstance().uploadInterrupt(false);
                mActivity?.let {
                    uploadDialog = DialogHelper.showItemDialog(it) { index -> if(index == 0) OrderUploadManager.getInstance().uploadInterrupt(true)};
                }
                uploadDialog?.setMaxProgress(total);
                uploadDialog?.showDialog();
            }

            override fun onUploadSuccess() {
                // On success the "S024" cache is cleared, hasOffline is set to false, and the
                // offline list is refreshed.
                OfflineOrderStore.getLazyInstance().clearOrderCache("S024");
                orderViewModel?.hasOffline?.set(false);
                uploadDialog?.refreshUploadState();
                LiveBus.get().with("key_live_bus_refresh_offline_list", String::class.java).postValue("S024");
            }

        });
    }

    override fun getOrderSourceCode(): String {
        return "S024"
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
