package com.taldabex.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "qr_code" ,
    indices = [Index(value = ["qrCode", "userId"], unique = true)]
)
data class QrCodeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "qrCode") val qrCode: String?,
    @ColumnInfo(name = "userId") val userId: String?,
    @ColumnInfo(name = "codeStatus") val codeStatus: Int?,
    @ColumnInfo(name = "modules") val modules: String = "",
) : Parcelable {

    /**
     * Creates a new row with id 0, which Room replaces with a generated id on insert. Its argument
     * order differs from the primary constructor's.
     */
    constructor(userId:String, qRCode:String, codeStatus:Int, modules:String):this(0,qRCode,userId,codeStatus,modules)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(qrCode)
        out.writeString(userId)
        // A marker int tells whether codeStatus follows
        if (codeStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(codeStatus)
        }
        out.writeString(modules)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QrCodeEntity> {
        override fun createFromParcel(parcel: Parcel): QrCodeEntity {
            return QrCodeEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<QrCodeEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeEntity> = Creator()
    }
}
