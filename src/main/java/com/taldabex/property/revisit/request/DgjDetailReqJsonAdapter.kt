/*
 * Reads and writes DgjDetailReq as a JSON object with one "id" key. Reading walks the object's
 * names, passes "id" to the shared string adapter, and skips any other name together with its
 * value. Writing always emits "id".
 */
package com.taldabex.property.revisit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class DgjDetailReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DgjDetailReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DgjDetailReq {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here instead of falling back to the default.
                // Only an absent key yields the empty-string default.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id falls back to the class default
        return if (id == null) DgjDetailReq() else DgjDetailReq(id = id)
    }

    override fun toString(): String = "GeneratedJsonAdapter(DgjDetailReq)"

    override fun toJson(writer: JsonWriter, value: DgjDetailReq?) {
        // Null values are rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
