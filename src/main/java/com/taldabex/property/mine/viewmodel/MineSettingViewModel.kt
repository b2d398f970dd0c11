/*
 * Backs the settings screen: onCellClick dispatches each tap by view id to navigation, cache
 * clearing, an update check or logout. Cache clearing needs cacheDirFile to be assigned by the
 * caller first; without it, the tap does nothing. Repository results come back through callbacks
 * that update the observable cacheInfo and the inherited loadEvent, which toggles between loading
 * and content around the cache call. Logout first asks for confirmation, then hands teardown to
 * the repository callbacks.
 */
package com.taldabex.property.mine.viewmodel

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.activity.ActivityStack
import app.command.Command
import app.base.load.LoadCallback
import app.base.repo.PageState
import app.dialog.DialogHelper
import app.router.OrderRouter
import app.router.ServiceLocator
import app.store.UserStore
import app.core.message.push.center.MessageCenter
import com.taldabex.base.constant.ViewStatus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.util.ScanModuleCacheUtil
import com.taldabex.property.mine.R
import com.taldabex.property.mine.activity.MineAboutActivity
import com.taldabex.property.mine.activity.MineAccountSecurityActivity
import com.taldabex.property.mine.activity.MinePushSetActivity
import com.taldabex.property.mine.repository.MineSettingRepository
import com.taldabex.property.mine.util.FileCacheUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import java.io.File

class MineSettingViewModel: BaseViewModel<MineSettingRepository>() {
    /**
     * Holds the size text from FileCacheUtil.getCacheSize, recomputed after every clear attempt
     * whatever its outcome.
     */
    var cacheInfo = ObservableField<String>()
    var needUpdate = ObservableField<Boolean>(false)

    /**
     * Must be assigned before the cache cell is tapped, because clearCache checks isInitialized
     * and silently returns when it is unset.
     */
    lateinit var cacheDirFile: File
    var onCellClick = Command<View> { view ->
        when (view.id) {
            // Account and push screens go through ActivityUtils.startActivity; the about screen below is
            // started directly from the view's context.
            R.id.mine_setting_account -> ActivityUtils.startActivity(Intent(view.context, MineAccountSecurityActivity::class.java))
            R.id.mine_setting_push -> ActivityUtils.startActivity(Intent(view.context, MinePushSetActivity::class.java))
            R.id.mine_setting_cache -> { clearCache() }
            R.id.mine_setting_update_rl -> { updateCheck(view) }
            R.id.mine_setting_about -> {
                val intent = Intent(view.context, MineAboutActivity::class.java)
                view.context.startActivity(intent)
            }
            R.id.qd_setting_logout -> logout(view)
        }
    }
    private fun clearCache() {
        if (::cacheDirFile.isInitialized) {
            // LOADING is set before the repository call, and both callback branches set
            // SHOW_CONTENT, so a finished call always ends the loading state.
            loadEvent.value = ViewStatus.LOADING
            repository.clearCache(cacheDirFile, object : LoadCallback<String, String?> {
                override fun onLoadFail(error: String?) {
                    // On failure the size is still read from disk again, so the shown value
                    // reflects whatever part of the cache was actually removed.
                    cacheInfo.set(FileCacheUtil.getCacheSize(cacheDirFile))
                    loadEvent.value = ViewStatus.SHOW_CONTENT
                }
                override fun onLoadSuccess(data: String, vararg result: PageState) {
                    cacheInfo.set(FileCacheUtil.getCacheSize(cacheDirFile))
                    loadEvent.value = ViewStatus.SHOW_CONTENT
                }
            })
        }
    }
    private fun logout(view: View) {
        // The title argument is empty; only the confirm lambda dismisses the dialog and starts the
        // logout request.
        DialogHelper.showConfirmDialog(
            view.context,
            "",
            Utils.getApp().getString(R.string.common_login_out_content),
            { dialog ->
                dialog?.dismiss()
                // Local session is cleared whether or not the server logout succeeds
                repository.logout(object : LoadCallback<Any, String?> {
                    override fun onLoadFail(error: String?) {
                        // Teardown order: door service and user store first, then all activities
                        // finished, message session and notifications cleared before disconnect,
                        // then login opened and scan cache cleared; both branches repeat this
                        // sequence, so an edit to one must be copied to the other.
                        ServiceLocator.getDoorService().logout()
                        UserStore.instance.clear()
                        ActivityStack.finishAllAndClear()
                        MessageCenter.getInstance().clearSession()
                        MessageCenter.getInstance().clearNotifications()
                        MessageCenter.getInstance().disconnect()
                        OrderRouter.openLogin()
                        ScanModuleCacheUtil.clear()
                    }
                    override fun onLoadSuccess(data: Any, vararg result: PageState) {
                        ServiceLocator.getDoorService().logout()
                        UserStore.instance.clear()
                        ActivityStack.finishAllAndClear()
                        MessageCenter.getInstance().clearSession()
                        MessageCenter.getInstance().clearNotifications()
                        MessageCenter.getInstance().disconnect()
                        OrderRouter.openLogin()
                        ScanModuleCacheUtil.clear()
                    }
                })

            },
            null
        )
    }

    private fun updateCheck(view: View) {
        // Runs in viewModelScope, so the check is tied to this view model's lifecycle; false is
        // passed through unchanged.
        viewModelScope.launch {
            ServiceLocator.getDownloadService().checkAppUpdate(view.context,false)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
