/*
 * Holds the JSON body for a work order request with upgrade and next-handler details.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.squareup.moshi.JsonClass

/**
 * Only orderDetailTypeId is non-null; upgrade defaults to false when JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class CrmExecuteReq(
    var orderId: String?,
    var orderDetailTypeId: String,
    //工单升级者ID
    var upgradeUid: String?,
    //工单升级者名称
    var upgradeUserName: String?,
    //下一环节处理者ID
    var nextHandlerUid: String?,
    //下一环节处理者名称
    var nextHandlerUserName: String?,
    //是否升级，true：升级 false：不升级
    var upgrade: Boolean = false,
    // 自定义字段列表
    var workOrderCustomFieldBOS: List<WorkOrderCustomField>?
)
