/*
 * Converts QmOrderDetail to and from a JSON object with string fields orderId and tenantId, using
 * one String adapter taken from the Moshi instance at construction. Reading keeps each field in a
 * nullable local and builds the object only after the whole JSON object is consumed, so a null or
 * absent field throws instead of yielding a partial object.
 */
package com.taldabex.property.qm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QmOrderDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QmOrderDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tenantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * Capacity 35 is exactly the built string's length: 21 + 13 + 1 characters.
     */
    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("QmOrderDetail").append(')').toString()

    override fun fromJson(reader: JsonReader): QmOrderDetail {
        reader.beginObject()
        var orderId: String? = null
        var tenantId: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for orderId, 1 for tenantId and -1 for any other key, whose name
            // and value are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId", "tenantId", reader)
            }
        }
        reader.endObject()
        return QmOrderDetail(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QmOrderDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value.tenantId)
        writer.endObject()
    }
}
