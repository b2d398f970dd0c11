/*
 * Converts ScOrderDetail to and from a JSON object by hand, using Moshi's streaming reader and
 * writer. Both fields go through one String adapter taken from the supplied Moshi instance. On
 * read, keys are matched against a prebuilt options table, and the index it returns decides which
 * field gets filled. On write, the two keys are always emitted in the same order.
 */
package com.taldabex.property.sc.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScOrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ScOrderDetail>() {
    /**
     * Index 0 is orderId and index 1 is tenantId; selectName returns these positions, so
     * reordering the names would swap the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderId", "tenantId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ScOrderDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ScOrderDetail {
        var orderId: String? = null
        var tenantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here at once, while an absent key is only detected
                // after the loop.
                0 -> orderId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                    "orderId", reader)
                1 -> tenantId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                    "tenantId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared, so {"orderId":"a"} fails here with a missing-property
        // error for tenantId.
        return ScOrderDetail(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScOrderDetail?) {
        // Null is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value_.orderId)
        writer.name("tenantId")
        this.stringAdapter.toJson(writer, value_.tenantId)
        writer.endObject()
    }
}
