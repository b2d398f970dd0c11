/*
 * Holds one task record as nullable values; as a data class it gains generated equality, hashing
 * and copy.
 */
package com.taldabex.property.main.bean

/**
 * Only creatorName and moduleType can be reassigned after construction.
 */
data class WaitTaskBean(
        val businessNo: String?,
        val channel: Int?,
        val communityId: String?,
        val communityName: String?,
        val creator: String?,
        val descp: String?,
        val forwardUrl: String?,
        val moduleName: String?,
        val overTime: Long?,
        val sortTime: Long?,
        val status: Int?,
        val taskName: String?,
        val tenantId: String?,
        val userId: String?,
        val taskStatus: String?,
        val operation: String?,
        var creatorName: String?,
        var moduleType: Int?
)
