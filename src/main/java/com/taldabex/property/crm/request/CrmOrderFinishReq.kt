/*
 * Holds the data sent when a work order is finished: its type and label, custom fields,
 * reconciliation entries, collaborators and material pick-up, plus optional equipment details.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.WorkOrderCollaborator
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class, so its constructor properties are read and
 * written as JSON fields of the same names.
 */
@JsonClass(generateAdapter = true)
data class CrmOrderFinishReq(

        var orderId:String?,

        //工单类型id
        var orderDetailTypeId: String,

        //工单类型标签
        var label: String,

        //工单类型标签名称
        var labelName: String?,

        //工单自定义字段
        var workOrderCustomFieldBOS :  List<WorkOrderCustomField>?,

        //工单对账信息
        val workOrderReconciliationBO: List<com.taldabex.property.crm.request.WorkOrderReconciliation>?,

        //协助人集合
        val collaboratorBOS: List<WorkOrderCollaborator>?,

        // 领料信息
        val stockTaskBO: StockTaskBO?,

        var equipmentClsId: String? =null,

        var equipmentClsName: String? = null,

        var equipmentId: String ?= null,

        var equipmentName: String? =null
)
