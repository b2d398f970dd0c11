/*
 * Converts a Skip to and from a JSON object with the keys androidRoute and iosRoute using Moshi.
 * fromJson walks the object key by key and passes each matched value to one shared nullable string
 * adapter. It also clears one bit in a mask for each key it sees, and skips unknown keys. The mask
 * picks between the plain constructor and a cached reflective one. toJson always writes both names
 * in a fixed order.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [Skip].
 */
class SkipJsonAdapter(moshi: Moshi) : JsonAdapter<Skip>() {
    /**
     * The index order here is the contract: selectName returns 0 for androidRoute and 1 for
     * iosRoute, which matches the when branches and mask bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("androidRoute",
            "iosRoute")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "androidRoute")

    @Volatile
    private var constructorRef: Constructor<Skip>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Skip").append(')')
    }

    override fun fromJson(reader: JsonReader): Skip = reader.run {
        var androidRoute: String? = null
        var iosRoute: String? = null
        // All bits start set; a bit is cleared when its key is read, even if the JSON value is
        // null.
        var localMask: Int = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    androidRoute = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    iosRoute = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were present; with only
        // androidRoute the mask is -2 and the else branch runs.
        if (localMask == 0xFFFFFFFc.toInt()) {
            return@run Skip(
                    androidRoute = androidRoute,
                    iosRoute = iosRoute
            )
        } else {
            // Takes both strings, the mask and a marker; Skip applies its own defaults for
            // parameters whose bit is still set.
            val localConstructor: Constructor<Skip>? = this@SkipJsonAdapter.constructorRef ?:
                    Skip::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@SkipJsonAdapter.constructorRef = it
            }
            return@run localConstructor!!.newInstance(
                    androidRoute, iosRoute, localMask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Skip?) {
        writer.run {
            // A null Skip throws here.
            value_ ?: throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
            beginObject()
            name("androidRoute")
            nullableStringAdapter.toJson(writer, value_.androidRoute)
            name("iosRoute")
            nullableStringAdapter.toJson(writer, value_.iosRoute)
            endObject()
        }
    }
}
