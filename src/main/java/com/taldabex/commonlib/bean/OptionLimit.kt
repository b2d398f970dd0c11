/*
 * Carries six nullable properties, all null by default, that Moshi's generated adapter fills from
 * JSON and Android can pass as a Parcelable.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OptionLimit(
    var mode: Int? = null,
    var lengthLimit: Int? = null,
    var beginValue: String? = null,
    var endValue: String? = null,
    var scale: String? = null,
    var type: String? = null

) : Parcelable
