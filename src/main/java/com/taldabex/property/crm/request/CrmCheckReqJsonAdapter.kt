/*
 * Converts CrmCheckReq to and from a JSON object with Moshi. fromJson matches each key to an index
 * and hands the value to one of three delegate adapters, storing it in a local variable. It builds
 * the object only after the closing brace. toJson writes all seven keys in a fixed order. Only
 * label is enforced: a JSON null or a missing label key throws. Every other field defaults to
 * null.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CrmCheckReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmCheckReq>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 6 below must keep the
     * same order as these names.
     */
    private val options = JsonReader.Options.of("orderId", "label", "labelName", "receiverName",
        "receiverUid", "result", "workOrderCustomFieldBOS")
    /**
     * This one String adapter serves all five nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * This is the same String type, but held as non-null, so the label branch turns a null result
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * The parameterized List type lets Moshi find the element adapter for WorkOrderCustomField.
     */
    private val nullableListOfWorkOrderCustomFieldAdapter = moshi.adapter<List<WorkOrderCustomField>?>(Types.newParameterizedType(List::class.java, WorkOrderCustomField::class.java), emptySet(), "workOrderCustomFieldBOS")
    override fun fromJson(reader: JsonReader): CrmCheckReq {
        // Every local starts as null, so a label still null after the loop means the key never
        // appeared.
        var orderId: String? = null
        var label: String? = null
        var labelName: String? = null
        var receiverName: String? = null
        var receiverUid: String? = null
        var result: String? = null
        var workOrderCustomFieldBOS: List<WorkOrderCustomField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected; a later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                // A JSON null fails right at this key, e.g. {"label":null} throws before the
                // object is built.
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                2 -> labelName = nullableStringAdapter.fromJson(reader)
                3 -> receiverName = nullableStringAdapter.fromJson(reader)
                4 -> receiverUid = nullableStringAdapter.fromJson(reader)
                5 -> result = nullableStringAdapter.fromJson(reader)
                6 -> workOrderCustomFieldBOS = nullableListOfWorkOrderCustomFieldAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The second check on label catches a body that has no label key at all, e.g.
        // {"orderId":"1"}.
        return CrmCheckReq(
            orderId = orderId,
            label = label ?: throw Util.missingProperty("label", "label", reader),
            labelName = labelName,
            receiverName = receiverName,
            receiverUid = receiverUid,
            result = result,
            workOrderCustomFieldBOS = workOrderCustomFieldBOS
        )
    }

    override fun toJson(writer: JsonWriter, value_: CrmCheckReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this fixed order no matter how they were read. Whether null-valued keys
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("labelName")
        nullableStringAdapter.toJson(writer, value_.labelName)
        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, value_.receiverName)
        writer.name("receiverUid")
        nullableStringAdapter.toJson(writer, value_.receiverUid)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("workOrderCustomFieldBOS")
        nullableListOfWorkOrderCustomFieldAdapter.toJson(writer, value_.workOrderCustomFieldBOS)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 33 equals the length of the resulting text
        // "GeneratedJsonAdapter(CrmCheckReq)".
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("CrmCheckReq")
            .append(')').toString()
    }
}
