/*
 * Carries a special-score submission for a work order task, with attachments, finish time, score
 * and optional order and report data, as both a Parcelable for passing between Android components
 * and a Moshi codegen JSON model.
 */
package com.taldabex.property.special.request

import android.os.Parcelable
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so Moshi can decode JSON with missing keys. Note that score is a
 * String defaulting to "0", and isOffline is nullable, so null differs from false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpecialScoreReq(
    var attachFileBOList: ArrayList<AttachBean>? = null, //附件列表
    var finishTime: Long = 0L, //完成时间，时间戳
    var module: String? = "", //模块
    var orderId: String? = "", //工单Id
    var orderItemId: String? = "", //工单任务Id
    var orderItemStandardId: String? = "", //工单任务标准 ID
    var score: String = "0", //分数
    var scoreType: Boolean = false,
    var createWorkOrderBO: CrmOrderCreateReq? = null,
    var crmReportBean: CrmReportBean? = null,
    var isOffline: Boolean? = false) :
    Parcelable
