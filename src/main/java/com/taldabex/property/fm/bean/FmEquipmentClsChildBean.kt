/*
 * Parcelable holder for one equipment category child: its id, name, view state and that state's
 * description.
 */
package com.taldabex.property.fm.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FmEquipmentClsChildBean(
    var id: String? = "",
    var name: String? = "",
    var viewState : String? = null,
    var viewStateDesc : String? = null
) : Parcelable
