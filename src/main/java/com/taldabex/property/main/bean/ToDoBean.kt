package com.taldabex.property.main.bean

/**
 * Extends HomeBaseBean; the to-do data is nested under a non-null content.
 */
data class ToDoBean(
    val content: TodoContent
) : HomeBaseBean()
