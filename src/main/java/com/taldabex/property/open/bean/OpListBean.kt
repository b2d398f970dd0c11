/*
 * Holds one page of nullable Record items; pages and size are String, while current and total are
 * Int.
 */
package com.taldabex.property.open.bean

data class OpListBean(
    val current: Int?,
    val hitCount: Boolean?,
    val optimizeCountSql: Boolean?,
    val orders: List<Any?>?,
    val pages: String?,
    val records: List<Record?>?,
    val searchCount: Boolean?,
    val size: String?,
    val total: Int?
)
