/*
 * Carries an option's number, type and checked flag through an Android Parcel. writeToParcel
 * writes both strings and then the flag, and Creator reads them back in that same order, so any
 * field change must keep the two sides aligned.
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

data class OptionsDto(
    val optionNum: String?,
    var type: String?,
    var check: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionNum)
        parcel.writeString(type)
        // The flag travels as an int, so createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (check) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptionsDto> {
        override fun createFromParcel(parcel: Parcel): OptionsDto {
            return OptionsDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OptionsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsDto> = Creator()
    }
}
