/*
 * Holds one saved search string, serialisable to JSON through the generated Moshi adapter and
 * passable in Bundles as a Parcelable.
 */
package com.taldabex.property.phonebook.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHistory(
    var searchKey: String = ""
) : Parcelable {
    /**
     * Must read fields in the order writeToParcel writes them; a null string here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistory> {
        override fun createFromParcel(parcel: Parcel): SearchHistory {
            return SearchHistory(parcel)
        }

        override fun newArray(size: Int): Array<SearchHistory?> {
            return arrayOfNulls(size)
        }
    }

}
