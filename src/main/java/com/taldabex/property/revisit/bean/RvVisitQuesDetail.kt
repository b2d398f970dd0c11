/*
 * Parcels a visit questionnaire made of an id and two RvFormBean lists. writeToParcel writes the
 * id and then each list, and Creator must read them back in exactly that order.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RvVisitQuesDetail (
        var id: String?,
        var visitCustomList: ArrayList<RvFormBean>,
        var visitScoreCustomList:ArrayList<RvFormBean>

) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // An empty list writes only 0, so the reader adds no items for it.
        parcel.writeInt(visitCustomList.size)
        visitCustomList.forEach {
            // Each item writes itself, so the matching read uses RvFormBean.CREATOR.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(visitScoreCustomList.size)
        visitScoreCustomList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RvVisitQuesDetail> = Creator()
    }

    class Creator : Parcelable.Creator<RvVisitQuesDetail> {
        override fun createFromParcel(parcel: Parcel): RvVisitQuesDetail {
            // Each list is written as its size followed by its items
            return RvVisitQuesDetail(
                    parcel.readString(),
                    arrayListOf<RvFormBean>().apply {
                        // The count is read once, when the range is built, before any item is
                        // read.
                        for (index in 0 until parcel.readInt()){
                            add(RvFormBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                    ,
                    arrayListOf<RvFormBean>().apply {
                        // This count sits right after the last item of the first list, for example
                        // after two items if the first count was 2.
                        for (index in 0 until parcel.readInt()){
                            add(RvFormBean.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<RvVisitQuesDetail?> {
            return arrayOfNulls(size)
        }
    }
}
