/*
 * Holds one page of Record entries with paging counters (current page, page count, size, total)
 * and query flags.
 */
package com.taldabex.scanning.bean

data class TemplateData(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
