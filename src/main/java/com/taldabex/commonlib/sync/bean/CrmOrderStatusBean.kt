/*
 * Pairs an integer order status with an optional name and a selection flag, and parcels them in
 * the order status, name, select. CREATOR reads the fields back in that exact order.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable

data class CrmOrderStatusBean(
        var status: Int,
        var name: String? = null,
        var select: Boolean = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelNonNull: Parcel, flags: Int) {
        parcelNonNull.run {
            writeInt(status)
            writeString(name)
            // The flag is written as 1 or 0, and readInt() != 0 restores it. For example, true is
            // written as 1 and read back as true.
            writeInt((if(select) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmOrderStatusBean> = object : Parcelable.Creator<CrmOrderStatusBean> {
            override fun createFromParcel(source: Parcel): CrmOrderStatusBean = CrmOrderStatusBean(
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<CrmOrderStatusBean?> = arrayOfNulls(size)
        }
    }
}
