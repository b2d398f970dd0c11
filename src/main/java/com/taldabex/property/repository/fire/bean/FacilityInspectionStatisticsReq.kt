/*
 * Holds the request parameters for facility inspection statistics by public area.
 */
package com.taldabex.property.repository.fire.bean

data class FacilityInspectionStatisticsReq(
        var publicAreaId: String?,
        var intervalType: Int?,
        var type: Int?,
        var yearMonth: String
)
