/*
 * Request body for forwarding one work order by id, or several by ids, with attachments, a remark
 * and the receiving repairer; Moshi maps it to JSON.
 */
package com.taldabex.property.fm.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass

/**
 * forwardType is the only non-null field, so reading JSON without it fails.
 */
@JsonClass(generateAdapter = true)
data class ForwardOrderReq(
    /**
     * 工单id
     */
    val id: String?,

    /**
     * 工单id集合
     */
    val ids: ArrayList<String>?,

    /**
     * 附件文件列表信息
     */
    val attachFileBOList: ArrayList<AttachBean>?,

    /**
     * 	转发备注
     */
    val remark: String?,

    /**
     * 	转发类型
     */
    val forwardType: Int,

    /**
     * 	转发维修员id
     */
    val receiver: String?,

    /**
     * 	转发的维修人员名字
     */
    val receiverName: String?,

    )
