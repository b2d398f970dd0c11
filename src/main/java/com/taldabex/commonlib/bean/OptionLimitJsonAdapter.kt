/*
 * Converts OptionLimit to and from JSON with Moshi, using one adapter for the two Int properties
 * and one for the four String ones. fromJson clears one mask bit for each known key it reads. It
 * then calls the plain constructor when all six keys appeared, or the cached reflective defaults
 * constructor otherwise. toJson writes every key in a fixed order.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionLimitJsonAdapter(moshi: Moshi) : JsonAdapter<OptionLimit>() {

    /**
     * Index 0 to 5 from selectName maps to mode through type and to mask bits 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mode",
        "lengthLimit", "beginValue", "endValue", "scale", "type"
    )

    /**
     * The boxed Integer type is requested so that a JSON null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "beginValue")

    @Volatile
    private var constructorRef: Constructor<OptionLimit>? = null

    /**
     * 33 is the exact length: 21 prefix characters, 11 for the name, one parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OptionLimit").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionLimit {
        var mode: Int? = null
        var lengthLimit: Int? = null
        var beginValue: String? = null
        var endValue: String? = null
        var scale: String? = null
        var type: String? = null

        // All bits are set at the start; reading a key clears its bit, even when its value is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lengthLimit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    beginValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    endValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    scale = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // An unknown key is not consumed by selectName, so both the name and the value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, so all six keys were present. If only mode and type
        // arrive, the mask is -34: bits 1 to 4 stay set, and the defaults constructor uses the
        // declared null defaults for those four properties.
        if (mask == -64) {
            @Suppress("UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL")
            return OptionLimit(
                mode,
                lengthLimit,
                beginValue,
                endValue,
                scale,
                type
            )
        } else {
            var localConstructor: Constructor<OptionLimit>? = constructorRef
            if (localConstructor == null) {
                localConstructor = OptionLimit::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The mask goes in as the defaults bitmask, and the last null fills the
            // constructor-marker parameter.
            return localConstructor.newInstance(
                mode,
                lengthLimit,
                beginValue,
                endValue,
                scale,
                type,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws here; callers that want null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OptionLimit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mode")
        nullableIntAdapter.toJson(writer, value_.mode)
        writer.name("lengthLimit")
        nullableIntAdapter.toJson(writer, value_.lengthLimit)
        writer.name("beginValue")
        nullableStringAdapter.toJson(writer, value_.beginValue)
        writer.name("endValue")
        nullableStringAdapter.toJson(writer, value_.endValue)
        writer.name("scale")
        nullableStringAdapter.toJson(writer, value_.scale)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
