/*
 * Mutable paged query where size defaults to 10, while current has no default and may be null.
 */
package com.taldabex.property.repository.fire.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceReq(var equipmentId: String? = null, var current:Int?, var size: Int = 10,var informSpaceId:String?= null)
