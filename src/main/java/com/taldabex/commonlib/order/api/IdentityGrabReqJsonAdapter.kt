/*
 * Reads and writes IdentityGrabReq as a JSON object whose only key, orderId, is required and must
 * hold a non-null string. Other keys are skipped with their values, and a repeated orderId keeps
 * the last value.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * IdentityGrabReq的序列化反序列化
 */
internal class IdentityGrabReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityGrabReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "orderId")

    /**
     * 21 prefix characters, plus 15 for IdentityGrabReq, plus 1 closing parenthesis give 37.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("IdentityGrabReq").append(')')
    }

    override fun fromJson(reader: JsonReader):IdentityGrabReq {
        reader.beginObject()
        var orderId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Rejects a null result, which is distinct from the missing-key case.
                0 -> orderId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderId", "orderId", reader)
            }
        }
        reader.endObject()
        // orderId is null here only when the key never appeared, since a present null has already
        // thrown above.
        return IdentityGrabReq(
          orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter,req: IdentityGrabReq?) {
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, req.orderId)

        writer.endObject()
    }
}
