/*
 * Holds three string identifiers for a fee item and passes them through a Parcel, writing and
 * reading them in one fixed order. Equality, hashing and the text form are spelled out over all
 * three properties.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeeItem(
        val feeItemId: String,
        val feeItemName: String,
        val id: String) : Parcelable {
    /**
     * Reads the three strings back in write order; all are non-null, so a null in the parcel fails
     * at !!.
     */
    class Creator : Parcelable.Creator<FeeItem> {
        override fun createFromParcel(parcel: Parcel) = FeeItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<FeeItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeItem> = Creator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FeeItem -> return false
            feeItemId != other.feeItemId -> return false
            feeItemName != other.feeItemName -> return false
            id != other.id -> return false
        }
        return true
    }

    /**
     * Example: FeeItem("a","b","c") gives 97, then 31*97+98=3105, then 31*3105+99=96354.
     */
    override fun hashCode(): Int {
        var result = feeItemId.hashCode()
        result = 31 * result + feeItemName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeeItem(feeItemId=$feeItemId, feeItemName=$feeItemName, id=$id)"
    }

    /**
     * The order here must match the reads in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feeItemId)
        parcel.writeString(feeItemName)
        parcel.writeString(id)
    }
}
