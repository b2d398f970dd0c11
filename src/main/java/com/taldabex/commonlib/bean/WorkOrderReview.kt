/*
 * Holds a work order review and flattens it into an Android Parcel by hand, so it can be passed
 * between components. writeToParcel writes nine strings and then the optional custom-field list.
 * The CREATOR companion reads them back in the same fixed order, so both methods must change
 * together, or every later field shifts.
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class WorkOrderReview(val content: String,
                           val title: String,
                           val createTime: String,
                           val creatorName: String?,
                           val creatorUid: String,
                           val id: String,
                           val orderId: String,
                           val tenantId: String,
                           val type: String,
                           val workOrderCustomFieldBOS: ArrayList<WorkOrderCustomField>?=null) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(content)
            writeString(title)
            writeString(createTime)
            writeString(creatorName)
            writeString(creatorUid)
            writeString(id)
            writeString(orderId)
            writeString(tenantId)
            writeString(type)
            // presence flag, then size and items
            if(workOrderCustomFieldBOS == null){
                // Writing 0 with no size marks a null list. An empty list still writes 1 and size
                // 0, so it reads back as an empty list, not null.
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(workOrderCustomFieldBOS.size)
                for(line in workOrderCustomFieldBOS){
                    // Each item writes itself into the same parcel. The read side must consume it
                    // with the matching creator.
                    line.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents()=0

    companion object CREATOR:Parcelable.Creator<WorkOrderReview>{
        override fun createFromParcel(source: Parcel): WorkOrderReview {
            // Each non-null field is read with !!, so a null in such a slot throws a
            // NullPointerException here. Only creatorName may be null.
            val content: String = source.readString()!!
            val title: String = source.readString()!!
            val createTime: String = source.readString()!!
            val creatorName: String? = source.readString()
            val creatorUid: String = source.readString()!!
            val id: String = source.readString()!!
            val orderId: String = source.readString()!!
            val tenantId: String = source.readString()!!
            val type: String = source.readString()!!
            // A flag of 0 leaves the list at its null default.
            if(source.readInt() == 0){
                return WorkOrderReview(content,
                        title,
                        createTime,
                        creatorName,
                        creatorUid,
                        id,
                        orderId,
                        tenantId,
                        type)
            }else{
                val listSize = source.readInt()
                // For example, a size of 3 reads exactly three items, leaving the parcel
                // positioned after the last one.
                val list=ArrayList<WorkOrderCustomField>(listSize)
                for(i in 0 until listSize){
                    // The creator found for WorkOrderCustomField rebuilds each item, mirroring
                    // line.writeToParcel on the write side.
                    list.add(parcelableCreator<WorkOrderCustomField>().createFromParcel(source))
                }
                return WorkOrderReview(content,
                        title,
                        createTime,
                        creatorName,
                        creatorUid,
                        id,
                        orderId,
                        tenantId,
                        type,
                        list)
            }
        }

        /**
         * Used by the framework to allocate typed arrays, with every slot starting as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkOrderReview>(size)

    }

}
