/*
 * Converts MeterRoomReadCreateReq to and from a JSON object with five string fields, and one
 * String adapter serves every field. fromJson accepts the names in any order, matching each
 * against the options table by index. It builds the object only after the closing brace, so an
 * absent field fails at the end rather than when first noticed. toJson writes the same five names
 * in a fixed order. Both directions reject null, whether it is a JSON null for a field or a null
 * value passed to toJson.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeterRoomReadCreateReqJsonAdapter(moshi: Moshi) : JsonAdapter<MeterRoomReadCreateReq>() {
    /**
     * The order here fixes the indexes that selectName returns, from 0 for mtRoomCode to 4 for
     * dosage, and the when branches in fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mtRoomCode", "beforeReadDate",
            "readDate", "endNum", "dosage")

    /**
     * All five fields are non-null Strings, so this single adapter is reused for each one, even
     * though its last argument names only mtRoomCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mtRoomCode")

    /**
     * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MeterRoomReadCreateReq").append(')') }

    override fun fromJson(reader: JsonReader): MeterRoomReadCreateReq {
        var mtRoomCode: String? = null
        var beforeReadDate: String? = null
        var readDate: String? = null
        var endNum: String? = null
        var dosage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws here at once; a key that never
                // appears is caught later by missingProperty.
                0 -> mtRoomCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mtRoomCode", "mtRoomCode", reader)
                1 -> beforeReadDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("beforeReadDate", "beforeReadDate", reader)
                2 -> readDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("readDate", "readDate", reader)
                3 -> endNum = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endNum", "endNum", reader)
                4 -> dosage = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dosage", "dosage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a duplicate key just overwrites the earlier
        // value and the last one wins.
        return MeterRoomReadCreateReq(
                mtRoomCode = mtRoomCode ?: throw Util.missingProperty("mtRoomCode", "mtRoomCode",
                        reader),
                beforeReadDate = beforeReadDate ?:
                        throw Util.missingProperty("beforeReadDate", "beforeReadDate", reader),
                readDate = readDate ?: throw Util.missingProperty("readDate", "readDate", reader),
                endNum = endNum ?: throw Util.missingProperty("endNum", "endNum", reader),
                dosage = dosage ?: throw Util.missingProperty("dosage", "dosage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MeterRoomReadCreateReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written with none skipped, since the data class gives none of them a null
        // value.
        writer.beginObject()
        writer.name("mtRoomCode")
        stringAdapter.toJson(writer, value.mtRoomCode)
        writer.name("beforeReadDate")
        stringAdapter.toJson(writer, value.beforeReadDate)
        writer.name("readDate")
        stringAdapter.toJson(writer, value.readDate)
        writer.name("endNum")
        stringAdapter.toJson(writer, value.endNum)
        writer.name("dosage")
        stringAdapter.toJson(writer, value.dosage)
        writer.endObject()
    }
}
