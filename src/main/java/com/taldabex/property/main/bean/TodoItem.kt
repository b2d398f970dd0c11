/*
 * Every field is a String, so planStartTime is kept as plain text and is not parsed as a time.
 */
package com.taldabex.property.main.bean

data class TodoItem(
    val moduleName: String,
    val informRoom: String,
    val taskDes: String,
    val planStartTime: String,
)
