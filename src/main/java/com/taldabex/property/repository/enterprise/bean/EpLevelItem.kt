package com.taldabex.property.repository.enterprise.bean

//级别或类型
data class EpLevelItem(
    var code: String? = null,
    var id: String? = null,
    var name: String? = null,
    var type: String? = null
)
