/*
 * Parcelable building record extending CrmHouseInfoBean; every field is nullable with no default,
 * so callers must pass all ten values.
 */
package com.taldabex.commonlib.sync.bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CrmBuildingBean(
    var alias: String?,
    var buildingId: String?,
    var communityGroupId: String?,
    var communityId: String?,
    var name: String?,
    var pinyinName: String?,
    var qrCodeUrl: String?,
    var remark: String?,
    var shortPinyinName: String?,
    var tenantId: String?
) : CrmHouseInfoBean()
