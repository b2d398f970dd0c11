/*
 * Parcelable pairing an integer value with a name, plus a mutable select flag defaulting to false.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderIntervalTypeBean(
        var value: Int,
        var name: String,
        var select: Boolean = false
) : Parcelable
