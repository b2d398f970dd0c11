/*
 * Converts CrmPersonBean to and from JSON objects with Moshi. fromJson reads fields by name in any
 * order through the shared options table and keeps a bit mask of which defaulted parameters were
 * present. It then calls either the primary constructor or the defaults constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all eight fields in a fixed
 * order.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrmPersonBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CrmPersonBean>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson expect, so reordering names would send values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "personId",
            "personName",
            "skillGroupId",
            "roleId",
            "allLetter",
            "firstLetter",
            "pendingCount",
            "select"
        )

    /**
     * Used only for personId, the one non-null String property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "personId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "personName")

    /**
     * If select is JSON null, this adapter returns null, and fromJson turns that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "select")

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<CrmPersonBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CrmPersonBean"})"
    }

    override fun fromJson(reader: JsonReader): CrmPersonBean {
        var personId: String? = null
        var personName: String? = null
        var skillGroupId: String? = null
        var roleId: String? = null
        var allLetter: String? = null
        var firstLetter: String? = null
        var pendingCount: String? = null
        var select: Boolean = false
        // All bits start set, meaning every defaulted parameter counts as missing; only bit 7, for
        // select as the eighth parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    personId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for personId fails here, while an absent personId key
                    // fails later as a missing property.
                    if (personId == null) {
                        throw Util.unexpectedNull("personId", "personId", reader)
                    }
                }
                1 ->
                    personName = nullableStringAdapter.fromJson(reader)
                2 ->
                    skillGroupId = nullableStringAdapter.fromJson(reader)
                3 ->
                    roleId = nullableStringAdapter.fromJson(reader)
                4 ->
                    allLetter = nullableStringAdapter.fromJson(reader)
                5 ->
                    firstLetter = nullableStringAdapter.fromJson(reader)
                6 ->
                    pendingCount = nullableStringAdapter.fromJson(reader)
                7 -> {
                    select = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "select", "select", reader
                    )
                    // Clear the default-value bit for "select"
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key, so
                    // unknown fields are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -129 is -1 with bit 7 cleared, so select was present and the plain constructor can
        // receive every argument without defaults.
        if (mask0 == -129) {
            // All parameters with defaults are set, invoke the constructor directly
            return CrmPersonBean(
                personId?: throw Util.missingProperty("personId", "personId", reader),
                personName,
                skillGroupId,
                roleId,
                allLetter,
                firstLetter,
                pendingCount,
                select
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructorRef =
                this.constructorRef ?: CrmPersonBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A set bit in mask0 tells this constructor to use the declared default false for
            // select; the trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                personId ?: throw Util.missingProperty("personId", "personId", reader),
                personName,
                skillGroupId,
                roleId,
                allLetter,
                firstLetter,
                pendingCount,
                select,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null beans are refused; wrapping this adapter with nullSafe lets a null bean be written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CrmPersonBean?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Names are written unconditionally, and for null values the writer's serializeNulls
        // setting decides whether the pair appears.
        writer.beginObject()
        writer.name("personId")
        stringAdapter.toJson(writer, value_.personId)
        writer.name("personName")
        nullableStringAdapter.toJson(writer, value_.personName)
        writer.name("skillGroupId")
        nullableStringAdapter.toJson(writer, value_.skillGroupId)
        writer.name("roleId")
        nullableStringAdapter.toJson(writer, value_.roleId)
        writer.name("allLetter")
        nullableStringAdapter.toJson(writer, value_.allLetter)
        writer.name("firstLetter")
        nullableStringAdapter.toJson(writer, value_.firstLetter)
        writer.name("pendingCount")
        nullableStringAdapter.toJson(writer, value_.pendingCount)
        writer.name("select")
        booleanAdapter.toJson(writer, value_.select)
        writer.endObject()
    }
}
