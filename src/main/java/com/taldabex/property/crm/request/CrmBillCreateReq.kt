/*
 * Order billing request with the total amount, payment type and charge lines, and a Moshi JSON
 * adapter generated for it.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmBillCreateReq(
    var orderId: String,
    //合计金额
    var payAmount: Double,
    //缴费方式
    var payType: String,
    //收费明细
    var workOrderChargeDetailsBOS: ArrayList<WorkOrderChargeDetail>
)
