/*
 * Describes one community entry with name and pinyin fields, a check flag and tenant ID.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi builds the JSON adapter at compile time, and because every parameter has a default, absent
 * JSON keys keep those defaults.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderCommunityBean(
    var communityId: String? = "",
    var firstPinyin: String? = "",
    var name: String? = "",
    var pinyinName: String? = "",
    var check: Boolean = false,
    var tenantId: String = ""
) : Parcelable
