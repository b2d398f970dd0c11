/*
 * Converts SpecialOrderDetail to and from a JSON object with the string fields orderId and
 * tenantId. fromJson matches keys against a precomputed options table, skips unknown keys, and
 * throws on a null or absent field. toJson writes both fields in a fixed order and throws on a
 * null value.
 */
package com.taldabex.property.special.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecialOrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialOrderDetail>() {
    /**
     * The order here fixes what selectName returns: 0 means orderId and 1 means tenantId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tenantId")
    /**
     * A single String adapter serves both fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * The capacity matches the output exactly: 21 characters for the prefix, 18 for the class name
     * and 1 for the parenthesis make 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("SpecialOrderDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SpecialOrderDetail {
        return reader.run {
            beginObject()
            var orderId: String? = null
            var tenantId: String? = null
            while (hasNext()) {
                // selectName returns -1 for any key not listed in options.
                when (selectName(options)) {
                    // An explicit JSON null fails here, before the missing-field check after the
                    // loop.
                    0 -> orderId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("orderId", "orderId", this)
                    1 -> tenantId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("tenantId", "tenantId", this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A key absent from the input leaves its local null and raises missingProperty; for
            // example {"orderId":"a"} fails on tenantId.
            SpecialOrderDetail(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", this),
                tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", this)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpecialOrderDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("orderId")
            stringAdapter.toJson(this, value_.orderId)
            name("tenantId")
            stringAdapter.toJson(this, value_.tenantId)

            endObject()
        }
    }
}
