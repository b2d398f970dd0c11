/*
 * Converts GrabOrderReq to and from a JSON object with the keys id and ids, both optional. A
 * missing key or a JSON null leaves the field null, so fromJson never throws for absence. Unknown
 * keys are skipped, and toJson writes both keys in the order they appear in options.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

class GrabOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<GrabOrderReq>() {

    /**
     * Index 0 is "id" and index 1 is "ids", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ids")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The parameterized type makes this adapter read a JSON array of strings into an
     * ArrayList<String>.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>> = moshi.adapter(
        Types.newParameterizedType(ArrayList::class.java, String::class.java),
        emptySet(),
        "ids"
    )

    /**
     * 34 is 21 + 12 + 1, the length of "GeneratedJsonAdapter(GrabOrderReq)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("GrabOrderReq")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GrabOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The positional arguments follow the constructor's order: id, then ids.
        return GrabOrderReq(id, ids)
    }

    override fun toJson(writer: JsonWriter, value_: GrabOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
