/*
 * Form sync request; defaults are node type 1, no communities and no module type.
 */
package com.taldabex.commonlib.sync.bean

data class SyncFormReq(
    val nodeType: Int = 1,
    val communityIdList: ArrayList<String> = arrayListOf(),
    var moduleType: Int? = null
)
