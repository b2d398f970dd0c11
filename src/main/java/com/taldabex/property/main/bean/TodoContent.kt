package com.taldabex.property.main.bean

/**
 * undoTaskCount is carried as text and is not computed from undoTaskList.
 */
data class TodoContent(
    val undoTaskCount: String,
    val undoTaskList: List<TodoItem>,
    val skpUrl: String,
)
