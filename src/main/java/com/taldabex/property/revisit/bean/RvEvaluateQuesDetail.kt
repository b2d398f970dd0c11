/*
 * Carries one evaluation detail, including a nested list of RvFormBean, through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree on the exact order: code, list marker,
 * size and items, then phone, score, user name and id. Any field added or moved on one side must
 * be mirrored on the other.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RvEvaluateQuesDetail(
        var code: String?,
        var customDTOList: ArrayList<RvFormBean>?,
        var evaluatePhone: String?,
        var evaluateScore: String?,
        var evaluateUserName: String?,
        var id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // A non-null list writes marker 1, then its size, then each item, so an empty list writes
        // 1 and 0 and reads back as empty, not null.
        customDTOList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            customDTOList!!.forEach {
                // Items are written inline with no type header, so the reader must rebuild each
                // one with RvFormBean.CREATOR.
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(evaluatePhone)
        parcel.writeString(evaluateScore)
        parcel.writeString(evaluateUserName)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RvEvaluateQuesDetail> {
        override fun createFromParcel(parcel: Parcel): RvEvaluateQuesDetail {
            val code = parcel.readString()
            // a 0 marker means the list was written as null
            val customDTOList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity is preset to the size read, so a list of 3 is built without growing.
                val list = ArrayList<RvFormBean>(size)
                for (i in 0 until size) {
                    list.add(RvFormBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val evaluatePhone = parcel.readString()
            val evaluateScore = parcel.readString()
            val evaluateUserName = parcel.readString()
            val id = parcel.readString()
            return RvEvaluateQuesDetail(code, customDTOList, evaluatePhone, evaluateScore, evaluateUserName, id)
        }

        override fun newArray(size: Int): Array<RvEvaluateQuesDetail?> {
            return arrayOfNulls(size)
        }
    }

}
