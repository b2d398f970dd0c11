/*
 * Moshi adapter for GrabOrderReq. fromJson reads an object key by key into two locals and ignores
 * unknown keys, and toJson writes id and then ids. Both fields are nullable and neither is
 * checked, so any JSON object, even {}, parses.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GrabOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<GrabOrderReq>() {

    /**
     * Index 0 is id and index 1 is ids; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ids"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                String::class.java
            ), emptySet(),
            "ids"
        )


    /**
     * The capacity 34 is the exact length: 21 characters of prefix, 12 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("GrabOrderReq").append(')')
        }

    override fun fromJson(reader: JsonReader): GrabOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate key replaces the earlier value.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys leave nulls; for example, {"ids":["a"]} gives id = null.
        return GrabOrderReq(
            id,
            ids
        )
    }

    override fun toJson(writer: JsonWriter, value_: GrabOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields are written depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
