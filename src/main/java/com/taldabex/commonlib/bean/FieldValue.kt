/*
 * Carries one field's community, equipment class, space and display values plus option limits,
 * image URLs and download entries, parsed by Moshi and parcelable. Both lists default to empty
 * rather than null.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FieldValue(
        var communityId: String? = null,
        var equipmentClsId: String? = null,
        var spaceId: String? = null,
        var display: String? = null,
        var optionLimit: OptionLimit? = null,
        var optionLimitArray: List<OptionLimitData>? = null,
        var imgUrls: MutableList<String> = arrayListOf(),
        var downloadData: List<DownloadItem> = emptyList()
) : Parcelable
