/*
 * Holds one evaluation rule record and carries it across Android Parcels. writeToParcel flattens
 * the fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them back in that
 * same order. Strings are written directly, while the nullable Boolean and Int fields get a
 * presence flag int before their value.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RvFormEvaluationRuleBean(
        var badOrderScore: String?,
        var badOrderSwitch: Boolean?,
        var badOrderTypeId: String?,
        var createTime: String?,
        var creatorUid: String?,
        var display: String?,
        var id: String?,
        var isDel: String?,
        var modifiedTime: String?,
        var scoreMax: String?,
        var scoreMin: String?,
        var starNum: String?,
        var tenantId: String?,
        var type: Int?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RvFormEvaluationRuleBean> {
        override fun createFromParcel(parcel: Parcel): RvFormEvaluationRuleBean {
            // Reads must follow writeToParcel's order exactly. A field added, removed or moved on
            // one side only shifts every later value into the wrong constructor parameter.
            return RvFormEvaluationRuleBean(
                    parcel.readString(),
                    // a leading 0 marks a null value, otherwise the value follows
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                     parcel.readString(),
                     parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // Same flag scheme as the switch: ints 1 then 7 give type 7, and a single
                        // 0 gives null with no second read.
                        0 -> null
                        else -> parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<RvFormEvaluationRuleBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RvFormEvaluationRuleBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(badOrderScore)
        // Null becomes a single 0. Otherwise 1 is followed by the value, so false is written as
        // the ints 1, 0.
        when (badOrderSwitch) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The !! is needed because a var property cannot be smart-cast. The null branch
                // above has already ruled out null.
                writeInt(if (badOrderSwitch!!) 1 else 0)
            }
        }
        writeString(badOrderTypeId)
        writeString(createTime)
        writeString(creatorUid)
        writeString(display)
        writeString(id)
        writeString(isDel)
        writeString(modifiedTime)
        writeString(scoreMax)
        writeString(scoreMin)
        writeString(starNum)
        writeString(tenantId)
        // Uses the same presence flag encoding as badOrderSwitch, which the reader at the end of
        // createFromParcel expects.
        when (type) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(type!!)
            }
        }
    }
}
