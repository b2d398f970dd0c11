/*
 * Carries one labeled field of an equipment detail, with its display flag and view state, as JSON
 * or as a Parcel. writeToParcel and CREATOR are a pair: each value is read back in the position it
 * was written, so the two must change together.
 */
package com.taldabex.property.fm.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

/**
 * 设备详情字段内容
 */
@Keep
@JsonClass(generateAdapter = true)
data class FmEquipmentFieldBean(
    var name: String?,
    var fieldContent: String?,
    var showStatus: Boolean = false,
    var viewState: String? = null,
    var viewStateDesc: String? = null,
    var fieldId: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(fieldContent)
        // Boolean goes out as 1 or 0; createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (showStatus) 1 else 0)
        parcel.writeString(viewState)
        parcel.writeString(viewStateDesc)
        parcel.writeString(fieldId)
    }

    companion object CREATOR : Parcelable.Creator<FmEquipmentFieldBean> {
        /**
         * Argument order here must follow the write order above, or values land in the wrong
         * properties.
         */
        override fun createFromParcel(parcel: Parcel) = FmEquipmentFieldBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FmEquipmentFieldBean>(size)
    }
}
