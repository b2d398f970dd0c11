/*
 * Carries one work order's reconciliation: billed, paid and returned amounts, payment flag and
 * type, and its bill, order and tenant identifiers.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail

/**
 * Only workOrderChargeDetailsBOS is nullable, so readers must allow for a missing charge-detail
 * list.
 */
data class WorkOrderReconciliation(
    val billAmount: Double,
    val payAmount: Double,
    val id: String,
    val billId: String,
    val feeOrderCode: String,
    val pay: Boolean,
    val orderId: String,
    val payType: String,
    val returnAmount: Double,
    val tenantId: String,
    val workOrderChargeDetailsBOS: List<WorkOrderChargeDetail>?
)
