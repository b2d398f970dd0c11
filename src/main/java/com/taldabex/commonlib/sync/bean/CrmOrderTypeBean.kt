/*
 * Represents a CRM work-order type as a tree node that Android can pass through a Parcel.
 * writeToParcel writes the fields in one fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so any field that is added, removed or moved must change in both. Nullable
 * Boolean and Int fields are written as a presence flag followed by the value. Children are
 * written recursively, depth-first, after a presence flag and a count.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *描述：crm工单类型
 */
@Keep
data class CrmOrderTypeBean(
    var id: String,
    var parentId: String? = null,
    var rootId: String? = null,
    var weight: String? = null,
    var name: String? = null,
    var state: Boolean? = null,
    var type: String? = null,
    var upgrade: Boolean = false,
    var children: ArrayList<CrmOrderTypeBean>? = null,
    var select: Boolean = false,
    var isReturnPool: Int? = 1
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CrmOrderTypeBean> {
        override fun createFromParcel(parcel: Parcel): CrmOrderTypeBean {
            // id is non-null and writeToParcel always writes it, so the !! throws only if the
            // parcel holds a null string at this position.
            val id = parcel.readString()!!
            val parentId = parcel.readString()
            val rootId = parcel.readString()
            val weight = parcel.readString()
            val name = parcel.readString()
            // nullable values are preceded by a presence flag
            val state = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val type = parcel.readString()
            val upgrade = parcel.readInt() != 0
            var children: ArrayList<CrmOrderTypeBean>? = null
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                children = ArrayList(size)
                for (i in 0 until size){
                    // Each recursive call consumes one child's whole field block, including that
                    // child's own children, which matches the depth-first writes in writeToParcel.
                    children.add(createFromParcel(parcel))
                }
            }
            val select = parcel.readInt() != 0
            // A flag of 0 gives null here, not the constructor default of 1, so an explicit null
            // survives the round trip.
            val isReturnPool = if(parcel.readInt() == 0) null else parcel.readInt()
            return CrmOrderTypeBean(id, parentId, rootId, weight, name, state, type, upgrade, children, select, isReturnPool)
        }

        override fun newArray(size: Int): Array<CrmOrderTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(rootId)
        parcel.writeString(weight)
        parcel.writeString(name)
        if(state == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (state!!) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeInt(if (upgrade) 1 else 0)
        if(children == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count is written before the children so the reader knows how many recursive
            // reads to make.
            parcel.writeInt(children!!.size)
            for (i in children!!){
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (select) 1 else 0)
        if(isReturnPool == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isReturnPool!!)
        }
    }
}
