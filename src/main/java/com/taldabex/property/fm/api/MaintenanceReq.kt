/*
 * Mutable request data where only current must be passed and size defaults to 10.
 */
package com.taldabex.property.fm.api

data class MaintenanceReq(
        var equipmentId: String? = null,
        var current: Int?,
        var size: Int = 10,
        var informSpaceId: String? = null
)
