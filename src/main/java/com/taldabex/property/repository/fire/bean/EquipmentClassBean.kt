/*
 * Holds one node of an equipment classification tree. A Moshi-generated adapter reads it from
 * JSON, and it moves between Android components as a Parcelable. writeToParcel flattens the eight
 * string fields and the nested children into a Parcel. The secondary constructor, which CREATOR
 * calls, rebuilds them in the same order, so a whole subtree travels in one parcel.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EquipmentClassBean(
        var id: String? = null,
        var parentId: String? = null,
        var name: String? = null,
        var level: String? = null,
        var isLeaf: String? = null,
        var code: String? = null,
        var fullName: String? = null,
        var hasEquipment: String? = null,
        var children: List<EquipmentClassBean>? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them, so reordering either side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    // children: a presence flag, then the size and each child in turn
    if (parcel.readInt() == 0) {
        null
    } else {
        val size = parcel.readInt()
        val list = ArrayList<EquipmentClassBean>(size)
        var index = 0
        while (index != size) {
            // Each child is rebuilt recursively and reads its own strings and children before the
            // next sibling is read.
            list.add(CREATOR.createFromParcel(parcel))
            index++
        }
        list
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(level)
        parcel.writeString(isLeaf)
        parcel.writeString(code)
        parcel.writeString(fullName)
        parcel.writeString(hasEquipment)
        // Copied to a local so Kotlin can smart-cast the mutable property to non-null.
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a node with two leaf children writes its eight strings, then 1 and 2,
            // then eight strings and 0 for each child.
            parcel.writeInt(children.size)
            for (bean in children) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentClassBean> {
        override fun createFromParcel(parcel: Parcel): EquipmentClassBean {
            return EquipmentClassBean(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentClassBean?> {
            return arrayOfNulls(size)
        }
    }
}
