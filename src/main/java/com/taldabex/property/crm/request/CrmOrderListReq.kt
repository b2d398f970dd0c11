/*
 * Holds paging values and optional filters for an order list query.
 */
package com.taldabex.property.crm.request

/**
 * current, size and tab have no default; communityIds defaults to an empty ArrayList and the other
 * filters to null.
 */
data class CrmOrderListReq (
    val communityIds: List<String> ?= ArrayList(),
    val current: Int,
    val size: Int,
    val tab: String,
    val informTimeBegin: String? = null,
    val informTimeEnd: String? = null,
    val orderTypeIds: List<String>? = null,
    var currentHandlerName: String? = null,
    var responseOvertimeFlags: List<Int>? = null,
    var finishOvertimeFlags: List<Int>? = null,
    var checkOvertimeFlags: List<Int>? = null,
    var informAddress: String? = null,
    var memo: String? = null,
    var code: String? = null,
    val states: List<Int>?= null,
    val departmentIds: List<String>? = null,
    )
