/*
 * A parcelable base class that gives option beans a mutable check flag, false by default.
 */
package com.taldabex.property.mine.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class MineUserBaseBean : Parcelable {
    var check: Boolean = false

    override fun describeContents(): Int {
        return 0
    }
}
