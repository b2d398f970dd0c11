/*
 * Immutable data holder pairing integer counters and flags with a ReportRecord list that may be
 * null, so readers must null-check it.
 */
package com.taldabex.property.main.bean

data class ClientReportBean(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: ArrayList<ReportRecord>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
