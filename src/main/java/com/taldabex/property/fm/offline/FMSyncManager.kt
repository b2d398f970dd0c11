/*
 * Stores a plan time window and a progress listener through initParam. It then forwards each paged
 * sync request for equipment or plan offline data, and the finish call, to SynDataUtils with the
 * fixed source code S006. initParam has to run first; otherwise empty time strings and a null
 * listener are passed along.
 */
package com.taldabex.property.fm.offline

import androidx.lifecycle.ViewModel
import app.sync.OfflineOrderSync
import app.sync.SynDataUtils

/**
 * @name FMSyncManager
 */
class FMSyncManager : ViewModel()  {

    private var planStartTime=""
    private var planEndTime=""
    private var callback: OfflineOrderSync.ProgressListener? = null

    fun initParam(planStartTime:String, planEndTime:String, callback: OfflineOrderSync.ProgressListener?){
        this.planStartTime=planStartTime
        this.planEndTime=planEndTime
        this.callback=callback
    }

    fun syncEquipmentOfflineData(pageNum: Int){
        SynDataUtils.syncEquipmentOfflineData("S006",planStartTime, planEndTime,pageNum, callback)
    }


    /**
     * The interrupt flag goes straight to finishSync, along with the same listener that the sync
     * calls use.
     */
    fun syncInterrupt(interrupt:Boolean){
        SynDataUtils.finishSync(interrupt,"S006",callback)
    }

    fun syncPlanOfflineData(pageNum: Int){
        SynDataUtils.syncPlanOfflineData("S006",planStartTime, planEndTime,pageNum, callback)
    }

}
