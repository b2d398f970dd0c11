/*
 * ViewModel that keeps a plan time range and a progress listener and forwards them to the sync
 * helpers under source "S001". initParam must run before the sync calls, since they read its
 * fields. It also resets the saved sync time to 0 and returns the manager so calls can be chained.
 */
package com.taldabex.property.point.offline

import androidx.lifecycle.ViewModel
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

class PointSyncManager : ViewModel() {

    private var planStartTime = ""
    private var planEndTime = ""
    private var callback: OfflineOrderSync.ProgressListener? = null

    fun initParam(planStartTime: String, planEndTime: String,
                  callback: OfflineOrderSync.ProgressListener?): PointSyncManager {
        this.planStartTime = planStartTime
        this.planEndTime = planEndTime
        this.callback = callback
        OrderFilterStore.saveOrderSyncTime("S001", 0L)
        return this
    }

    fun syncInterrupt(interrupt: Boolean) {
        // The interrupt flag is passed straight to the sync helper.
        SynDataUtils.finishSync(interrupt, "S001", callback)
    }

    fun syncPlanOfflineData(pageNum: Int) {
        SynDataUtils.syncPlanOfflineData(
            "S001", planStartTime, planEndTime, pageNum, callback)
    }
}
