/*
 * An immutable record of one follow-up entry on an order, with its text, creator, ownership ids
 * and type.
 */
package com.taldabex.property.crm.bean

import com.taldabex.commonlib.order.api.WorkOrderCustomField

import java.util.ArrayList

/**
 * Only subtitle has a default, an empty string; subtitle, both receiver fields and the custom
 * field list accept null.
 */
data class FollowItemBean(
    val content:String,

    val contentExt:String,

    val createTime: String,
    val creatorName: String,
    val creatorUid: String,
    val id: String,
    val nodeId: String,
    val orderId: String,
    val tenantId: String,
    val title: String,

    val subtitle: String? ="",

    val type: String,

    val receiverName:String?,
    val receiverUid:String?,

    val form: Boolean,

    val workOrderCustomFields: ArrayList<WorkOrderCustomField>?,




    )
