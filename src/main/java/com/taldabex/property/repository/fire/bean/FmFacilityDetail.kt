/*
 * Holds one facility's display data; every property is nullable but has no default, so callers
 * must pass all seven, and spaceFieldDTOContent holds extra key/value entries.
 */
package com.taldabex.property.repository.fire.bean

data class FmFacilityDetail(
    var communityName: String?,
    var imageUrl: String?,
    var publicAreaTypeName: String?,
    var name: String?,
    var remark: String?,
    var position: String?,
    var spaceFieldDTOContent: ArrayList<FmFacilityFieldBean>?
)
