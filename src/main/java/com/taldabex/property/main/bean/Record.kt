/*
 * Holds one message record with non-null content, title, ids, creation time and extension fields.
 */
package com.taldabex.property.main.bean

data class Record(
    val content: Content,
    val createTime: Long,
    val id: Long,
    val messageId: Long,
    val intExt1: Int,
    val tinyintExt1: Int,
    val tinyintExt2: Int,
    val title: String)
