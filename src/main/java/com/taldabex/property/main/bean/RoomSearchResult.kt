/*
 * Carries one result page: paging figures such as current, pages, size and total, plus its
 * nullable SearchRecord list.
 */
package com.taldabex.property.main.bean

data class RoomSearchResult(
     val countId: Any?,
     val current: Int?,
     val hitCount: Boolean?,
     val maxLimit: Any?,
     val optimizeCountSql: Boolean?,
     val orders: List<Any?>?,
     val pages: Int?,
     val records: ArrayList<SearchRecord>?,
     val searchCount: Boolean?,
     val size: Int?,
     val total: Int?
)
