/*
 * Carries one space order item through an Android Parcel. writeToParcel and createFromParcel must
 * use the same field order. The nullable finishTime and the standard list are each preceded by an
 * int flag, where 0 means null and 1 means present. Strings are written directly. List elements go
 * through SpaceOrderItemStandard's own writeToParcel and CREATOR.
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class SpaceOrderItem(
    var finishTime: Long?,
    val handlerId: String?,
    val handlerName: String?,
    val id: String?,
    var qrCode: String? = null,
    val orderId: String,
    var resultState: Int,
    val spaceDesc: String?,
    val spaceId: String?,
    val spaceName: String?,
    val spaceOrderItemStandardList: ArrayList<SpaceOrderItemStandard>? = arrayListOf(),
    var fileName: String? = null
) : Parcelable {

    /**
     * Parcelable needs the static CREATOR, so the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<SpaceOrderItem> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SpaceOrderItem(
                readInt().let { if (it == 0) null else readLong() },
                readString(),
                readString(),
                readString(),
                readString(),
                readString()!!,
                readInt(),
                readString(),
                readString(),
                readString(),
                readInt().let { if (it == 0) null else arrayListOf<SpaceOrderItemStandard>().also { list -> repeat(readInt()) { list.add(SpaceOrderItemStandard.CREATOR.createFromParcel(parcel)) } } },
                readString()
            )
        }

        override fun newArray(size: Int): Array<SpaceOrderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (finishTime == null) writeInt(0) else {
            writeInt(1)
            writeLong(finishTime!!)
        }
        writeString(handlerId)
        writeString(handlerName)
        writeString(id)
        writeString(qrCode)
        writeString(orderId)
        writeInt(resultState)
        writeString(spaceDesc)
        writeString(spaceId)
        writeString(spaceName)
        // A null list writes only 0, while an empty list writes 1 and then 0, so it reads back as
        // empty rather than null.
        if (spaceOrderItemStandardList == null) writeInt(0) else{
            writeInt(1)
            writeInt(spaceOrderItemStandardList.size)
            spaceOrderItemStandardList.forEach { it.writeToParcel(parcel,flags) }
        }
        // fileName is last in both methods; any new field must keep the two orders in step.
        writeString(fileName)
    }
}
