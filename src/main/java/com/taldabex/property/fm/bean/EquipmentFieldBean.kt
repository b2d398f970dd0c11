/*
 * Pairs a field id with its content as a value that Moshi can decode and that can be passed as an
 * Android Parcel, writing both strings to the parcel in declaration order.
 */
package com.taldabex.property.fm.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EquipmentFieldBean(
        var fieldId: String? = null, //字段Id
        var fieldContent:String? = null //字段内容
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fieldId)
        out.writeString(fieldContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquipmentFieldBean> = Creator()
    }
    class Creator : Parcelable.Creator<EquipmentFieldBean> {
        /**
         * Reads fieldId first and fieldContent second, matching the order in writeToParcel;
         * changing either order alone would swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): EquipmentFieldBean {
            return EquipmentFieldBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EquipmentFieldBean?> {
            return arrayOfNulls(size)
        }
    }
}
