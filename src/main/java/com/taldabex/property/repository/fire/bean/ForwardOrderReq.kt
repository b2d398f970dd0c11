/*
 * Immutable request body whose fields are all nullable except forwardType, an Int that must always
 * be given.
 */
package com.taldabex.property.repository.fire.bean

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * Moshi codegen generates its JSON adapter at build time.
 */
@JsonClass(generateAdapter = true)
data class ForwardOrderReq(
    val id:String?,
    val ids:ArrayList<String>?,
    val attachFileBOList:ArrayList<AttachBean>?,
    val remark:String?,
    val forwardType:Int,
    val receiver:String?,
    val receiverName:String?
)
