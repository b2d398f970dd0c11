/*
 * Converts CrmForwardOrderReq to and from a JSON object using Moshi's streaming API. fromJson
 * reads keys in any order into locals, skips unknown ones, and then calls the constructor once.
 * toJson writes all ten properties in a fixed order. type and label are the only required keys;
 * the other eight fall back to null when they are absent or null. The adapters for AttachBean and
 * WorkOrderCustomField lists are requested from the Moshi instance passed in when this adapter is
 * constructed.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class CrmForwardOrderReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<CrmForwardOrderReq>() {
    /**
     * Each key's position in this list is the index that selectName returns, and the when branches
     * 0–9 in fromJson depend on this exact order. Inserting a key here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "orderId", "attachFileBOList", "memo",
            "orderTypeId", "orderDetailTypeId","type","label","handlerUid","handlerUserName","workOrderCustomFieldBOS"
    )

    /**
     * Shared by all five String fields. It is nullable, so a JSON null decodes to null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "orderId"
    )

    /**
     * Built for ArrayList<AttachBean> rather than List, so the decoded value matches the
     * property's declared ArrayList type.
     */
    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            ArrayList::class.java,
                            AttachBean::class.java
                    ), emptySet(),
                    "attachFileBOList"
            )
    /**
     * Shared by type and label, the two non-null fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java, emptySet(),
            "type"
    )
    private val nullableListOfWorkOrderCustomFieldAdapter: JsonAdapter<List<WorkOrderCustomField>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            WorkOrderCustomField::class.java
                    ), emptySet(),
                    "workOrderCustomFieldBOS"
            )

    override fun fromJson(reader: JsonReader): CrmForwardOrderReq {
        var orderId: String? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var memo: String? = null
        var orderTypeId: String? = null
        var orderDetailTypeId: String? = null
        // type and label start as null so that an absent key can be told apart from a decoded
        // value at the end.
        var type: Int? = null
        var handlerUid: String? = null
        var handlerUserName: String? = null
        var workOrderCustomFieldBOS: List<WorkOrderCustomField>? = null
        var label: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is decoded again, and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                2 -> memo = nullableStringAdapter.fromJson(reader)
                3 -> orderTypeId = nullableStringAdapter.fromJson(reader)
                4 -> orderDetailTypeId = nullableStringAdapter.fromJson(reader)
                // A null result for type, or for label below, is rejected here instead of being
                // stored.
                5 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                6 -> label = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                7 -> handlerUid = nullableStringAdapter.fromJson(reader)
                8 -> handlerUserName = nullableStringAdapter.fromJson(reader)
                9 -> workOrderCustomFieldBOS = nullableListOfWorkOrderCustomFieldAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the data class order, which differs from
        // the order the locals are declared in above. For example, {"type":1,"label":0} yields an
        // object with all eight nullable fields null, while leaving out label throws
        // missingProperty.
        return CrmForwardOrderReq(
                orderId,
                attachFileBOList,
                memo,
                orderTypeId,
                orderDetailTypeId,
            type ?: throw Util.missingProperty("type", "type", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            handlerUid,
            handlerUserName,
            workOrderCustomFieldBOS,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CrmForwardOrderReq?) {
        // Throws NullPointerException for a null request; wrap this adapter with nullSafe() to
        // write JSON null instead.
        Objects.requireNonNull(
                value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("orderId")
        // Null properties are passed to the writer as they are. Whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_!!.orderId)
        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("orderTypeId")
        nullableStringAdapter.toJson(writer, value_.orderTypeId)
        writer.name("orderDetailTypeId")
        nullableStringAdapter.toJson(writer, value_.orderDetailTypeId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("label")
        intAdapter.toJson(writer, value_.label)
        writer.name("handlerUid")
        nullableStringAdapter.toJson(writer, value_.handlerUid)
        writer.name("handlerUserName")
        nullableStringAdapter.toJson(writer, value_.handlerUserName)
        writer.name("workOrderCustomFieldBOS")
        nullableListOfWorkOrderCustomFieldAdapter.toJson(writer, value_.workOrderCustomFieldBOS)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 40 equals the length of GeneratedJsonAdapter(CrmForwardOrderReq): 21 + 18
        // + 1 characters.
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("CrmForwardOrderReq")
            append(')')
        }.toString()
    }
}
