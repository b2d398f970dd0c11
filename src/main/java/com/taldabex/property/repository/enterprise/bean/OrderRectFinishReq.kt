package com.taldabex.property.repository.enterprise.bean

/**
 * 完成隐患整改
 */
data class OrderRectFinishReq(
    var id: String? = null //orderId
)
