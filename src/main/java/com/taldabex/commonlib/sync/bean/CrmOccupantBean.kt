/*
 * Holds one occupant record as thirteen nullable strings and moves it through an Android Parcel.
 * writeToParcel writes every constructor property in declaration order, and CREATOR rebuilds the
 * bean by reading the same thirteen strings back positionally. The write list, the read list and
 * the constructor order must therefore stay aligned.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable

data class CrmOccupantBean(
        var buildingId: String?,

        var expirationDateEnd: String?,

        var expirationDateStart: String?,

        var floorId: String?,

        var houseId: String?,

        var id: String?,

        var occupantId: String?,

        var personId: String?,

        var phone: String?,

        var propertyName: String?,

        var remark: String?,

        var secondPhone: String?,

        var unitId: String?
) : CrmHouseInfoBean() {

    /**
     * The order of these writes is the wire format. createFromParcel passes values to the
     * constructor by position, so adding or moving a field here without the same change there
     * shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcelNonNull: Parcel, flags: Int) {
        parcelNonNull.writeString(buildingId)
        parcelNonNull.writeString(expirationDateEnd)
        parcelNonNull.writeString(expirationDateStart)
        parcelNonNull.writeString(floorId)
        parcelNonNull.writeString(houseId)
        parcelNonNull.writeString(id)
        parcelNonNull.writeString(occupantId)
        parcelNonNull.writeString(personId)
        parcelNonNull.writeString(phone)
        parcelNonNull.writeString(propertyName)
        parcelNonNull.writeString(remark)
        parcelNonNull.writeString(secondPhone)
        parcelNonNull.writeString(unitId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmOccupantBean> = object : Parcelable.Creator<CrmOccupantBean> {
            // Each readString fills the next constructor slot. A null written by writeString comes
            // back as null, so missing values survive the round trip.
            override fun createFromParcel(source: Parcel): CrmOccupantBean = CrmOccupantBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            // Android uses this to allocate typed arrays when it unparcels lists of these beans.
            // Every slot starts as null.
            override fun newArray(size: Int): Array<CrmOccupantBean?> {
                return arrayOfNulls<CrmOccupantBean>(size)
            }
        }
    }
}
