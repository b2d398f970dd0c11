/*
 * Picker option pairing a nullable type code with a display name, parcelled by hand so that a null
 * type survives the round trip.
 */
package com.taldabex.property.fm.bean

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import androidx.annotation.Keep

@Keep
data class FmIntervalTypeBean(
    val type: Int?,
    val name: String
) : Parcelable, IPickerViewData {

    /**
     * The picker wheel shows the name.
     */
    override fun getPickerViewText() = name

    // A null type is written as a 0 flag; otherwise a 1 flag precedes the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(name)
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents()=0

    class Creator : Parcelable.Creator<FmIntervalTypeBean> {
        override fun createFromParcel(parcel: Parcel): FmIntervalTypeBean {
            // Reads in write order: the flag, then the type only if the flag is non-zero, then the
            // name; a null name throws.
            return FmIntervalTypeBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FmIntervalTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FmIntervalTypeBean> = Creator()
    }
}
