/*
 * Reads and writes MeterReqOrderFinish as a JSON object with the keys finishTime and id. Reading
 * puts each known field into a nullable local, skips unknown keys, and builds the object only
 * after the closing brace, so a missing field fails there. Writing always emits both fields in a
 * fixed order through the same delegate adapters.
 */
package com.taldabex.property.meter.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeterReqOrderFinishJsonAdapter(moshi: Moshi) : JsonAdapter<MeterReqOrderFinish>() {
    /**
     * Option indexes 0 and 1 match the branches in fromJson, so reordering these names would swap
     * which adapter reads which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finishTime", "id")

    /**
     * Requests the primitive long adapter to match the non-null Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!, emptySet(), "finishTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): MeterReqOrderFinish {
        var finishTime: Long? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null
                    // throws instead of leaving the field unset.
                    finishTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishTime", "finishTime", reader)

                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are detected only here. For example, {"id":"a"} throws missingProperty for
        // finishTime.
        return MeterReqOrderFinish(
                finishTime = finishTime ?: throw Util.missingProperty("finishTime", "finishTime", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MeterReqOrderFinish?) {
        if (value == null) {
            // Null is rejected, so callers that need null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finishTime")
        longAdapter.toJson(writer, value.finishTime)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"MeterReqOrderFinish"})"
}
