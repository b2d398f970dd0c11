/*
 * Immutable holder of three non-null strings, compared by value as a data class.
 */
package com.taldabex.property.main.bean

data class Content(
    val content: String,
    val custom: String,
    val title: String
)
