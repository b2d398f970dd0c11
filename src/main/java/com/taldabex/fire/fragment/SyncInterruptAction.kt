/*
 * Cancel action for the sync dialog: it marks the sync manager cancelled, sets the upload
 * interrupt flag, shows a warning toast and dismisses the fragment's sync dialog.
 */
package com.taldabex.fire.fragment

import app.common.helper.ToastHelper
import app.order.upload2.FireSyncManager
import app.order.upload2.FireUploadManager

class SyncInterruptAction(
    private val syncManager: FireSyncManager,
    private val fragment: FireOrderListFragment
) : () -> Unit {
    override fun invoke() {
        syncManager.setCancelled(true)
        FireUploadManager.getInstance().uploadInterrupt(true)// 点击了中断
        ToastHelper.showWarningText("同步中断")
        fragment.syncDialog?.dismiss()
    }
}
