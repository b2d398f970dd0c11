/*
 * Reads and writes IdentityGrabReq as a JSON object with four fields. Each value is handed to a
 * string or int adapter obtained from Moshi. Reading matches names by their position in the
 * options list, keeps the last value seen for each field, and checks that every field is present
 * only after the object closes. Writing emits all four fields in a fixed order.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityGrabReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityGrabReq>() {
    /**
     * Order matters: selectName returns the index into this list, so indexes 0 to 3 map onto the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityId", "identityName", "orderId", "tenantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identityId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tenantId")

    public override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("IdentityGrabReq").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): IdentityGrabReq {
        var identityId: String? = null
        var identityName: String? = null
        var orderId: String? = null
        var tenantId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values. A field that appears
            // twice overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while an absent field fails later with a
                // missing-property error.
                0 -> identityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityId", "identityId", reader)
                1 -> identityName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identityName", "identityName", reader)
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                3 -> tenantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId", "tenantId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order. For example, an object with only identityId and
        // orderId throws for identityName.
        return IdentityGrabReq(
                identityId = identityId ?: throw Util.missingProperty("identityId", "identityId", reader),
                identityName = identityName ?: throw Util.missingProperty("identityName", "identityName", reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: IdentityGrabReq?) {
        // Null is rejected because this adapter is not null-safe by itself.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identityId")
        stringAdapter.toJson(writer, value.identityId)
        writer.name("identityName")
        stringAdapter.toJson(writer, value.identityName)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("tenantId")
        intAdapter.toJson(writer, value.tenantId)
        writer.endObject()
    }
}
