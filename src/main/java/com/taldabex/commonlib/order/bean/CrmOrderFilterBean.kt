/*
 * Holds a set of order-filter criteria (community, department, type and status ids, a time range,
 * handler names, overtime flags, free-text fields, interval and job types) and carries it across
 * Android Parcel boundaries. writeToParcel emits the fields in one fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence before passing them to the
 * constructor. CREATOR exposes that Creator where the Parcelable contract looks for it. The write
 * and read sequences must change together: adding, dropping or reordering a field on one side only
 * shifts every later read and corrupts the rebuilt object.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking, so the parcel machinery can
 * still find it and its CREATOR by name.
 */
@Keep
data class CrmOrderFilterBean(
    val communityIds: ArrayList<String>? = null,
    val informTimeBegin: String? = null,
    val informTimeEnd: String? = null,
    val orderTypeIds: List<String>? = null,
    val orderStatusList: List<Int>? = null,
    val departmentIds: ArrayList<String>? = null,
    var currentHandlerName: String? = null,
    var handlerName: String? = null,
    var responseOvertimeFlags: List<Int>? = null,
    var finishOvertimeFlags: List<Int>? = null,
    var checkOvertimeFlags: List<Int>? = null,
    var memo: String? = null,
    var code: String? = null,
    var informAddress: String? = null,
    var dgjSearchKeyWord:String? = null,
    var intervalTypes:ArrayList<Int>?=null,
    var jobTypes:ArrayList<Int>?=null,
    ) : Parcelable {
    /**
     * Zero means no file descriptors or other special objects are carried in the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each Int list is written as a presence flag (0/1), then its size and elements
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes a -1 length for null, so createStringArrayList in the Creator can
        // tell a missing list from an empty one.
        parcel.writeStringList(communityIds)
        parcel.writeString(informTimeBegin)
        parcel.writeString(informTimeEnd)
        parcel.writeStringList(orderTypeIds)
        // orderStatusList is a val, so the null check smart-casts it; for example listOf(2, 5)
        // writes 1, 2, 2, 5, while null writes only 0.
        if (orderStatusList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatusList.size)
            for (index in orderStatusList.indices) {
                parcel.writeInt(orderStatusList[index])
            }
        }
        parcel.writeStringList(departmentIds)
        parcel.writeString(currentHandlerName)
        parcel.writeString(handlerName)
        if (responseOvertimeFlags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag lists are var properties, which the compiler will not smart-cast after the
            // null check, hence the repeated !! on each access.
            parcel.writeInt(responseOvertimeFlags!!.size)
            for (index in responseOvertimeFlags!!.indices) {
                parcel.writeInt(responseOvertimeFlags!![index])
            }
        }
        if (finishOvertimeFlags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(finishOvertimeFlags!!.size)
            for (index in finishOvertimeFlags!!.indices) {
                parcel.writeInt(finishOvertimeFlags!![index])
            }
        }
        if (checkOvertimeFlags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkOvertimeFlags!!.size)
            for (index in checkOvertimeFlags!!.indices) {
                parcel.writeInt(checkOvertimeFlags!![index])
            }
        }
        // writeString keeps null distinct from an empty string, and readString in the Creator
        // restores it the same way.
        parcel.writeString(memo)
        parcel.writeString(code)
        parcel.writeString(informAddress)
        parcel.writeString(dgjSearchKeyWord)
        // Same flag, size and elements layout as the lists above; intervalTypes and jobTypes must
        // stay last to match the read order.
        if (intervalTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervalTypes!!.size)
            for (index in intervalTypes!!.indices) {
                parcel.writeInt(intervalTypes!![index])
            }
        }
        if (jobTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobTypes!!.size)
            for (index in jobTypes!!.indices) {
                parcel.writeInt(jobTypes!![index])
            }
        }
    }

    class Creator : Parcelable.Creator<CrmOrderFilterBean> {

        override fun createFromParcel(parcel: Parcel): CrmOrderFilterBean {
            // Each read here mirrors the write at the same position in writeToParcel; the string
            // lists come back as ArrayList or null.
            val communityIds = parcel.createStringArrayList()
            val informTimeBegin = parcel.readString()
            val informTimeEnd = parcel.readString()
            val orderTypeIds = parcel.createStringArrayList()
            var orderStatusList: ArrayList<Int>? =
                null
            // Any nonzero flag means the list was present; a written empty list (1, 0) comes back
            // as an empty list, not null.
            if (parcel.readInt() != 0) {
                val orderStatusListSize = parcel.readInt()
                // Sized to the count read from the parcel so the loop below fills it without
                // regrowing.
                orderStatusList = ArrayList(orderStatusListSize)
                for (index in 0 until orderStatusListSize) {
                    orderStatusList.add(parcel.readInt())
                }
            }
            val departmentIds = parcel.createStringArrayList()
            val currentHandlerName = parcel.readString()
            val handlerName = parcel.readString()
            var responseOvertimeFlags: ArrayList<Int>? =
                null
            if (parcel.readInt() != 0) {
                val responseOvertimeFlagsSize = parcel.readInt()
                responseOvertimeFlags = ArrayList(responseOvertimeFlagsSize)
                for (index in 0 until responseOvertimeFlagsSize) {
                    responseOvertimeFlags.add(parcel.readInt())
                }
            }
            var finishOvertimeFlags: ArrayList<Int>? =
                null
            if (parcel.readInt() != 0) {
                val finishOvertimeFlagsSize = parcel.readInt()
                finishOvertimeFlags = ArrayList(finishOvertimeFlagsSize)
                for (index in 0 until finishOvertimeFlagsSize) {
                    finishOvertimeFlags.add(parcel.readInt())
                }
            }
            var checkOvertimeFlags: ArrayList<Int>? =
                null
            if (parcel.readInt() != 0) {
                val checkOvertimeFlagsSize  = parcel.readInt()
                checkOvertimeFlags = ArrayList(checkOvertimeFlagsSize)
                for (index in 0 until checkOvertimeFlagsSize) {
                    checkOvertimeFlags.add(parcel.readInt())
                }
            }
            val memo = parcel.readString()
            val code = parcel.readString()
            val informAddress = parcel.readString()
            val dgjSearchKeyWord = parcel.readString()
            var intervalTypes: ArrayList<Int>? =
                null
            if (parcel.readInt() != 0) {
                val intervalTypesSize = parcel.readInt()
                intervalTypes = ArrayList(intervalTypesSize)
                for (index in 0 until intervalTypesSize) {
                    intervalTypes.add(parcel.readInt())
                }
            }
            // Last field read, matching the last field written; nothing after it is consumed from
            // the parcel.
            var jobTypes: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val jobTypesSize = parcel.readInt()
                jobTypes = ArrayList(jobTypesSize)
                for (index in 0 until jobTypesSize) {
                    jobTypes.add(parcel.readInt())
                }
            }
            // Arguments are positional and must follow the constructor's declaration order, since
            // several neighbours share the same type and a swap would still compile.
            return CrmOrderFilterBean(communityIds, informTimeBegin, informTimeEnd, orderTypeIds, orderStatusList, departmentIds, currentHandlerName, handlerName, responseOvertimeFlags, finishOvertimeFlags, checkOvertimeFlags, memo,code,informAddress,dgjSearchKeyWord,intervalTypes,jobTypes)
        }

        /**
         * Supplies typed empty arrays for the framework when it unparcels arrays of this bean.
         */
        override fun newArray(size: Int): Array<CrmOrderFilterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CrmOrderFilterBean> = Creator()
    }
}
