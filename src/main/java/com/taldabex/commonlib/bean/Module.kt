package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Module
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Module(
    /**
     * 业务分类id
     */
    val businessTypeId: String? = "",
    /**
     * 业务分类名称
     */
    val businessTypeName: String? = "",
    /**
     * 应用简介
     */
    val description: String? = "",
    /**
     * 菜单id
     */
    val menuId: String? = "",
    /**
     * 菜单名称
     */
    val menuName: String? = "",
    val skip: Skip? = null,
    /**
     * 跳转路由
     */
    val skipRoute: String? = "",
    val skipType: Int = 0,
    var select: Boolean? = false
) : Parcelable
