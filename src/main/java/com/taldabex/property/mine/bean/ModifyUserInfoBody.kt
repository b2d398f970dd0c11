/*
 * Carries three profile fields, ageType, avatar and gender. Any of them may be null, and none can
 * be changed once the object is built.
 */
package com.taldabex.property.mine.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModifyUserInfoBody(
    val ageType: Int?,
    val avatar: String?,
    val gender: Int?
) : Parcelable
