/*
 * Moshi adapter for CrmUrgingReq, a JSON object with one required orderId string. Any other names
 * in the object are skipped.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Objects

class CrmUrgingReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmUrgingReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("CrmUrgingReq")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CrmUrgingReq {
        var orderId: String? = null
        reader.beginObject();
        while (reader.hasNext()) {
            // Only orderId maps to 0, and every other name returns -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // {"orderId":null} throws unexpectedNull here, while {} gets through the loop and
                // throws missingProperty below.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId", "orderId", reader)
            }
        }
        reader.endObject()
        // If orderId appears twice, the last value wins because each match overwrites the local.
        return CrmUrgingReq(
                orderId =
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, req: CrmUrgingReq?) {
        // A null req fails here, so wrap the adapter with nullSafe() to write null.
        Objects.requireNonNull(req, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, req!!.orderId)
        writer.endObject()
    }
}
