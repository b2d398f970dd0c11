/*
 * Mutable audit payload: an optional memo and order id, plus an integer result.
 */
package com.taldabex.commonlib.order.api

data class CrmApplyAuditReq(
    var memo: String?,
    var orderId: String?,
    var result: Int
)
