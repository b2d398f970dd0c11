/*
 * Keeps a plan time window and a progress listener, set by initParam, and forwards paged equipment
 * sync, paged plan sync and finish or interrupt requests to SynDataUtils under the fixed code
 * "S016". Call initParam first. Until then every sync call passes empty window strings and a null
 * listener.
 */
package com.taldabex.property.em.offline

import androidx.lifecycle.ViewModel
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

class EMSyncManager : ViewModel() {
    private var planStartTime: String = ""
    private var planEndTime: String = ""

    private var callback: OfflineOrderSync.ProgressListener? = null
    /**
     * Returns this so that setup can be chained straight into a sync call.
     */
    fun initParam(planStartTime: String, planEndTime: String , callback: OfflineOrderSync.ProgressListener?):EMSyncManager{
        this.planStartTime=planStartTime
        this.planEndTime = planEndTime
        this.callback = callback
        return this
    }

    fun syncEquipmentOfflineData(pageNum : Int) {
        SynDataUtils.syncEquipmentOfflineData("S016",planStartTime,planEndTime,pageNum,callback)
    }

    fun syncInterrupt(interrupt: Boolean){
        SynDataUtils.finishSync(interrupt,"S016",callback)
    }

    fun syncPlanOfflineData(pageNum : Int) {
        SynDataUtils.syncPlanOfflineData("S016",planStartTime,planEndTime,pageNum,callback)
    }

}
