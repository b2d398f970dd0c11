/*
 * Mutable request data requiring refId and current, with size defaulting to 10 and refType to 1.
 */
package com.taldabex.property.fm.api

data class OperateLogReq(
        var refId: String?,
        var current: Int?,
        var size: Int = 10,
        var refType: Int = 1
)
