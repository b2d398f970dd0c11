/*
 * Request pairing an order id with a type code.
 */
package com.taldabex.commonlib.order.api

data class PlanApplyInfoReq(
    var orderId:String?,
    var type:Int?
)
