/*
 * Carries one node of an equipment tree (class, space and tree-node fields, plus nested children)
 * and turns it into an Android Parcel and back. writeToParcel writes the nine strings in
 * declaration order, then the children, then showOnOffline. The Parcel constructor, reached
 * through CREATOR, must read the values back in exactly that order.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList


data class CrmEquipmentBean(
    var equipmentClsId: String? = null,
    var equipmentClsName: String? = null,
    var id: String? = null,
    var parentId: String? = null,
    var spaceId: String? = null,
    var spaceName: String? = null,
    var treeNodeId: String? = null,
    var treeNodeName: String? = null,
    var treeNodeType: String? = null,
    var children: ArrayList<CrmEquipmentBean>? = null,
    var showOnOffline: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null list
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<CrmEquipmentBean>().apply {
                // Reads the count written by writeToParcel, then rebuilds each child recursively
                // through CREATOR, so the whole subtree is restored.
                repeat(parcel.readInt()) {
                    CrmEquipmentBean.CREATOR.createFromParcel(parcel).apply {
                        add(this)
                    }
                }
            }
        },
        // a leading 0 marks a null value
        parcel.readInt().run {
            // A flag of 0 gives null; otherwise the next int decides the value, so flag 1 followed
            // by 0 gives false.
            if (this == 0) {
                return@run null
            }
            (parcel.readInt() != 0)
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equipmentClsId)
        parcel.writeString(equipmentClsName)
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(spaceId)
        parcel.writeString(spaceName)
        parcel.writeString(treeNodeId)
        parcel.writeString(treeNodeName)
        parcel.writeString(treeNodeType)
        // Writes flag 1, the size, then each child in list order; an empty list still writes flag
        // 1 and size 0, so it comes back empty, not null.
        children?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: {
            parcel.writeInt(0)
        }.invoke()
        // Writes two ints for a value and a single 0 for null, which matches the flag check in the
        // Parcel constructor.
        showOnOffline?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: {
            parcel.writeInt(0)
        }.invoke()
    }

    companion object CREATOR : Parcelable.Creator<CrmEquipmentBean> {
        override fun createFromParcel(parcel: Parcel): CrmEquipmentBean {
            return CrmEquipmentBean(parcel)
        }

        override fun newArray(size: Int): Array<CrmEquipmentBean?> {
            return arrayOfNulls(size)
        }
    }
}
