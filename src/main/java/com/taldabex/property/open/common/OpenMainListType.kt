package com.taldabex.property.open.common

object OpenMainListType {
    /**
     * Status codes; the list fragment reports its total only for status 3.
     */
    const val TYPE_WAIT_CHECK = 1//待审核
    const val TYPE_REFUSAL = 2//已拒绝
    const val TYPE_WAIT_OPEN = 3//待放行
    const val TYPE_OPEN = 4//已放行
    const val TYPE_EXPIRED = 5//已过期
    const val TYPE_CLOSED = 6//已关闭
}
