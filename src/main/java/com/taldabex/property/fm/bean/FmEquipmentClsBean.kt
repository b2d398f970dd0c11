package com.taldabex.property.fm.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 设备分类Bean
 *
 * */
@Parcelize
data class FmEquipmentClsBean(
    var childList: java.util.ArrayList<FmEquipmentClsChildBean>? = null,
    var code: String? = "",
    var fullName: String? = "",
    var id: String? = "",
    var name: String? = "",
    var parentId: String? = "",
    var selectType: Int? = 0
) : Parcelable
