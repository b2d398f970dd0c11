/*
 * Holds a notice's fields as nullable Strings, from noticeType and name through billboardId and
 * skipModel.
 */
package com.taldabex.property.main.bean

data class NoticeDTO(
    val noticeType: String?,
    val name: String?,
    val share: String?,
    val howFootImage: String?,
    val desc: String?,
    val billboardId: String?,
    val content: String?,
    val skipModel: String?
)
