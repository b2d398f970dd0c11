/*
 * Wraps a single nullable id, which callers must pass explicitly.
 */
package com.taldabex.commonlib.order.bean

data class WorkBaseReq(
    var id: String?
)
