/*
 * Holds an equipment class record with an optional list of child entries and moves it through an
 * Android Parcel. writeToParcel writes the list, five strings and selectType in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must be changed
 * together. Each child is written inline through its own writeToParcel and read with
 * FmEquipmentClsChildBean.CREATOR, so no class name is stored.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable

data class FmEquipmentClsBean(
    var childList: ArrayList<FmEquipmentClsChildBean>? = null,
    var code: String? = "",
    var fullName: String? = "",
    var id: String? = "",
    var name: String? = "",
    var parentId: String? = "",
    var selectType: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable list: presence flag, then size and items
        childList.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                // The run calls only sequence the writes; a list of two children writes 1, then 2,
                // then each child's four strings.
                parcel.writeInt(1).run {
                    parcel.writeInt(list.size).run {
                        list.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        // The Creator reads these strings by position, so reordering them here misaligns every
        // later field.
        parcel.writeString(code)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentId)
        // selectType uses the same presence flag: 3 is written as 1 then 3, and null as a single
        // 0.
        selectType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1).run {
                    parcel.writeInt(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FmEquipmentClsBean> {
        override fun createFromParcel(parcel: Parcel): FmEquipmentClsBean {
            return FmEquipmentClsBean(
                parcel.readInt().let { i ->
                    if (i == 0) {
                        null
                    } else {
                        // Reads the size written after a nonzero flag and presizes the list before
                        // reading the items.
                        parcel.readInt().let { size ->
                            ArrayList<FmEquipmentClsChildBean>(size).apply {
                                for (x in 0 until size) {
                                    add(
                                        FmEquipmentClsChildBean.CREATOR.createFromParcel(parcel)
                                    )
                                }
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { i -> if (i != 0) parcel.readInt() else null }
            )
        }

        override fun newArray(size: Int): Array<FmEquipmentClsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FmEquipmentClsBean> = Creator()
    }
}
