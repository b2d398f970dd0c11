/*
 * Holds display strings for one upload record and reports item type 1.
 */
package com.taldabex.commonlib.bean

/**
 * 上传记录bean
 */
data class SyncUploadBean(
    val syncTipName: String = "",
    val syncStatusName: String = "",
    val syncCount: String = "",
    val syncTime: String = ""
) : BaseItemTypeBean(){
    override fun type(): Int {
        return 1;
    }
}
