/*
 * Holds one public-area search result, as a parcelable data class under CrmHouseInfoBean; every
 * field is nullable and mutable.
 */
package com.taldabex.commonlib.sync.bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CrmSearchPublicAreaBean(
    var communityId: String?,
    var communityName: String?,
    var memo: String?,
    var spaceCode: String?,
    var spaceId: String?
) : CrmHouseInfoBean()
