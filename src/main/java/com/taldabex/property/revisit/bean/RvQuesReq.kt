/*
 * Packs an order id and a visit id into a Parcel so the request can pass between Android
 * components, with both strings written and read in the same order.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RvQuesReq(
        var orderId: String? = null,
        var visitId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(visitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RvQuesReq> = Creator()
    }

    class Creator : Parcelable.Creator<RvQuesReq> {
        override fun createFromParcel(parcel: Parcel): RvQuesReq {
            // Reads orderId first, then visitId, matching writeToParcel; a null string comes back
            // as null.
            return RvQuesReq(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RvQuesReq?> {
            return arrayOfNulls(size)
        }
    }
}
