/*
 * Parcelable status code with a display name and a select flag, unselected by default.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CrmDelayTimeBean(var status: Int, var name: String, var select: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
