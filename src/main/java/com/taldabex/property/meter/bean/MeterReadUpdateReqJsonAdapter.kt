/*
 * Converts MeterReadUpdateReq to and from JSON for Moshi, matching field names through a prebuilt
 * options table. Reading stores each field in a nullable local and builds the object only after
 * the whole JSON object has been consumed. Writing emits all five fields in declaration order
 * through one shared String adapter.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [MeterReadUpdateReq].
 */
class MeterReadUpdateReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterReadUpdateReq>() {
    /**
     * The order of these names drives the when branches in fromJson: index 0 is code and index 4
     * is dosage, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "beforeReadDate", "readDate", "endNum", "dosage")
    /**
     * A single String adapter serves all five fields, since every field has the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("MeterReadUpdateReq").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): MeterReadUpdateReq {
        var code: String? = null
        var beforeReadDate: String? = null
        var readDate: String? = null
        var endNum: String? = null
        var dosage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws right away instead of leaving the field unset. If a
                // key appears twice, the later value overwrites the earlier one.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> beforeReadDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("beforeReadDate", "beforeReadDate", reader)
                2 -> readDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("readDate", "readDate", reader)
                3 -> endNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endNum", "endNum", reader)
                4 -> dosage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dosage", "dosage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is missing from the JSON leaves its local null, and missingProperty is thrown
        // here. For example, an object without dosage fails only after it has been read in full.
        return MeterReadUpdateReq(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            beforeReadDate = beforeReadDate ?: throw Util.missingProperty("beforeReadDate", "beforeReadDate", reader),
            readDate = readDate ?: throw Util.missingProperty("readDate", "readDate", reader),
            endNum = endNum ?: throw Util.missingProperty("endNum", "endNum", reader),
            dosage = dosage ?: throw Util.missingProperty("dosage", "dosage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeterReadUpdateReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("beforeReadDate")
        stringAdapter.toJson(writer, value_.beforeReadDate)
        writer.name("readDate")
        stringAdapter.toJson(writer, value_.readDate)
        writer.name("endNum")
        stringAdapter.toJson(writer, value_.endNum)
        writer.name("dosage")
        stringAdapter.toJson(writer, value_.dosage)
        writer.endObject()
    }
}
