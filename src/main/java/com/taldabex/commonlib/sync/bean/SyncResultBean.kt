/*
 * Carries a parcelable sync outcome for one source: whether the source was synced and whether the
 * sync was interrupted. The writer and Creator exchange one string, then two ints, in that fixed
 * order.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SyncResultBean(
        val source: String,
        val syncResult: Boolean, // 为true代表同步过了，不是为true代表没同步
        val syncInterrupt: Boolean = false
) : Parcelable {
    /**
     * Returning 0 reports that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(source)
        // Booleans are written as ints, 1 for true and 0 for false.
        writeInt((if (syncResult) 1 else 0))
        writeInt((if (syncInterrupt) 1 else 0))
    }

    class Creator : Parcelable.Creator<SyncResultBean> {
        override fun createFromParcel(source: Parcel): SyncResultBean =
            with(source) {
                // A null source string throws here through !!, and any nonzero int reads back as
                // true.
                SyncResultBean(
                        source = readString()!!,
                        syncResult = readInt() != 0,
                        syncInterrupt = readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<out SyncResultBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncResultBean> = Creator()
    }
}
