/*
 * Reads and writes OrderOperationResult as a JSON object with the keys "successIds" and "msg".
 * fromJson collects both values in any order, skips unknown keys, and builds the result only once
 * the object is closed. Both keys are required and must be non-null, because there are no defaults
 * to fall back on. toJson writes the two keys back in a fixed order.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderOperationResultJsonAdapter(moshi: Moshi) : JsonAdapter<OrderOperationResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("successIds", "msg")

    /**
     * The parameterized ArrayList<String> type makes Moshi supply a list adapter that reads each
     * element as a string.
     */
    private val arrayListOfStringAdapter: JsonAdapter<ArrayList<String>> =
        moshi.adapter<ArrayList<String>>(
            Types.newParameterizedType(
                ArrayList::class.java, String::class.java
            ), emptySet(), "successIds"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "msg")

    override fun toString(): String {
        // 42 is 21 characters of prefix, 20 of class name and 1 parenthesis.
        return java.lang.StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("OrderOperationResult")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): OrderOperationResult {
        var successIds: ArrayList<String>? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once; only an absent key reaches the missingProperty
                // check below.
                0 -> successIds =
                    arrayListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "successIds",
                        "successIds",
                        reader
                    )
                1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "msg",
                    "msg",
                    reader
                )
            }
        }
        reader.endObject()

        // A key that never appeared throws here, so {"msg":"ok"} fails on successIds even though
        // msg was read.
        return OrderOperationResult(
            successIds ?: throw Util.missingProperty("successIds", "successIds", reader),
            msg ?: throw Util.missingProperty("msg", "msg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderOperationResult?) {
        // Null cannot be written directly; callers wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("successIds")
        arrayListOfStringAdapter.toJson(writer, value.successIds)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
