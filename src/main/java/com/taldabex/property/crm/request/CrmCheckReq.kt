/*
 * Moshi-serialized request with an order id, a non-null label, optional label name, receiver and
 * result strings, and an optional list of work order custom fields.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrmCheckReq(var orderId: String?,
                       var label: String,var labelName: String?,var receiverName: String?,
                       var receiverUid: String?,var result: String?,var workOrderCustomFieldBOS:List<WorkOrderCustomField>?)
