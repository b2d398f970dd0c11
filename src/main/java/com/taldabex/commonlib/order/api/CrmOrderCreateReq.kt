/*
 * Holds the fields of an order-creation request so that Moshi can turn it to and from JSON and
 * Android can pass it through a Parcel. writeToParcel writes every field in one fixed order.
 * Nullable numbers and the custom-field list get a leading 0/1 presence flag, while strings are
 * written directly. CREATOR.createFromParcel reads the same sequence back, so any field added,
 * removed or reordered must be changed in both methods at once.
 */
package com.taldabex.commonlib.order.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's generated adapter maps each constructor property to a JSON key of the same name; every
 * property defaults to null, so missing keys stay null.
 */
@JsonClass(generateAdapter = true)
data class CrmOrderCreateReq(
    /**预约时间*/
    var appointmentTime: Long? = null,
    /**设备分类ID*/
    var equipmentClsId: String? = null,
    /**设备分类名称*/
    var equipmentClsName: String? = null,
    /**设备ID*/
    var equipmentId: String? = null,
    /**设备名称*/
    var equipmentName: String? = null,
    /**服务地址(详细位置)*/
    var informAddress: String? = null,
    /**房屋性质*/
    var informAreaType: Int? = null,
    /**小区ID*/
    var informCommunityId: String? = null,
    /**小区名称*/
    var informCommunityName: String? = null,
    /**联系电话*/
    var informPhone: String? = null,
    /**专有业务房号*/
    var informSpaceCode: String? = null,
    /**专有业务房ID*/
    var informSpaceId: String? = null,
    /**报修时间*/
    var informTime: Long? = null,
    /**报修人类型*/
    var informType: Int? = null,
    /**报修人ID*/
    var informUserId: String? = null,
    /**报修人姓名*/
    var informUserName: String? = null,
    /**问题描述*/
    var memo: String? = null,
    /**业务标签id*/
    var orderDetailTypeId: String? = null,
    /**工单类型Id*/
    var orderTypeId: String? = null,
    /**经办人id*/
    var responseUserId: String? = null,
    /**经办人名称*/
    var responseUserName: String? = null,
    /**订单来源*/
    var source: String? = null,
    var sourceCode: String? = null,
    var sourceId: String? = null,
    var sourceName: String? = null,
    /**自定义字段*/
    var workOrderCustomFieldBOS: MutableList<WorkOrderCustomField>? = null
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A presence flag lets a null Long round-trip: null writes only 0, while a value of 5
            // writes 1 then 5, and the reader checks the flag before reading the value.
            if (appointmentTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The branch already proves the value is non-null; the elvis only satisfies the
                // compiler, because a mutable property cannot be smart-cast.
                writeLong(appointmentTime ?: 0)
            }
            // writeString accepts null itself and readString returns it, so string fields need no
            // presence flag.
            writeString(equipmentClsId)
            writeString(equipmentClsName)
            writeString(equipmentId)
            writeString(equipmentName)
            writeString(informAddress)
            if (informAreaType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(informAreaType ?: 0)
            }
            writeString(informCommunityId)
            writeString(informCommunityName)
            writeString(informPhone)
            writeString(informSpaceCode)
            writeString(informSpaceId)
            if (informTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(informTime ?: 0)
            }
            if (informType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(informType ?: 0)
            }
            writeString(informUserId)
            writeString(informUserName)
            writeString(memo)
            writeString(orderDetailTypeId)
            writeString(orderTypeId)
            writeString(responseUserId)
            writeString(responseUserName)
            writeString(source)
            writeString(sourceCode)
            writeString(sourceId)
            writeString(sourceName)
            // The list is written as flag, size, then each element. Two entries give 1, 2, element
            // A, element B. An empty list gives 1, 0, which reads back as an empty list rather
            // than null.
            if (workOrderCustomFieldBOS == null) {
                writeInt(0)
            } else {
                writeInt(1)
                workOrderCustomFieldBOS?.let { data ->
                    writeInt(data.size)
                    // Each element writes its own fields into this same parcel, so the reader must
                    // consume exactly what each element writes before the next begins.
                    data.forEach { it.writeToParcel(this, flags) }
                }
            }
        }
    }

    /**
     * Lists every property in declaration order, matching the text a data class would generate.
     */
    override fun toString(): String {
        return "CrmOrderCreateReq(appointmentTime=$appointmentTime, equipmentClsId=$equipmentClsId, equipmentClsName=$equipmentClsName, equipmentId=$equipmentId, equipmentName=$equipmentName, informAddress=$informAddress, informAreaType=$informAreaType, informCommunityId=$informCommunityId, informCommunityName=$informCommunityName, informPhone=$informPhone, informSpaceCode=$informSpaceCode, informSpaceId=$informSpaceId, informTime=$informTime, informType=$informType, informUserId=$informUserId, informUserName=$informUserName, memo=$memo, orderDetailTypeId=$orderDetailTypeId, orderTypeId=$orderTypeId, responseUserId=$responseUserId, responseUserName=$responseUserName, source=$source, sourceCode=$sourceCode, sourceId=$sourceId, sourceName=$sourceName, workOrderCustomFieldBOS=$workOrderCustomFieldBOS)"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CrmOrderCreateReq> {
        override fun createFromParcel(parcel: Parcel): CrmOrderCreateReq {
            return parcel.run {
                CrmOrderCreateReq(
                    appointmentTime = if (readInt() == 0) {
                        null
                    } else {
                        readLong()
                    },
                    equipmentClsId = readString(),
                    equipmentClsName = readString(),
                    equipmentId = readString(),
                    equipmentName = readString(),
                    informAddress = readString(),
                    informAreaType = if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    informCommunityId = readString(),
                    informCommunityName = readString(),
                    informPhone = readString(),
                    informSpaceCode = readString(),
                    informSpaceId = readString(),
                    informTime = if (readInt() == 0) {
                        null
                    } else {
                        readLong()
                    },
                    informType = if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    informUserId = readString(),
                    informUserName = readString(),
                    memo = readString(),
                    orderDetailTypeId = readString(),
                    orderTypeId = readString(),
                    responseUserId = readString(),
                    responseUserName = readString(),
                    source = readString(),
                    sourceCode = readString(),
                    sourceId = readString(),
                    sourceName = readString(),
                    workOrderCustomFieldBOS = if (readInt() == 0) {
                        null
                    } else {
                        // The element count comes from the size written before the elements.
                        val arrays = readInt()
                        val result = mutableListOf<WorkOrderCustomField>()
                        for (i in 0 until arrays) {
                            // parcelableCreator looks up the Parcelable.Creator of
                            // WorkOrderCustomField, which reads one element from the current
                            // parcel position.
                            result.add(parcelableCreator<WorkOrderCustomField>().createFromParcel(this))
                        }
                        result
                    }
                )
            }
        }

        /**
         * Parcel calls this to allocate typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CrmOrderCreateReq?> {
            return arrayOfNulls(size)
        }
    }
}
