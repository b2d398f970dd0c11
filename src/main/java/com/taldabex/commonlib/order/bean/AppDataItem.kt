/*
 * Holds one app entry record that Moshi builds from JSON through a generated adapter and that can
 * be passed between Android components as a Parcelable.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every JSON field is nullable, so a missing key decodes as null. isChecked is the only mutable
 * field and defaults to false when absent, so it can be changed after decoding.
 */
@Parcelize
@JsonClass(generateAdapter = true) data class AppDataItem(
    val channel: Int?,
    val creator: String?,
    val icon: String?,
    val idPath: String?,
    val level: Int?,
    val menuCode: String?,
    val menuId: String?,
    val moduleId: String?,
    val name: String?,
    val namePath: String?,
    val parentId: String?,
    val permissionId: String?,
    val pinyinName: String?,
    val productNo: String?,
    val remark: String?,
    val shortPinyinName: String?,
    val sort: String?,
    val status: Int?,
    val target: String?,
    val type: String?,
    val url: String?,
    var isChecked: Boolean = false
) : Parcelable
