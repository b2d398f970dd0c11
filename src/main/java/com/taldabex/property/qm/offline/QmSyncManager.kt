/*
 * Keeps a plan time window and progress listener for offline sync, and passes them with the fixed
 * code "S002" to SynDataUtils for each page fetch and for finishing.
 */
package com.taldabex.property.qm.offline

import androidx.lifecycle.ViewModel
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

class QmSyncManager : ViewModel() {
    private var callback: OfflineOrderSync.ProgressListener? = null
    private var planStartTime = ""
    private var planEndTime = ""

    /**
     * Call this before either sync method; until then both times are empty strings and the
     * listener is null.
     */
    fun initParam(
        planStartTime: String,
        planEndTime: String,
        callback: OfflineOrderSync.ProgressListener?
    ) {
        this.planStartTime = planStartTime
        this.planEndTime = planEndTime
        this.callback = callback
    }

    fun syncInterrupt(interrupt: Boolean) {
        SynDataUtils.finishSync(interrupt, "S002", callback)
    }

    fun syncPlanOfflineData(pageNum: Int) =
        SynDataUtils.syncPlanOfflineData(
            "S002", planStartTime, planEndTime,
            pageNum,
            callback
        )
}
