/*
 * Carries three nullable string properties, all null by default, read from JSON by Moshi and
 * passable as a Parcelable.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OptionLimitData(
    var optionNum: String? = null,
    var optionId: String? = null,
    var optionType: String? = null
) : Parcelable
