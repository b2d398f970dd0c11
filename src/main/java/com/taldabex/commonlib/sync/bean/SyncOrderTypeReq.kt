/*
 * Order type sync request that holds only a required source code.
 */
package com.taldabex.commonlib.sync.bean

data class SyncOrderTypeReq(
    val sourceCode: String
)
