/*
 * Holds six nullable string properties, all defaulting to null, in a data class that Moshi reads
 * through a generated adapter and that @Parcelize makes Parcelable.
 */
package com.taldabex.property.fm.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FmFacilityClsChildBean(
    var id: String? = null,//公区ID
    var name: String? = null,//公区名称
    var publicAreaTypeNamePath: String?=null,
    var publicAreaId: String? = null,
    var position: String? = null,
    var communityId: String? = null
):Parcelable
