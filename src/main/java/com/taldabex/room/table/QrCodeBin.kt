/*
 * Carries a QR code's status, modules and code text. It converts to JSON through a generated Moshi
 * adapter and passes between Android components as a Parcelable.
 */
package com.taldabex.room.table

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrCodeBin(
    val codeStatus: Int,
    val modules: String?,
    val qrCode: String?
) : Parcelable {
    /**
     * Values must be read in the order writeToParcel writes them: status, then modules, then code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString() ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codeStatus)
        parcel.writeString(modules)
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeBin> {
        override fun createFromParcel(parcel: Parcel): QrCodeBin {
            return QrCodeBin(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeBin?> {
            return arrayOfNulls(size)
        }
    }
}
