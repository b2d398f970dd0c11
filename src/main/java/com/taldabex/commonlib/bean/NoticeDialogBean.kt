/*
 * Holds title, content and id strings plus a required, mutable messageId.
 */
package com.taldabex.commonlib.bean

import app.store.BaseBean

data class NoticeDialogBean(
    val title: String? = "",
    val content: String? = "",
    val id: String? = "",
    var messageId: Long
): BaseBean()
