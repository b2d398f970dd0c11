/*
 * An attachment that Moshi reads through a generated adapter and Android can parcel; only url has
 * no default.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AttachBean(
    val attachType: Int? = 0,
    val name: String? = "",
    val url: String?
) : Parcelable
