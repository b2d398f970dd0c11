/*
 * Converts AssignOrderReq to and from JSON with Moshi, matching keys by their position in a fixed
 * name table. fromJson collects each known key into a local, skips unknown keys, and builds the
 * object only after the closing brace. Receiver is the only field whose absence or explicit null
 * throws. toJson always writes all four names in a fixed order.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AssignOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<AssignOrderReq>() {
    /**
     * The order here sets the indexes the when branches in fromJson use (id is 0, receiverName is
     * 3), so reordering it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ids", "receiver", "receiverName")
    /**
     * Shared by both nullable string fields, id and receiverName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(), "ids")
    /**
     * Typed non-null, but a JSON null still comes back as null and is turned into an exception in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiver")
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AssignOrderReq" + ')'
    }

    override fun fromJson(reader: JsonReader): AssignOrderReq {
        reader.beginObject()
        var id: String? = null
        var ids: ArrayList<String>? = null
        var receiver: String? = null
        var receiverName: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, for example a "memo" key.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                // A receiver key present with a null value throws unexpectedNull right away, which
                // is a different error from a missing key.
                2 -> receiver = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiver_", "receiver", reader)
                3 -> receiverName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing receiver throws missingProperty, while the other fields may stay null; for
        // example {"receiver":"u1"} gives id=null and ids=null.
        return AssignOrderReq(
            id = id,
            ids = ids,
            receiver = receiver ?: throw Util.missingProperty("receiver_", "receiver", reader),
            receiverName = receiverName
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignOrderReq?) {
        // The nullable parameter only matches the JsonAdapter signature; to write a null, callers
        // must wrap the adapter with nullSafe.
        if(value_ == null) {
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
        nullableStringAdapter.toJson(writer, value_.receiverName)
        writer.endObject()
    }
}
