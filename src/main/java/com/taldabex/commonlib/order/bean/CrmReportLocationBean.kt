/*
 * Holds one location record of twenty properties and passes it between Android components through
 * a Parcel. writeToParcel writes the properties in declaration order, and Creator.createFromParcel
 * reads them back by position in that same order, so both lists must change together. Equality,
 * hashing and the text form are written out by hand over all twenty properties instead of being
 * left to the data class. Every property is a var with a default, so an instance can be built
 * empty and filled in later.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CrmReportLocationBean(
        var communityid: String = "",
        var communityname: String = "",
        var buildid: String = "",
        var buildname: String = "",
        var roomid: String = "",
        var roomname: String = "",
        var roomcode: String = "",
        var occupantId: String? = "",
        var occupantname: String? = "",
        var public: Int = 0,
        var chooseType: Int = 1,
        var linkType: String = "",
        var phone: String? = "",
        var unitname: String = "",
        var unitId: String = "",
        var beuserid: String = "",
        var publicName: String? = "",
        var publicId: String? = "",
        var publicCode: String? = "",
        var informAddress: String? = ""
) : Parcelable {
    /**
     * Rebuilds an instance from a Parcel by reading in exactly the order writeToParcel wrote. The
     * !! is used only for properties declared non-null, so a null found at one of those positions
     * throws NullPointerException here.
     */
    class Creator : Parcelable.Creator<CrmReportLocationBean> {
        /**
         * Arguments are positional, so a new property needs a read inserted at the same index as
         * its write. A misplaced readInt would consume the wrong bytes and shift every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel) = CrmReportLocationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        /**
         * The framework uses this when unparceling arrays; slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<CrmReportLocationBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmReportLocationBean> = Creator()
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Compares all twenty properties in declaration order and returns false at the first
     * difference; for the nullable properties, null and "" count as different.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CrmReportLocationBean -> return false
            communityid != other.communityid -> return false
            communityname != other.communityname -> return false
            buildid != other.buildid -> return false
            buildname != other.buildname -> return false
            roomid != other.roomid -> return false
            roomname != other.roomname -> return false
            roomcode != other.roomcode -> return false
            occupantId != other.occupantId -> return false
            occupantname != other.occupantname -> return false
            public != other.public -> return false
            chooseType != other.chooseType -> return false
            linkType != other.linkType -> return false
            phone != other.phone -> return false
            unitname != other.unitname -> return false
            unitId != other.unitId -> return false
            beuserid != other.beuserid -> return false
            publicName != other.publicName -> return false
            publicId != other.publicId -> return false
            publicCode != other.publicCode -> return false
            informAddress != other.informAddress -> return false
        }
        return true
    }

    /**
     * Folds the same twenty properties that equals compares with the usual multiplier 31, so equal
     * objects always hash alike. Int properties are added directly, and a null string adds 0, the
     * same as "" because "".hashCode() is 0.
     */
    override fun hashCode(): Int {
        var result = communityid.hashCode()
        result = 31 * result + communityname.hashCode()
        result = 31 * result + buildid.hashCode()
        result = 31 * result + buildname.hashCode()
        result = 31 * result + roomid.hashCode()
        result = 31 * result + roomname.hashCode()
        result = 31 * result + roomcode.hashCode()
        result = 31 * result + (occupantId?.hashCode() ?: 0)
        result = 31 * result + (occupantname?.hashCode() ?: 0)
        result = 31 * result + public
        result = 31 * result + chooseType
        result = 31 * result + linkType.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + unitname.hashCode()
        result = 31 * result + unitId.hashCode()
        result = 31 * result + beuserid.hashCode()
        result = 31 * result + (publicName?.hashCode() ?: 0)
        result = 31 * result + (publicId?.hashCode() ?: 0)
        result = 31 * result + (publicCode?.hashCode() ?: 0)
        result = 31 * result + (informAddress?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order, including phone and informAddress.
     */
    override fun toString(): String {
        return "CrmReportLocationBean(communityid=$communityid, communityname=$communityname, buildid=$buildid, buildname=$buildname, roomid=$roomid, roomname=$roomname, roomcode=$roomcode, occupantId=$occupantId, occupantname=$occupantname, public=$public, chooseType=$chooseType, linkType=$linkType, phone=$phone, unitname=$unitname, unitId=$unitId, beuserid=$beuserid, publicName=$publicName, publicId=$publicId, publicCode=$publicCode, informAddress=$informAddress)"
    }

    /**
     * This write order is the wire format that Creator reads back. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityid)
        parcel.writeString(communityname)
        parcel.writeString(buildid)
        parcel.writeString(buildname)
        parcel.writeString(roomid)
        parcel.writeString(roomname)
        parcel.writeString(roomcode)
        parcel.writeString(occupantId)
        parcel.writeString(occupantname)
        parcel.writeInt(public)
        parcel.writeInt(chooseType)
        parcel.writeString(linkType)
        parcel.writeString(phone)
        parcel.writeString(unitname)
        parcel.writeString(unitId)
        parcel.writeString(beuserid)
        parcel.writeString(publicName)
        parcel.writeString(publicId)
        parcel.writeString(publicCode)
        parcel.writeString(informAddress)
    }
}
