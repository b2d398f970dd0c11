/*
 * Holds one CRM person record that can be passed between Android components as a Parcelable and
 * read from or written to JSON through Moshi, with identity resting on personId alone.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CrmPersonBean(val personId: String,
                         val personName: String?,
                         val skillGroupId: String?,
                         val roleId: String?,
                         val allLetter: String?,
                         var firstLetter: String?,
                         var pendingCount: String?,
                         var select: Boolean = false)
    : Parcelable {

    /**
     * Two beans with the same personId are equal even if name, counts or select differ, so sets
     * and list lookups treat them as one person.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CrmPersonBean) return false
        return (this === other) || this.personId == other.personId
    }

    override fun hashCode(): Int {
        return personId.hashCode()
    }

    override fun toString(): String {
        return "CrmPersonBean(personId=$personId, personName=$personName, skillGroupId=$skillGroupId, roleId=$roleId, allLetter=$allLetter, firstLetter=$firstLetter, pendingCount=$pendingCount, select=$select)"
    }
}
