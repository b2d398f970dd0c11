/*
 * Reads and writes AssignOrderReq as a JSON object, using Moshi adapters built once in the
 * constructor. fromJson walks the object's names and decodes each value with the adapter for its
 * property. It builds the request after endObject and throws if receiver or receiverName is absent
 * or null. toJson writes the four properties in a fixed order with the same adapters.
 */
package com.taldabex.property.em.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.ArrayList

class AssignOrderReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignOrderReq>() {

    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ids", "receiver",
        "receiverName")

    /**
     * A JSON null for id decodes to null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
            emptySet(), "ids")

    /**
     * This adapter handles the same String type as above but is typed non-null, so the callers
     * check for a null result and throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "receiver")

    override fun toString(): String = StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("AssignOrderReq").append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): AssignOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null
        var receiver: String? = null
        var receiverName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is decoded again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                // An explicit JSON null for receiver fails here, before the rest of the object is
                // read.
                2 -> receiver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "receiver_", "receiver", reader)
                3 -> receiverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "receiverName", "receiverName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A receiver or receiverName never seen in the input is still null here and fails as a
        // missing property, while id and ids may stay null.
        return AssignOrderReq(
            id = id,
            ids = ids,
            receiver = receiver ?: throw Util.missingProperty("receiver_", "receiver", reader),
            receiverName = receiverName ?: throw Util.missingProperty("receiverName",
                "receiverName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignOrderReq?) {
        // To write null, wrap the adapter with nullSafe(), which writes a JSON null instead of
        // reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whether or not its value is null; whether a null id or ids appears
        // in the output follows the writer's serializeNulls setting.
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
