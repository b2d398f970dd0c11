/*
 * Converts OptionLimitData to and from JSON with Moshi. fromJson reads known keys through one
 * shared string adapter and tracks in a bit mask which keys appeared. The mask chooses between the
 * plain constructor and Kotlin's defaults constructor, which is found by reflection once and then
 * cached. toJson writes all three keys.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionLimitDataJsonAdapter(moshi: Moshi) : JsonAdapter<OptionLimitData>() {

    /**
     * Positions here are what selectName returns, matching the when branches and mask bits below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("optionNum", "optionId", "optionType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "optionNum")

    @Volatile
    private var constructorRef: Constructor<OptionLimitData>? = null

    /**
     * The capacity 37 is the exact length: 21 characters of prefix, 15 of the class name, one
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OptionLimitData").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionLimitData {
        var optionNum: String? = null
        var optionId: String? = null
        var optionType: String? = null

        // Starts with every bit set; each property found clears its own bit (optionNum bit 0,
        // optionId bit 1, optionType bit 2).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    optionNum = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    optionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    optionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so every key was seen. For {"optionId":"x"}
        // the mask ends as -3, which leaves bits 0 and 2 set, so the defaults constructor supplies
        // those two properties.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL")
            return OptionLimitData(
                optionNum,
                optionId,
                optionType
            )
        } else {
            var localConstructor: Constructor<OptionLimitData>? = constructorRef
            if (localConstructor == null) {
                localConstructor = OptionLimitData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                optionNum,
                optionId,
                optionType,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value; null properties are written or dropped according to the writer's own
     * null setting.
     */
    override fun toJson(writer: JsonWriter, value_: OptionLimitData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("optionNum")
        nullableStringAdapter.toJson(writer, value_.optionNum)
        writer.name("optionId")
        nullableStringAdapter.toJson(writer, value_.optionId)
        writer.name("optionType")
        nullableStringAdapter.toJson(writer, value_.optionType)

        writer.endObject()

    }
}
