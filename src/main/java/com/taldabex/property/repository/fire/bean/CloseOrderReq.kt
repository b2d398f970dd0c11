package com.taldabex.property.repository.fire.bean

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * 描述:工单关闭请求参数
 */
@JsonClass(generateAdapter = true)
data class CloseOrderReq(val id: String?,val ids:ArrayList<String>?,val attachFileBOList: ArrayList<AttachBean>?,val remark:String?)
