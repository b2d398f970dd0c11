/*
 * Bundles order, type, community and source ids with a filter flag.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and since every field has a default, absent JSON keys keep those
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class CrmOrderTypeReq(
    /**
     *工单id
     */
    var orderId: String = "",

    /**
     *类型id
     */
    var parentId: String = "",

    /**
     *项目id
     */
    var communityId: String = "",

    /**
     *工单来源
     */
    var sourceCode: String = "",
    /**
     * 是否为可选项过滤
     * */
    var filterFlag: Boolean = false,
)
