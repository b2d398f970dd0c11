/*
 * Body shared by delayApply and closeOrder; id names one order and ids several, and each may be
 * null.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class OrderApplyReq(
    val id: String?,//工单ID
    val ids: ArrayList<String>?,//工单ID集合
    val attachFileBOList: ArrayList<AttachBean>?,
    val remark:String?
)
