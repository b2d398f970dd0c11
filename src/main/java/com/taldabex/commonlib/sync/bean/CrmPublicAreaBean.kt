/*
 * Flattens a tree of area nodes into an Android Parcel and rebuilds it. writeToParcel writes four
 * strings, then the children recursively, and CREATOR reads them back in exactly that order, so
 * any change to one side must be matched on the other.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import androidx.annotation.Keep

@Keep
data class CrmPublicAreaBean(
    var id:String?,
    var parentId:String?,
    var treeNodeId:String?,
    var treeNodeName:String?,
    var children:ArrayList<CrmPublicAreaBean>?
):CrmHouseInfoBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(parentId)
        out.writeString(treeNodeId)
        out.writeString(treeNodeName)
        // A leading 0/1 flag marks whether the children list is null
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = children!!.size
            out.writeInt(size)
            for (i in 0 until size) {
                // Each child's record is written inline, depth-first, with no separator between
                // siblings.
                children!![i].writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CrmPublicAreaBean> {
        override fun createFromParcel(parcel: Parcel): CrmPublicAreaBean {
            val id = parcel.readString()
            val parentId = parcel.readString()
            val treeNodeId = parcel.readString()
            val treeNodeName = parcel.readString()
            // Reads the null flag written before the children.
            val children: ArrayList<CrmPublicAreaBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CrmPublicAreaBean>(size).apply {
                    for (i in 0 until size) {
                        // Recursion reads one child's whole subtree before its next sibling. For
                        // example, a parent with children A and B, where A has one child, reads
                        // as: parent, 1, 2, A, 1, 1, grandchild, 0, B, 0.
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return CrmPublicAreaBean(
                id,
                parentId,
                treeNodeId,
                treeNodeName,
                children
            )
        }

        override fun newArray(size: Int): Array<CrmPublicAreaBean?> = arrayOfNulls(size)

    }
}
