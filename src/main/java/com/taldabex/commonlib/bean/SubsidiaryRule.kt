/*
 * Holds attachment settings (picture and remarks options) and carries them across Android Parcels.
 * writeToParcel writes every field in declaration order and the CREATOR reads them back in that
 * same order, so the two sides must change together. The nullable list and nullable Int are
 * preceded by an int marker (0 for null, 1 for present).
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 附件设置
 * @property openPic String?
 * @property openRemarks String?
 * @property optionsDtos List<OptionsDto>?
 * @property picMode String?
 * @property picNum Int?
 * @property picState String?
 * @property remarksState String?
 */
@Keep
data class SubsidiaryRule(
    val openPic: String?,
    val openRemarks: String?,
    val optionsDtos: List<OptionsDto>?,
    val picMode: String?,
    val picNum: Int?,
    val picState: String?,
    val remarksState: String?
) : Parcelable {

    /**
     * Order here must match createFromParcel exactly, or every later read lands on the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openPic)
        parcel.writeString(openRemarks)
        // Null marker, then size and items
        if (optionsDtos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size goes before the items so the reader knows how many to read; two items write 1,
            // 2, then both items.
            parcel.writeInt(optionsDtos.size)
            for (dto in optionsDtos) {
                // Each item writes itself inline and is read back by OptionsDto.CREATOR at the
                // same position.
                dto.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(picMode)
        // Null marker, then value
        if (picNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // picNum 3 writes 1 then 3; null writes only 0.
            parcel.writeInt(picNum)
        }
        parcel.writeString(picState)
        parcel.writeString(remarksState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubsidiaryRule> {
        override fun createFromParcel(parcel: Parcel): SubsidiaryRule {
            val openPic = parcel.readString()
            val openRemarks = parcel.readString()
            val optionsDtos: ArrayList<OptionsDto>?
            if (parcel.readInt() == 0) {
                optionsDtos = null
            } else {
                val size = parcel.readInt()
                optionsDtos = ArrayList(size)
                var i = 0
                while (i != size) {
                    optionsDtos.add(OptionsDto.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val picMode = parcel.readString()
            // The value int is read only when the marker is nonzero, matching the writer.
            val picNum: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val picState = parcel.readString()
            val remarksState = parcel.readString()
            return SubsidiaryRule(openPic, openRemarks, optionsDtos, picMode, picNum, picState, remarksState)
        }

        override fun newArray(size: Int): Array<SubsidiaryRule?> {
            // Arrays start filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
