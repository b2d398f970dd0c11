/*
 * Converts CrmSetResponseUserOrderReq to and from a JSON object with Moshi. fromJson collects
 * fields in any order into nullable locals and builds the object only after the JSON object is
 * closed. toJson writes the four fields in a fixed order. The options list, the when branches and
 * the constructor arguments must change together.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Objects

class CrmSetResponseUserOrderReqJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CrmSetResponseUserOrderReq>() {
    /**
     * The order here sets the indexes that selectName returns in fromJson: orderId is 0 and type
     * is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "responseUserId",
            "responseUserName", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    /**
     * Typed String? so a JSON null for responseUserName passes through instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "responseUserName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    override fun toString(): String = StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("CrmSetResponseUserOrderReq")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CrmSetResponseUserOrderReq {
        var orderId: String? = null
        var responseUserId: String? = null
        var responseUserName: String? = null
        var type: Int? = null
        reader.beginObject();
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, so both the name and its value are
            // skipped and unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null such as {"orderId":null} throws here at once, while an absent
                // orderId is caught later by missingProperty.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId", "orderId", reader)
                1 -> responseUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "responseUserId", "responseUserId", reader)
                // Both an explicit null and an absent key leave responseUserName null.
                2 -> responseUserName = nullableStringAdapter.fromJson(reader)
                3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
            }
        }
        reader.endObject()
        // Any required local still null here was never present, so type has no default and a body
        // without it fails instead of becoming 0.
        return CrmSetResponseUserOrderReq(
                orderId =
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                responseUserId =
                responseUserId ?: throw Util.missingProperty("responseUserId", "responseUserId",
                        reader),
                responseUserName = responseUserName,
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, req: CrmSetResponseUserOrderReq?) {
        // A null request is rejected, so callers that want null written must wrap the adapter with
        // nullSafe().
        Objects.requireNonNull(req, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, req!!.orderId)
        writer.name("responseUserId")
        stringAdapter.toJson(writer, req.responseUserId)
        writer.name("responseUserName")
        nullableStringAdapter.toJson(writer, req.responseUserName)
        writer.name("type")
        intAdapter.toJson(writer, req.type)
        writer.endObject()
    }
}
