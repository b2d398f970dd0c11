/*
 * Holds one equipment field as an id and its content. A Moshi-generated adapter reads it from
 * JSON, and it is passed between components as a Parcelable.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EquipmentFieldBean(
        var fieldId: String? = null,
        var fieldContent: String? = null
) : Parcelable {
    /**
     * Reads fieldId and then fieldContent, the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldId)
        parcel.writeString(fieldContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentFieldBean> {
        override fun createFromParcel(parcel: Parcel): EquipmentFieldBean {
            return EquipmentFieldBean(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentFieldBean?> {
            return arrayOfNulls(size)
        }
    }
}
