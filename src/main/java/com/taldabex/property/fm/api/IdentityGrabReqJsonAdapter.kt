/*
 * Converts IdentityGrabReq to and from a JSON object with Moshi. Keys are matched by their index
 * in the options list, and the String and Int fields are handed to two delegate adapters. fromJson
 * collects each field into a nullable local and skips unknown keys. It builds the object only once
 * the whole JSON object is read, so keys may come in any order. toJson writes the four keys in a
 * fixed order and rejects a null value.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityGrabReqJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityGrabReq>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering these names
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityId", "identityName", "orderId", "tenantId")
    /**
     * One String adapter serves all three String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identityId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tenantId")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("IdentityGrabReq").append(')')
    }

    override fun fromJson(reader: JsonReader): IdentityGrabReq {
        reader.beginObject()
        var identityId: String? = null
        var identityName: String? = null
        var orderId: String? = null
        var tenantId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options yield -1 and are skipped along with their value, so
                    // extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here instead of leaving the field unset.
                0 -> identityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityId", "identityId", reader)
                1 -> identityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityName", "identityName",
                        reader)
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                3 -> tenantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId", "tenantId", reader)
            }
        }
        reader.endObject()
        // A key absent from the input fails here; for example, JSON lacking tenantId throws a
        // missing-property error for tenantId.
        return IdentityGrabReq(
                identityId = identityId ?: throw Util.missingProperty("identityId", "identityId", reader),
                identityName = identityName ?: throw Util.missingProperty("identityName", "identityName", reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityGrabReq?) {
        // Callers who need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
