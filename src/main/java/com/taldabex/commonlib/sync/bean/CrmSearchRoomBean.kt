/*
 * Holds one room search result, with its community and a nullable occupant list, as a parcelable
 * subtype of CrmHouseInfoBean.
 */
package com.taldabex.commonlib.sync.bean

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads only the primary constructor properties, including each occupant in
 * the list.
 */
@Parcelize
data class CrmSearchRoomBean(
    var memo: String?,
    var roomId: String?,
    var roomCode: String?,
    var communityId: String?,
    var communityName: String?,

    var occupantDetailRespDTOS: ArrayList<CrmOccupantBean>?
) : CrmHouseInfoBean()
