/*
 * Holds one form field's definition, current value and error state in a mutable data class that
 * Moshi's generated adapter reads from JSON and that Parcelize lets Android pass between
 * components.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a no-argument instance starts editable, not required and
 * without an error, with viewType -1 and itemType 1.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PrefabField(
    var standardClsId: String? = null,
    var name: String? = null,
    var field: String? = null,
    var fieldId: String? = null,
    var sortCode: String? = null,
    var required: Boolean = false,
    var type: String? = null,
    var typeDesc: String? = null,
    var optionValue: String? = null,
    var viewType: Int = -1,
    var fieldValue: FieldValue? = null,
    var canEdit: Boolean = true,
    var showEdit: Boolean = false,
    var itemType: Int = 1, //1 item ，2 image
    var showError: Boolean = false,
    var errorMsg: String? = null
) : Parcelable
