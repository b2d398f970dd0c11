/*
 * Holds one message's fields; every field is non-null, including title and text.
 */
package com.taldabex.property.main.bean

data class MsgDetailBean(
    val createTime: Long,
    val intExt1: Int,
    val messageId: String,
    val tinyintExt1: Int,
    val tinyintExt2: Int,
    val title: String,
    val text: String
)
