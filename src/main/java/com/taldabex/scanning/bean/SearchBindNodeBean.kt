package com.taldabex.scanning.bean

/**
 * 绑定节点搜索数据返回实体
 */
data class SearchBindNodeBean(
    var records: ArrayList<BindNodeBean>?,
    var pages: Int?,
)
