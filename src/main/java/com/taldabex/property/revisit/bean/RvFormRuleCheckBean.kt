/*
 * One named list entry with an Int check flag; both values are nullable.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RvFormRuleCheckBean(
    var isCheck: Int?,
    var name: String?
) : Parcelable
