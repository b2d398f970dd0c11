/*
 * Groups visit info, visit history, work order and evaluation; each may be null.
 */
package com.taldabex.property.revisit.bean

data class RvOderDetailResult(
    val visitDTO: RvAppraiseInfoBean?,
    val visitHistory: List<VisitHistory>?,
    val workOrderDetailDTO: WorkOrderDetailDTO?,
    val evaluateDTO: EvaluateDTO?
)
