/*
 * Converts PublicAreaReadCreateReq to and from JSON objects through Moshi. fromJson matches each
 * key against options by position and hands the value to stringAdapter or nullableStringAdapter.
 * It builds the object only after the whole JSON object has been read. toJson writes all six names
 * in a fixed order. The index order in options must stay in step with the branches of the when in
 * fromJson.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicAreaReadCreateReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicAreaReadCreateReq>() {

    /**
     * selectName returns a name's position in this list, so "readDate" is 3; reordering these
     * names without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publicAreaCode",
            "generateCode",
            "beforeReadDate",
            "readDate",
            "endNum",
            "dosage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "publicAreaCode")

    /**
     * Only generateCode uses this adapter, so a JSON null there is kept as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "generateCode")

    override fun toString(): String = "GeneratedJsonAdapter(PublicAreaReadCreateReq)"

    override fun fromJson(reader: JsonReader): PublicAreaReadCreateReq {
        reader.beginObject()
        var publicAreaCode: String? = null
        var generateCode: String? = null
        var beforeReadDate: String? = null
        var readDate: String? = null
        var endNum: String? = null
        var dosage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, separately from
                // the missing-key checks after the loop.
                0 -> publicAreaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicAreaCode",
                        "publicAreaCode", reader)
                1 -> generateCode = nullableStringAdapter.fromJson(reader)
                2 -> beforeReadDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforeReadDate",
                        "beforeReadDate", reader)
                3 -> readDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readDate", "readDate",
                        reader)
                4 -> endNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endNum", "endNum", reader)
                5 -> dosage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dosage", "dosage", reader)
                -1 -> {
                    // Unknown name: skip it along with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen are still null here; each required one throws missingProperty, while an
        // absent generateCode simply becomes null. For example, a body without "dosage" fails only
        // after the whole object has been consumed.
        return PublicAreaReadCreateReq(
                publicAreaCode = publicAreaCode ?: throw Util.missingProperty("publicAreaCode", "publicAreaCode",
                        reader),
                generateCode = generateCode,
                beforeReadDate = beforeReadDate ?: throw Util.missingProperty("beforeReadDate", "beforeReadDate",
                        reader),
                readDate = readDate ?: throw Util.missingProperty("readDate", "readDate", reader),
                endNum = endNum ?: throw Util.missingProperty("endNum", "endNum", reader),
                dosage = dosage ?: throw Util.missingProperty("dosage", "dosage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicAreaReadCreateReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicAreaCode")
        stringAdapter.toJson(writer, value_.publicAreaCode)
        writer.name("generateCode")
        // A null generateCode is passed to the writer like any other value; the writer's
        // serializeNulls setting decides whether the name appears with null or is dropped.
        nullableStringAdapter.toJson(writer, value_.generateCode)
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
