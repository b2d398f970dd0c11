/*
 * Holds one page of task records, each a WaitTaskBean, with paging counters.
 */
package com.taldabex.property.main.bean

import java.util.ArrayList

/**
 * Only countId is non-null; callers must null-check the rest.
 */
data class FinishTaskBean(
    val countId: Any,
    val current: Int?,
    val hitCount: Boolean?,
    val maxLimit: Any?,
    val optimizeCountSql: Boolean?,
    val orders: List<Any>?,
    val pages: Int?,
    val records: ArrayList<WaitTaskBean>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
)
