/*
 * Converts AssignOrderReq to and from JSON with Moshi, covering the four fields id, ids, receiver
 * and receiverName. fromJson matches each name against options, collects values in locals and
 * builds the object after the closing brace, while toJson writes every field in the same order. id
 * and ids may be null or absent, but receiver and receiverName must be present and non-null.
 */
package com.taldabex.property.fm.api

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssignOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<AssignOrderReq>() {
    /**
     * selectName returns the index of a name in this list, which the when in fromJson relies on;
     * reordering the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ids", "receiver", "receiverName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(), "ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "receiver")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AssignOrderReq").append(')')
    }

    override fun fromJson(reader: JsonReader): AssignOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null
        var receiver: String? = null
        var receiverName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped together with its value, so extra JSON
            // properties are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                // An explicit JSON null for receiver or receiverName throws at once, while a
                // missing one throws only after the object ends, when the constructor arguments
                // are built.
                2 -> receiver = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receiver_", "receiver", reader)
                3 -> receiverName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receiverName", "receiverName", reader)
            }
        }
        reader.endObject()
        return AssignOrderReq(
            id = id,
            ids = ids,
            receiver = receiver ?: throw Util.missingProperty("receiver_", "receiver", reader),
            receiverName = receiverName ?: throw Util.missingProperty("receiverName", "receiverName", reader)
        )
    }

    /**
     * A null request throws, so callers must wrap the adapter with nullSafe to write null. Null id
     * or ids go through the nullable adapters, and whether their names appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AssignOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
        writer.name("receiver")
        stringAdapter.toJson(writer, value_.receiver)
        writer.name("receiverName")
        stringAdapter.toJson(writer, value_.receiverName)
        writer.endObject()
    }
}
