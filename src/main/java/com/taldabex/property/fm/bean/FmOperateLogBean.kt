package com.taldabex.property.fm.bean

//操作日志
data class FmOperateLogBean(
    val current: Int?,
    val orders: List<Any>?,
    val pages: String?,
    val records: List<OperateRecord>?,
    val searchCount: Boolean?,
    val size: String?,
    val total: String?
)
