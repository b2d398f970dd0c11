/*
 * Converts QmReqOrderFinish to and from a JSON object with a numeric finishTime and a string id. A
 * long adapter and a string adapter, taken from the Moshi instance once at construction, handle
 * the values. Reading mirrors the QmOrderDetail adapter: unknown keys are skipped, and a null or
 * missing field raises an exception instead of yielding a partial object.
 */
package com.taldabex.property.qm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QmReqOrderFinishJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QmReqOrderFinish>() {
    private val options: JsonReader.Options = JsonReader.Options.of("finishTime", "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "finishTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 38 matches the built string: a 21-character prefix, the 16-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("QmReqOrderFinish").append(')').toString()

    override fun fromJson(reader: JsonReader): QmReqOrderFinish {
        reader.beginObject()
        var finishTime: Long? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> finishTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishTime", "finishTime", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return QmReqOrderFinish(
            finishTime = finishTime ?: throw Util.missingProperty("finishTime", "finishTime", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }
    /**
     * Writes finishTime before id; null input is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: QmReqOrderFinish?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finishTime")
        longAdapter.toJson(writer, value.finishTime)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
