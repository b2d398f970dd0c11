/*
 * Describes one entry under a facility class node, linked to a public area by publicAreaId and to
 * a community by communityId.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each field may be null and defaults to null, so a missing value is stored as null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FmFacilityClsChildBean(
    var id: String? = null,
    var name: String? = null,
    var publicAreaTypeNamePath: String? = null,
    var publicAreaId: String? = null,
    var position: String? = null,
    var communityId: String?=null
) : Parcelable
