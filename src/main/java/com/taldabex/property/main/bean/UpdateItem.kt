package com.taldabex.property.main.bean

// 用于更新时传递特定内容
data class UpdateItem (
    val position: Int, //索引
    val record: Record //更新的数据
)
