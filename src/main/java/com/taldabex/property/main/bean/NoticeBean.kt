/*
 * Wraps a nullable NoticeContent in a HomeBaseBean subclass as a data class.
 */
package com.taldabex.property.main.bean

data class NoticeBean(
    val content: NoticeContent?
) : HomeBaseBean()
