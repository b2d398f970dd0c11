/*
 * Parcelable floor record holding community, building, unit and floor identifiers and names, plus
 * nested CrmRoomBean entries.
 */
package com.taldabex.commonlib.sync.bean

import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Only these constructor properties are parcelled, so the inherited select and showEmpty come back
 * false.
 */
@Parcelize
data class CrmFloorBean(
    var alias: String?,
    var buildingId: String?,
    var buildingNo: String?,
    var communityId: String?,
    var floorId: String?,
    var floorNo: String?,
    var houseRespDTOList: ArrayList<CrmRoomBean>?,
    var name: String?,
    var pinyinName: String?,
    var qrCodeUrl: String?,
    var remark: String?,
    var shortPinyinName: String?,
    var tenantId: String?,
    var unitId: String?,
    var unitNo: String?
) : CrmHouseInfoBean()
