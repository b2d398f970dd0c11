/*
 * Holds the finished, total and up-to-standard counts for a space order and passes them across
 * Android components as a Parcelable, writing and reading the three ints in one fixed order.
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 空间工单-完成标准数量
 */
data class SpaceStandardCount(
        /**
         * 已完成数量
         */
        var finishedCount: Int = 0,
        /**
         * 标准项总数
         */
        var totalCount: Int = 0,

        /**
         * 达标数
         */
        var upToStandardCount: Int = 0

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceStandardCount> = Creator()
    }

    class Creator : Parcelable.Creator<SpaceStandardCount> {
        /**
         * Reads the ints in the same order writeToParcel writes them. Because all three are ints,
         * reordering lines on only one side would silently swap counts instead of failing.
         */
        override fun createFromParcel(source: Parcel): SpaceStandardCount = SpaceStandardCount(
                finishedCount = source.readInt()
                , totalCount = source.readInt()
                , upToStandardCount = source.readInt()
        )

        override fun newArray(size: Int): Array<SpaceStandardCount?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(finishedCount)
        dest.writeInt(totalCount)
        dest.writeInt(upToStandardCount)
    }
}
