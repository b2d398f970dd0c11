/*
 * Converts EmOrderDetailReq to and from a JSON object with two string keys, orderId and tenantId.
 * Both keys must be present and non-null when reading. One string adapter serves both fields, and
 * fromJson picks a field by the name's position in the options table.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmOrderDetailReqJsonAdapter(moshi: Moshi) : JsonAdapter<EmOrderDetailReq>() {

    /**
     * The order here sets the indexes that selectName returns: "orderId" is 0 and "tenantId" is 1.
     * Reordering the list means changing the when branches to match.
     */
    private val options = JsonReader.Options.of("orderId", "tenantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): EmOrderDetailReq {
        var orderRecordId: String? = null
        var tenantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated key overwrites the earlier value.
                0 -> orderRecordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId", "tenantId", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their value, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only found after the whole object is read; for example, {"orderId":"a"}
        // throws for tenantId.
        return EmOrderDetailReq(
            orderId = orderRecordId ?: throw Util.missingProperty("orderId", "orderId", reader),
            tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmOrderDetailReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.endObject()
    }


    /**
     * The capacity of 38 is the length of "GeneratedJsonAdapter(EmOrderDetailReq)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("EmOrderDetailReq")
        append(')')
    }
}
