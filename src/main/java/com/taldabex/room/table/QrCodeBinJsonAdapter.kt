/*
 * Converts QrCodeBin to and from JSON objects with Moshi. fromJson reads the fields in any order
 * into locals, skips unknown names, and builds the object at the end, throwing when codeStatus is
 * absent or null. toJson writes all three fields, including nulls for modules and qrCode.
 */
package com.taldabex.room.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class QrCodeBinJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeBin>() {
    /**
     * selectName returns the position of the name in this list, so the when branches 0 to 2 must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codeStatus", "modules", "qrCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "codeStatus")
    private val nullableStringAdapter: JsonAdapter<String?> =  moshi.adapter(String::class.java, emptySet(), "modules" )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("QrCodeBin").append(')')
    }

    override fun fromJson(reader: JsonReader): QrCodeBin {
        var codeStatus: Int? = null
        var modules: String? = null
        var qrCode: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // A JSON null for codeStatus throws here because the Kotlin field is a non-null
                // Int.
                0 -> codeStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeStatus", "codeStatus", reader)
                1 -> modules = nullableStringAdapter.fromJson(reader)
                2 -> qrCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QrCodeBin(codeStatus ?: throw Util.missingProperty("codeStatus", "codeStatus", reader), modules, qrCode)
    }

    override fun toJson(writer: JsonWriter, value_: QrCodeBin?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codeStatus")
        intAdapter.toJson(writer, value_.codeStatus)
        writer.name("modules")
        nullableStringAdapter.toJson(writer, value_.modules)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }
}
