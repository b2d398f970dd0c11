/*
 * Carries one node record of an order: sixteen nullable text fields plus a mutable check flag, so
 * that it can travel through an Android Parcel. writeToParcel writes the strings and then the
 * flag. The nested Creator rebuilds a bean by reading the values back in that sequence. The static
 * CREATOR field exposes that Creator to the platform when a bean is unparcelled.
 */
package com.taldabex.property.crm.bean

import android.os.Parcel
import android.os.Parcelable


data class CrmNodeBean(
   val content :String?,
   val contentExt :String?,
   val createTime :String?,
   val creatorName :String?,
   val creatorUid :String?,
   val id :String?,
   val nodeId :String?,
   val nodeName :String?,
   val receiverName :String?,
   val receiverUid :String?,
   val orderId :String?,
   val result :String?,
   val tenantId :String?,
   val title :String?,
   val type :String?,
   val returnMemo :String?,
   var check :Boolean
): Parcelable {

    /**
     * Returns 0 because no field written below is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel fields have no names, only positions. Adding, removing or moving a write here
        // must be matched in createFromParcel, or values land in the wrong constructor slots.
        out.writeString(content)
        out.writeString(contentExt)
        out.writeString(createTime)
        out.writeString(creatorName)
        out.writeString(creatorUid)
        out.writeString(id)
        out.writeString(nodeId)
        out.writeString(nodeName)
        out.writeString(receiverName)
        out.writeString(receiverUid)
        out.writeString(orderId)
        out.writeString(result)
        out.writeString(tenantId)
        out.writeString(title)
        out.writeString(type)
        out.writeString(returnMemo)
        // The flag goes out as 1 for true and 0 for false; on the way back, any non-zero int
        // becomes true.
        out.writeInt(if (check) 1 else 0)
    }

    class Creator : Parcelable.Creator<CrmNodeBean> {
        // Fields are read back in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): CrmNodeBean {
            // Arguments are positional, so the sixteen readString calls map to content through
            // returnMemo in declaration order.
            return CrmNodeBean(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CrmNodeBean?> {
            // Returns an array of the given size with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmNodeBean> = Creator()
    }
}
