/*
 * Converts CheckOrderDetail to and from a JSON object with the keys orderId and tenantId, in the
 * shape that Moshi's code generator produces. Reading walks the object once. It matches each key
 * against a prebuilt options table and hands each value to one shared String adapter. Writing
 * emits both keys in a fixed order.
 */
package com.taldabex.property.check.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckOrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CheckOrderDetail>() {
    /**
     * The order here drives fromJson: selectName returns 0 for orderId, 1 for tenantId and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tenantId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CheckOrderDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckOrderDetail {
        reader.beginObject()
        var orderId: String? = null
        var tenantId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once, before the missing-property
                // check is reached.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId",
                        "orderId",
                        reader
                    )
                1 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tenantId",
                        "tenantId",
                        reader
                    )
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which throws here; a duplicated key
        // keeps its last value.
        return CheckOrderDetail(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: CheckOrderDetail?) {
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
}
