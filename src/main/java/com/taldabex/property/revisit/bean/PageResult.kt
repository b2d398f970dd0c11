/*
 * One page of revisit orders; records may hold nulls, and pages, size and total arrive as strings.
 */
package com.taldabex.property.revisit.bean

data class PageResult(
    val current: Int?,
    val orders: List<Any?>?,
    val pages: String?,
    val records: List<RvOrderBean?>?,
    val searchCount: Boolean?,
    val size: String?,
    val total: String?
)
