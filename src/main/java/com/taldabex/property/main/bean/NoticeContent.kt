/*
 * Groups an optional NoticeDTO with defaultContent and skpUrl strings, all nullable.
 */
package com.taldabex.property.main.bean

data class NoticeContent(
    val noticeDTO: NoticeDTO?,
    val defaultContent: String?,
    val skpUrl: String?
)
