/*
 * Holds one named field with its content, a show flag that defaults to false, an optional view
 * state with a description, and a field id.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize creates the Parcelable code, and Moshi creates a JSON adapter for the constructor.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FmEquipmentFieldBean(
    var name: String?, var fieldContent: String?,
    var showStatus: Boolean = false,
    var viewState: String? = null, var viewStateDesc: String? = null,
    var fieldId: String? = null
) : Parcelable
