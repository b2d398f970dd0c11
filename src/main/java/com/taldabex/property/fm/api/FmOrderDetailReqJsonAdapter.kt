/*
 * Converts FmOrderDetailReq to and from JSON, and both fields are required. Reading throws if a
 * key holds JSON null or is missing once the object ends, and unknown keys are skipped. Writing
 * emits orderId then tenantId and rejects a null request.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FmOrderDetailReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FmOrderDetailReq>() {
    /**
     * The index order 0 and 1 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tenantId")
    /**
     * The non-null String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FmOrderDetailReq" + ")"
    }

    override fun fromJson(reader: JsonReader): FmOrderDetailReq {
        reader.beginObject()
        var orderId: String? = null
        var tenantId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once via unexpectedNull instead of waiting for the
                // missing check.
                0 -> orderId = stringAdapter.fromJson(
                    reader
                ) ?: throw Util
                    .unexpectedNull("orderId", "orderId", reader)
                1 -> tenantId = stringAdapter.fromJson(
                    reader
                ) ?: throw Util
                    .unexpectedNull("tenantId", "tenantId", reader)
                -1 -> {
                    // Unknown keys are consumed in full so reading can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here, so missingProperty is thrown, e.g.
        // {"orderId":"1"} fails on tenantId.
        return FmOrderDetailReq(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
        )
    }

    /**
     * Throws on a null request; wrap the adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, req: FmOrderDetailReq?) {
        if (req == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("orderId")
        this.stringAdapter.toJson(writer, req.orderId)
        writer.name("tenantId")
        this.stringAdapter.toJson(writer, req.tenantId)
        writer.endObject()
    }
}
