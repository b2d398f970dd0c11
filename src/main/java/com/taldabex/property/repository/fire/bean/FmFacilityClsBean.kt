/*
 * Forms a tree of facility classes: each node has nested nodes of the same type in children and a
 * separate list of FmFacilityClsChildBean entries.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a node can be built empty; Parcelize writes the nested lists
 * along with it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FmFacilityClsBean(
    var id: String? = null, var name: String? = null,
    var level: String? = null, var path: String? = null,
    var selectType: Int? = 0,
    var children: ArrayList<FmFacilityClsBean>? = null, var publicArea2LevelList: ArrayList<FmFacilityClsChildBean>? = null
) : Parcelable
