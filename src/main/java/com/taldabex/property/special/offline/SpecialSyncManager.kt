/*
 * Stores a plan start/end time window and a progress listener, then hands them with the fixed key
 * "S003" to SynDataUtils to download special orders by page number and to end the sync.
 */
package com.taldabex.property.special.offline

import androidx.lifecycle.ViewModel
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

/**
 * 特殊工单离线下载数据
 */
class SpecialSyncManager : ViewModel() {

    //开始时间
    private var planStartTime: String = ""

    //结束时间
    private var planEndTime: String = ""

    //回调
    private var callback: OfflineOrderSync.ProgressListener? = null

    /**
     * Call this before the other methods, which read the stored window and listener; it also
     * resets the saved sync time for "S003" to 0 and returns this same instance so calls can be
     * chained.
     */
    fun initParam(
        planStartTime: String,
        planEndTime: String,
        callback: OfflineOrderSync.ProgressListener?
    ): SpecialSyncManager {
        this.planStartTime = planStartTime
        this.planEndTime = planEndTime
        this.callback = callback

        //清空时间
        OrderFilterStore.saveOrderSyncTime("S003", 0L)
        return this
    }

    /**
     * 同步中断
     */
    fun syncInterrupt(interrupt: Boolean) {
        SynDataUtils.finishSync(interrupt, "S003", callback)
    }

    /**
     * 同步离线数据
     */
    fun syncPlanOfflineData(pageNum: Int) {
        SynDataUtils.syncPlanOfflineData(
            "S003", planStartTime, planEndTime, pageNum, callback
        )
    }
}
