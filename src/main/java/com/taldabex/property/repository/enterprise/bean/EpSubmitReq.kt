package com.taldabex.property.repository.enterprise.bean

import android.os.Parcelable

import com.taldabex.commonlib.order.api.OrderItemResult

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * 提交检查结果以及隐患整改结果
 */
@Parcelize
data class EpSubmitReq(
    var enterpriseOrderItemStandardBOS: ArrayList<OrderItemResult>? = null,
    var finishTime: Long? = 0,//long（整改时间，时间戳）
    var id: String? = "",//string工单ID
    var keepOnRecord: String? = null,//（备案）:0：否、1：是
    var problem: String? = null,//（问题说明）string
    var rectification: String? = null,//（整改措施）string
    var rectificationMeasures: String? = null,//（整改结果）string
    var rectificationPeriod: String? = null,//（整改期限）string
    var rectifiedUser: String? = null//（整改责任人）string
) : Parcelable
