/*
 * Parcelable top-level category, given by id and name, with a nullable list of MaterielItem
 * entries.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderMaterielBean(
        val stockDTOList: List<MaterielItem>?,
        val topCategoryId: String,
        val topCategoryName: String
) : Parcelable
