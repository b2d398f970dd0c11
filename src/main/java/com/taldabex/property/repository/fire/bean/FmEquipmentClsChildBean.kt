/*
 * Holds one child entry of an equipment class as four nullable strings and moves it through a
 * Parcel. writeToParcel and Creator.createFromParcel handle the fields in the same positional
 * order, and the parent bean calls both directly to embed children inline.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable

data class FmEquipmentClsChildBean(
    var id: String? = "",
    var name: String? = "",
    var viewState: String? = null,
    var viewStateDesc: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are needed because writeString and readString carry null themselves,
        // so a null viewState survives the round trip.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(viewState)
        parcel.writeString(viewStateDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FmEquipmentClsChildBean> {
        override fun createFromParcel(parcel: Parcel): FmEquipmentClsChildBean {
            return FmEquipmentClsChildBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FmEquipmentClsChildBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FmEquipmentClsChildBean> = Creator()
    }
}
