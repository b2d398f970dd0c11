/*
 * Data holder: messageId required; nullable string fields default to empty.
 */
package com.taldabex.property.main.bean

data class NoticeTaskBean(
    val billboardId: String? = "",

    val content: String? = "",

    val messageId: Long,

    val name: String? = "",

    val noticeType: String? = ""
)
