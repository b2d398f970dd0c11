package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One stock materiel of a warehouse, under its top category. selectCount is the quantity picked
 * on the page; it may not exceed usableNum.
 */
@Parcelize
data class MaterielItem(
    val materielId: String? = null,
    val materielName: String? = null,
    val materielNo: String? = null,
    val brand: String? = null,
    val specifications: String? = null,
    val model: String? = null,
    val picUrl: String = "",
    val usableNum: Int = 0,
    val warehouseId: String = "",
    val communityId: String = "",
    val communityName: String = "",
    val topCategoryId: String = "",
    val topCategoryName: String = "",
    var selectCount: Int = 0
) : Parcelable
