/*
 * Open Parcelable base that gives subclasses select and showEmpty flags, both false unless set.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class CrmHouseInfoBean(
    var select: Boolean = false,
    var showEmpty: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
