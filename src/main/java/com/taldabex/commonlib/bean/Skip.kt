/*
 * Pairs an Android route with an iOS route, both nullable and defaulting to empty, readable by
 * Moshi and parcelable.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Skip(
    val androidRoute: String? = "",
    val iosRoute: String? = ""
) : Parcelable
