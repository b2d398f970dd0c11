/*
 * Represents a CRM project as a tree node that Android can pass through a Parcel.
 * CREATOR.createFromParcel reads the fields in exactly the order writeToParcel writes them, so
 * both must change together. The Int fields isOccupy and isOfficial are written as a presence flag
 * followed by the value. Children are written as a flag, then a count, then each child's full
 * block, recursively.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *描述：crm项目
 */
@Keep
data class CrmProjectBean(
    val hierarchyName: String?,
    val id: String,
    val isOccupy: Int?,
    val isOfficial: Int?,
    val name: String?,
    val parentName: String?,
    val standardClsName: String?,
    val children: ArrayList<CrmProjectBean>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CrmProjectBean> {
        override fun createFromParcel(parcel: Parcel): CrmProjectBean {
            val hierarchyName = parcel.readString()
            // The read order follows writeToParcel, which puts hierarchyName before id. id must be
            // a non-null string, or the !! throws.
            val id = parcel.readString()!!
            // nullable values are preceded by a presence flag
            val isOccupy = if(parcel.readInt() == 0) null else parcel.readInt()
            val isOfficial = if(parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val parentName = parcel.readString()
            val standardClsName = parcel.readString()
            var children: ArrayList<CrmProjectBean>? = null
            if(parcel.readInt() != 0){
                // The count comes before the children, so the list can be sized up front. A null
                // list and an empty list stay distinct: the first is flag 0, the second is flag 1
                // with count 0.
                val size = parcel.readInt()
                children = ArrayList(size)
                for (i in 0 until size){
                    children.add(createFromParcel(parcel))
                }
            }
            return CrmProjectBean(hierarchyName, id, isOccupy, isOfficial, name, parentName, standardClsName, children)
        }

        override fun newArray(size: Int): Array<CrmProjectBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hierarchyName)
        parcel.writeString(id)
        if(isOccupy == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isOccupy!!)
        }
        if(isOfficial == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isOfficial!!)
        }
        parcel.writeString(name)
        parcel.writeString(parentName)
        parcel.writeString(standardClsName)
        if(children == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            for (i in children!!){
                i.writeToParcel(parcel, flags)
            }
        }
    }
}
