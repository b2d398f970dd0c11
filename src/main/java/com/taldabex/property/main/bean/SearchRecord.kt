/*
 * One search hit: community-to-house location ids and names, occupant contact data and parking
 * space details.
 */
package com.taldabex.property.main.bean

/**
 * Only accipantType is non-null, defaulting to 0 when not passed; every other field may be null.
 */
data class SearchRecord(
    val buildingId: String?,
    val buildingName: String?,
    val communityId: String?,
    val communityName: String?,
    val floorId: String?,
    val floorName: String?,
    val houseId: String?,
    val houseName: String?,
    val searchType: Int?,
    val unitId: String?,
    val unitName: String?,
    val occupantId: String?,
    val personId: String?,
    val customName: String?,
    val phone: String?,
    val accipantType: Int = 0,
    val parkingSpaceId: String?,
    val parkingSpaceName: String?,
    val licensePlate: String?
)
