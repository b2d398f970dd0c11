package com.taldabex.property.repository.enterprise.bean

//管控危险源
data class ControlDanger(
    //是否能核查
    var canCheck: String? = null,
    //原因
    var checkReason: String? = null,
    //其它原因
    var otherReason: String? = null
)
