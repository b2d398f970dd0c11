/*
 * Carries one room's building, unit, floor and community fields, plus its occupants, between
 * Android components as a Parcelable. writeToParcel writes every field in declaration order, and
 * the CREATOR companion reads them back in that same order as constructor arguments, so the two
 * sides must change together. The nullable community, the floor sort Int and the occupant list are
 * each preceded by a 0/1 presence flag.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class CrmRoomBean(
        var alias: String?,
        var buildArea: String?,
        var buildingId: String?,
        var buildingName: String?,
        var buildingNo: String?,
        var communityDTO: CrmCommunityBean?,
        var communityGroupId: String?,
        var communityGroupNo: String?,
        var communityId: String?,
        var communityName: String?,
        var communityNo: String?,
        var floorId: String?,
        var floorName: String?,
        var floorNo: String?,
        var floorSort: Int?,
        var houseCode: String?,
        var houseId: String?,
        var houseNo: String?,
        var name: String?,
        var occupantDetailRespDTOS: ArrayList<CrmOccupantBean>?,
        var qrCodeUrl: String?,
        var remark: String?,
        var unitId: String?,
        var unitName: String?,
        var unitNo: String?
) : CrmHouseInfoBean() {
    companion object CREATOR : Parcelable.Creator<CrmRoomBean> {
        override fun createFromParcel(parcel: Parcel): CrmRoomBean {
            // Kotlin evaluates arguments left to right, so each read here pairs with the matching
            // write in writeToParcel. Adding or reordering a field on only one side shifts every
            // later value.
            return CrmRoomBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<CrmCommunityBean>().createFromParcel(parcel),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<CrmOccupantBean>().apply {
                        // The count is read once, when the range is built. For example, flag 1 and
                        // count 2 are followed by two occupant records.
                        for (i in 0 until parcel.readInt()) {
                            add(CrmOccupantBean.CREATOR.createFromParcel(parcel))
                        }
                    }, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CrmRoomBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(alias)
            writeString(buildArea)
            writeString(buildingId)
            writeString(buildingName)
            writeString(buildingNo)
            if (communityDTO == null) writeInt(0) else {
                writeInt(1)
                communityDTO?.writeToParcel(parcel, flags)
            }
            writeString(communityGroupId)
            writeString(communityGroupNo)
            writeString(communityId)
            writeString(communityName)
            writeString(communityNo)
            writeString(floorId)
            writeString(floorName)
            writeString(floorNo)
            // A null floorSort writes only 0. A floorSort of 3 writes 1 then 3, so the reader
            // knows whether a second int follows.
            if (floorSort == null) writeInt(0) else {
                writeInt(1)
                writeInt(floorSort!!)
            }
            writeString(houseCode)
            writeString(houseId)
            writeString(houseNo)
            writeString(name)
            // An empty list writes 1 then 0 and is read back as an empty list, not null.
            if (occupantDetailRespDTOS == null) writeInt(0) else {
                writeInt(1)
                writeInt(occupantDetailRespDTOS!!.size)
                occupantDetailRespDTOS!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(qrCodeUrl)
            writeString(remark)
            writeString(unitId)
            writeString(unitName)
            writeString(unitNo)
        }
    }
}
