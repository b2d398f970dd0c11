/*
 * Holds a plan time window and a progress listener for offline sync under the fixed code "S005".
 * initParam must run first: it stores the window and listener and saves a sync time of 0. Later
 * page requests and the finish call reuse the stored values.
 */
package com.taldabex.property.sc.offline

import androidx.lifecycle.ViewModel
import app.order.action.OrderFilterStore
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

class ScSyncManager: ViewModel() {
    private var planStartTime="" //计划开始时间
    private var planEndTime=""  //计划结束时间
    private var callback:OfflineOrderSync.ProgressListener? =null
    fun initParam(planStartTime: String,planEndTime: String,callback: OfflineOrderSync.ProgressListener?){
        this.planStartTime=planStartTime
        this.planEndTime=planEndTime
        this.callback=callback
        OrderFilterStore.saveOrderSyncTime("S005",0)
    }
    fun syncInterrupt(interrupt:Boolean){
        SynDataUtils.finishSync(interrupt,"S005",callback)
    }
    fun syncPlanOfflineData(pageNum: Int){
        SynDataUtils.syncPlanOfflineData("S005",planStartTime,planEndTime,pageNum,callback)
    }
}
