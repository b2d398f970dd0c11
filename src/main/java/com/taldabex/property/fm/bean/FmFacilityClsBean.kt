/*
 * Describes a facility classification node that holds nested nodes of its own type in children and
 * second-level entries in publicArea2LevelList. It can be sent as a Parcel and is marked for Moshi
 * adapter generation. writeToParcel and createFromParcel share one layout: four strings, then a
 * presence flag before each nullable value or list. Lists are written as a size followed by their
 * items.
 */
package com.taldabex.property.fm.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class FmFacilityClsBean(
    var id: String? = null,
    var name: String? = null,
    var level: String? = null,
    var path: String? = null,
    var selectType: Int? = 0,//是否选中
    var children: ArrayList<FmFacilityClsBean>? = null, //一级
    var publicArea2LevelList: ArrayList<FmFacilityClsChildBean>? = null//二级
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(level)
        parcel.writeString(path)
        // A 0 flag stands for null; otherwise 1 precedes the value, so a null selectType and a
        // selectType of 0 stay distinct.
        if (selectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectType!!)
        }
        // Example: two children give 1, 2, then each child's full layout in turn, nested lists
        // included.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            for (child in children!!) {
                child.writeToParcel(parcel, flags)
            }
        }
        if (publicArea2LevelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(publicArea2LevelList!!.size)
            for (area in publicArea2LevelList!!) {
                area.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FmFacilityClsBean> {
        /**
         * Reads must follow the write order exactly; a mismatch shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): FmFacilityClsBean {
            val id = parcel.readString()
            val name = parcel.readString()
            val level = parcel.readString()
            val path = parcel.readString()
            val selectType = if (parcel.readInt() == 0) null else parcel.readInt()
            var children: ArrayList<FmFacilityClsBean>? = null
            if (parcel.readInt() != 0) {
                val childrenSize = parcel.readInt()
                children = ArrayList(childrenSize)
                for (i in 0 until childrenSize) {
                    // Recurses through the same creator, mirroring the recursive writes, so
                    // decoding goes as deep as the nesting of children.
                    children.add(FmFacilityClsBean.createFromParcel(parcel))
                }
            }
            var childen: ArrayList<FmFacilityClsChildBean>? = null
            if (parcel.readInt() != 0) {
                val areaSize = parcel.readInt()
                childen = ArrayList(areaSize)
                for (i in 0 until areaSize) {
                    // Second-level items are written by their own writeToParcel and read back
                    // through the creator parcelize provides.
                    childen.add(parcelableCreator<FmFacilityClsChildBean>().createFromParcel(parcel))
                }
            }
            return FmFacilityClsBean(id, name, level, path, selectType, children, childen)
        }

        override fun newArray(size: Int) = arrayOfNulls<FmFacilityClsBean>(size)
    }
}
