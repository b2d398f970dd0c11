/*
 * Flattens a visit detail record into an Android Parcel and rebuilds it from one. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order. The stream carries no field names or tags, so the two sequences must stay aligned
 * field for field. Nullable numbers and lists are preceded by an int marker, 0 for null and 1 for
 * present, while strings go straight through writeString and readString. Nested form entries are
 * handed to RvFormBean's own parceling.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its properties stay as
 * declared.
 */
@Keep
data class RvVisitDetailBean(
    var activationMemo: String?,
    var creatorName: String?,
    var customVisitList: ArrayList<RvFormBean>?,
    var customEvaluatList: ArrayList<RvFormBean>?,
    var failType: Int?,
    var failDesc: String?,
    var id: String?,
    var isActivation: Int?,
    var isClose: Int?,
    var memo: String?,
    var ownerName: String?,
    var ownerPhone: String?,
    var planEndVisitTime: Long?,
    var reportingWorkOrderId: String?,
    var visitFrequency: Int?,
    var visitNum: String?,
    var visitPeopleName: String?,
    var visitResult: Int?,
    var visitState: Int?,
    var visitStateName: String?,
    var visitTime: Long?,
    var workOrderTime: Long?,
    var buildingId: String?,
    var createTime: String?,
    var creatorUid: String?,
    var founderId: String?,
    var isDel: Int?,
    var projectId: String?,
    var projectName: String?,
    var reasonDetailType: String?,
    var reasonDetailTypeName: String?,
    var reasonType: String?,
    var reasonTypeName: String?,
    var reportingWorkOrderNum: String?,
    var tenantId: String?,
    var unitId: String?,
    var visitPeopleId: String?,
    var visitTemplateId: String?,
    var visitMemo: String?
) : Parcelable {
    /**
     * Returns 0, which flags no special objects such as file descriptors in the flattened content.
     */
    override fun describeContents(): Int = 0

    /**
     * Any field added to the constructor must be written here and read in CREATOR at the matching
     * position. A single mismatch shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(activationMemo)
            writeString(creatorName)
            // A null list writes only 0. A present list writes 1, then its size, then each entry,
            // so an empty list becomes 1, 0 and reads back as an empty list rather than null.
            if (customVisitList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(customVisitList!!.size)// 先写入条目数,再分别写入这些条目
                customVisitList!!.forEach {
                    // Inside with, this is dest, so each entry appends its own fields to the same
                    // parcel right after the size.
                    it.writeToParcel(this,flags)
                }
            }
            // Uses the same marker, size and entries layout as customVisitList.
            if (customEvaluatList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(customEvaluatList!!.size)// 先写入条目数,再分别写入这些条目
                customEvaluatList!!.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            // For example, failType 3 writes 1 then 3, while null writes only 0. The reader checks
            // the marker first, so a null never consumes a value slot.
            if (failType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(failType!!)
            }
            // Strings need no marker because writeString records a null itself and readString
            // returns it.
            writeString(failDesc)
            writeString(id)
            if (isActivation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isActivation!!)
            }
            if (isClose == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isClose!!)
            }
            writeString(memo)
            writeString(ownerName)
            writeString(ownerPhone)
            // Longs use the same 0/1 marker followed by writeLong, so the reader must call
            // readLong at this position, not readInt.
            if (planEndVisitTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(planEndVisitTime!!)
            }
            writeString(reportingWorkOrderId)
            if (visitFrequency == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(visitFrequency!!)
            }
            writeString(visitNum)
            writeString(visitPeopleName)
            if (visitResult == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(visitResult!!)
            }
            if (visitState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(visitState!!)
            }
            writeString(visitStateName)
            if (visitTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(visitTime!!)
            }
            if (workOrderTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(workOrderTime!!)
            }
            // From here to the end every field is a string except isDel, which is the only one
            // that gets a marker.
            writeString(buildingId)
            writeString(createTime)
            writeString(creatorUid)
            writeString(founderId)
            if (isDel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isDel!!)
            }
            writeString(projectId)
            writeString(projectName)
            writeString(reasonDetailType)
            writeString(reasonDetailTypeName)
            writeString(reasonType)
            writeString(reasonTypeName)
            writeString(reportingWorkOrderNum)
            writeString(tenantId)
            writeString(unitId)
            writeString(visitPeopleId)
            writeString(visitTemplateId)
            // visitMemo is the last value in both the writer and the reader.
            writeString(visitMemo)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the platform
         * looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RvVisitDetailBean> =
            object : Parcelable.Creator<RvVisitDetailBean> {
                // Kotlin evaluates constructor arguments left to right, so each read call below
                // consumes the parcel in the order writeToParcel wrote it.
                override fun createFromParcel(source: Parcel): RvVisitDetailBean = with(source) {
                    RvVisitDetailBean(
                        readString(),
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            // The size read after a marker of 1 presizes the list and sets how
                            // many entries to read.
                            readInt().let { size ->
                                ArrayList<RvFormBean>(size).apply {
                                    repeat(size) {
                                        // this@with is the source parcel. A bare this here would
                                        // be the ArrayList from apply.
                                        add(RvFormBean.CREATOR.createFromParcel(this@with))
                                    }
                                }
                            }
                        },
                        if (readInt() == 0) {
                            null
                        } else {
                            // customEvaluatList follows the same layout, and the marker for
                            // failType comes right after its last entry.
                            readInt().let { size ->
                                ArrayList<RvFormBean>(size).apply {
                                    repeat(size) {
                                        add(RvFormBean.CREATOR.createFromParcel(this@with))
                                    }
                                }
                            }
                        },
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }

                // Returns a null-filled array of the requested size, for callers that unparcel
                // arrays of this type.
                override fun newArray(size: Int): Array<RvVisitDetailBean?> = arrayOfNulls(size)
            }
    }
}
