/*
 * Reads and writes MeterRoomReadReq as JSON. communityCode and meterTypes fall back to their
 * declared defaults when absent, hasRead, pageNum and pageSize must be present and non-null, and
 * buildingName may be null or missing. fromJson collects the values and uses a bit mask to track
 * which defaulted fields were seen. If both were seen it calls the normal constructor; otherwise
 * it uses a reflective constructor that applies the defaults, looked up once and cached in
 * constructorRef. toJson writes all six names in a fixed order.
 */
package com.taldabex.property.meter.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeterRoomReadReqJsonAdapter(moshi: Moshi) : JsonAdapter<MeterRoomReadReq>() {
    @Volatile
    private var constructorRef: Constructor<MeterRoomReadReq>? = null

    /**
     * The order fixes the selectName indexes, from 0 for communityCode to 5 for pageSize, and the
     * when branches in fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communityCode", "meterTypes",
            "hasRead", "buildingName", "pageNum", "pageSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "communityCode")

    /**
     * The three Int fields share this adapter; a JSON null makes it return null, which the callers
     * turn into unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "hasRead")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MeterRoomReadReq").append(')') }

    override fun fromJson(reader: JsonReader): MeterRoomReadReq {
        // Bits stay set for parameters with defaults that were not read.
        var mask = -1
        // Bit 0 of mask stands for communityCode and bit 1 for meterTypes, and the starting value
        // of -1 marks both defaults as still pending.
        var communityCode: String? = null
        var meterTypes: String? = null
        var hasRead: Int? = null
        var buildingName: String? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    communityCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the "" default instead of falling back to it.
                    mask = mask and 1.inv()
                }
                1 -> {
                    meterTypes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> hasRead = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasRead",
                        "hasRead", reader)
                // buildingName has no default and no mask bit, so a missing key leaves it null.
                3 -> buildingName = nullableStringAdapter.fromJson(reader)
                4 -> pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum",
                        "pageNum", reader)
                5 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4 (binary ...11100), so this branch is taken only when
        // both defaulted keys appeared.
        if (mask == -4) {
            // All parameters with defaults were read, call the constructor directly.
            return MeterRoomReadReq(
                    communityCode = communityCode,
                    meterTypes = meterTypes,
                    hasRead = hasRead ?: throw Util.missingProperty("hasRead", "hasRead", reader),
                    buildingName = buildingName,
                    pageNum = pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
                    pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
            )
        }
        // Otherwise use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<MeterRoomReadReq> = this.constructorRef
                ?: MeterRoomReadReq::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // This constructor takes the six values, then the mask, then a marker passed as null, and
        // each set bit makes it use that parameter's default. For example, if only communityCode
        // was read the mask is -2, so meterTypes becomes "". The required Ints are still checked
        // before the call.
        return localConstructor.newInstance(
                communityCode,
                meterTypes,
                hasRead ?: throw Util.missingProperty("hasRead", "hasRead", reader),
                buildingName,
                pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MeterRoomReadReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is written in the same order as the options table.
        writer.beginObject()
        writer.name("communityCode")
        nullableStringAdapter.toJson(writer, value.communityCode)
        writer.name("meterTypes")
        nullableStringAdapter.toJson(writer, value.meterTypes)
        writer.name("hasRead")
        intAdapter.toJson(writer, value.hasRead)
        writer.name("buildingName")
        nullableStringAdapter.toJson(writer, value.buildingName)
        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
