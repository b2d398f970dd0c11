package com.taldabex.commonlib.sync.bean

import kotlinx.android.parcel.Parcelize

/**
 * <p>描述：CrmCommunity bean</p>
 */
@Parcelize
data class CrmCommunityBean(
    var address: String? = "",
    var communityId: String? = "",
    var firstPinyin: String? = "",
    var name: String? = "",
    var pinyinName: String? = ""
) : CrmHouseInfoBean()
