package com.taldabex.property.repository.fire.bean

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * 描述:工单指派请求参数
 */
@JsonClass(generateAdapter = true)
data class AssignOrderReq(val id: String?,val ids:ArrayList<String>?,val receiver:String,val receiverName:String)
