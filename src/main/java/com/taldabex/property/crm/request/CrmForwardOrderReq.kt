/*
 * Holds the fields sent to forward a work order, and is read and written as JSON by
 * CrmForwardOrderReqJsonAdapter.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.squareup.moshi.JsonClass

/**
 * type and label are the only non-null properties, so JSON decoding fails when either one is
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class CrmForwardOrderReq(
        /**
         * 工单ID
         */
        var orderId: String?,
        /**
         * 附件列表
         */
        var attachFileBOList: ArrayList<AttachBean>?,

        var memo: String?,

        /**
         * 工单类型id
         */
        var orderTypeId: String?,

        var orderDetailTypeId: String?,
        var type:Int,
        var label:Int,
        var handlerUid:String?, //业务办理人
        var handlerUserName: String?,//业务办理人名字
        var workOrderCustomFieldBOS :List<WorkOrderCustomField>? //自定义属性
)
