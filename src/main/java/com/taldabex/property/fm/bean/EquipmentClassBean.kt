/*
 * A node in a nested tree of equipment categories, with eight nullable string fields and an
 * optional list of child nodes. It can be decoded with Moshi and passed as an Android Parcel.
 * writeToParcel writes the strings in declaration order, then the children.
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must change
 * together.
 */
package com.taldabex.property.fm.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EquipmentClassBean(
        var id: String? = null,  //设备分类ID
        var parentId: String? = null, //父级ID
        var name: String? = null,  //设备分类名称
        var level: String? = null, //分类级别
        var isLeaf: String? = null, //是否叶子分类
        var code: String? = null, //编号
        var fullName: String? = null, //全名
        var hasEquipment: String? = null,
        var children: MutableList<EquipmentClassBean>? = null //子集
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(parentId)
        out.writeString(name)
        out.writeString(level)
        out.writeString(isLeaf)
        out.writeString(code)
        out.writeString(fullName)
        out.writeString(hasEquipment)
        // The 0/1 flag keeps a null list distinct from an empty one. Two children are written as
        // 1, 2, then each child's full record in turn.
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children!!.size)
            for (bean in this.children!!) {
                bean.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquipmentClassBean> = Creator()
    }

    class Creator : Parcelable.Creator<EquipmentClassBean> {
        override fun createFromParcel(parcel: Parcel): EquipmentClassBean {
            return EquipmentClassBean(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<EquipmentClassBean>().apply {
                        // Reads the count, then calls itself once per child, so a tree of any
                        // depth is rebuilt in the order it was written.
                        repeat(parcel.readInt()) { add(createFromParcel(parcel)) }
                    }
            )
        }

        override fun newArray(size: Int): Array<EquipmentClassBean?> {
            return arrayOfNulls(size)
        }
    }

}
