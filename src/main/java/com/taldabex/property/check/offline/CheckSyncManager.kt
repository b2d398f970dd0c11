/*
 * A ViewModel that stores a plan time window and a progress listener, then forwards sync calls to
 * SynDataUtils under module code "S004". Call initParam before syncPlanOfflineData; otherwise
 * empty times and a null listener are passed.
 */
package com.taldabex.property.check.offline

import androidx.lifecycle.ViewModel
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

class CheckSyncManager : ViewModel() {
    private var planStartTime = ""
    private var planEndTime = ""
    private var callback: OfflineOrderSync.ProgressListener? = null
    /**
     * 初始化参数
     */
    fun initParam(
        planStartTime: String,
        planEndTime: String,
        callback: OfflineOrderSync.ProgressListener?
    ) {
        this.planStartTime = planStartTime
        this.planEndTime = planEndTime
        this.callback = callback
        // Each init resets the stored sync time for this module code to 0.
        OrderFilterStore.saveOrderSyncTime("S004",0)
    }
    fun syncInterrupt(interrupt: Boolean) {
        SynDataUtils.finishSync(interrupt, "S004", callback)
    }

    /**
     * 同步巡检离线数据
     */
    fun syncPlanOfflineData(pageNum: Int) {
        SynDataUtils.syncPlanOfflineData(
            "S004", planStartTime, planEndTime, pageNum, callback
        )
    }

}
