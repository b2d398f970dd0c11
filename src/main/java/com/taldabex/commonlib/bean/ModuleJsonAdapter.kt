/*
 * Converts Module objects to and from JSON with Moshi. fromJson reads each known key into a local
 * and clears that key's bit in a mask. If every key was seen, it calls the Module constructor
 * directly. Otherwise it calls Kotlin's synthetic defaults constructor through reflection and
 * passes the mask, so Module's declared defaults fill the absent properties. The reflected
 * constructor is cached in a field that all calls share, and toJson writes the nine keys in the
 * same fixed order.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ModuleJsonAdapter(moshi: Moshi) : JsonAdapter<Module>() {
    /**
     * The position of each name is the index that selectName returns and the mask bit it clears,
     * from businessTypeId at 0 to select at 8, so reordering these names breaks both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("businessTypeId", "businessTypeName", "description", "menuId",
            "menuName", "skip", "skipRoute", "skipType", "select")
    /**
     * This one adapter serves all six String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "businessTypeId")
    private val nullableSkipAdapter: JsonAdapter<Skip?> = moshi.adapter(Skip::class.java,
        emptySet(), "skip")
    /**
     * This adapter is non-nullable, so a JSON null for skipType throws below instead of being
     * stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "skipType")
    /**
     * javaObjectType gives the boxed Boolean, so a JSON null can be read into select.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "select")

    @Volatile
    private var constructorRef: Constructor<Module>? = null

    override fun fromJson(reader: JsonReader): Module {
        var businessTypeId: String? = ""
        var businessTypeName: String? = ""
        var description: String? = ""
        var menuId: String? = ""
        var menuName: String? = ""
        var skip: Skip? = null
        var skipRoute: String? = ""
        // skipType is nullable only so it can go into the reflective call; it is never assigned
        // null.
        var skipType: Int? = 0
        var select: Boolean? = false

        reader.beginObject()
        // The mask starts with all bits set. For example, JSON holding only menuId and skipType
        // clears bits 3 and 7: -1 & ~8 & ~128 = -137, which takes the reflective path.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so the property
                    // ends up null rather than "".
                    businessTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    businessTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    menuId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    menuName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    skip = nullableSkipAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    skipRoute = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    skipType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipType",
                        "skipType", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    select = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        return when {
            // -512: all nine properties were present, so no defaults are needed
            mask == -512 -> {
                Module(
                    businessTypeId = businessTypeId,
                    businessTypeName = businessTypeName,
                    description = description,
                    menuId = menuId,
                    menuName = menuName,
                    skip = skip,
                    skipRoute = skipRoute,
                    skipType = skipType!!,
                    select = select
                )
            }
            else -> {
                // The parameter types must match Module's nine properties in declaration order,
                // followed by the Int mask and the marker that identify the synthetic defaults
                // constructor.
                val localConstructor: Constructor<Module> = this.constructorRef ?:
                Module::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Skip::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@ModuleJsonAdapter.constructorRef = this
                }

                val localSelect: Boolean? = select
                val localMask: Int = mask

                // Each property whose bit is still set in localMask gets its declared default, and
                // the value passed for it is ignored; the trailing null fills the marker slot.
                localConstructor.newInstance(
                    businessTypeId,
                    businessTypeName,
                    description,
                    menuId,
                    menuName,
                    skip,
                    skipRoute,
                    skipType,
                    localSelect,
                    localMask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Module?) {
        // Null input is rejected here, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessTypeId")
        nullableStringAdapter.toJson(writer, value.businessTypeId)
        writer.name("businessTypeName")
        nullableStringAdapter.toJson(writer, value.businessTypeName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("menuId")
        nullableStringAdapter.toJson(writer, value.menuId)
        writer.name("menuName")
        nullableStringAdapter.toJson(writer, value.menuName)
        writer.name("skip")
        nullableSkipAdapter.toJson(writer, value.skip)
        writer.name("skipRoute")
        nullableStringAdapter.toJson(writer, value.skipRoute)
        writer.name("skipType")
        intAdapter.toJson(writer, value.skipType)
        writer.name("select")
        nullableBooleanAdapter.toJson(writer, value.select)
        writer.endObject()
    }

    override fun toString(): String {
        // 28 is the exact length of "GeneratedJsonAdapter(Module)": 21 + 6 + 1.
        return StringBuilder(28)
            .append("GeneratedJsonAdapter(")
            .append("Module")
            .append(')')
            .toString()
    }
}
