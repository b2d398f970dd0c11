/*
 * Pairs a read page and an unread page, both nullable UnReadPage values.
 */
package com.taldabex.property.main.bean

data class MsgData(
    val haveReadPage: UnReadPage?,
    val unReadPage: UnReadPage?
)
