/*
 * Reads and writes FmFacilityClsChildBean as a JSON object with six string keys, using one shared
 * String adapter for every property. fromJson gathers values into locals and a bit mask of seen
 * keys. When all six keys were present, it calls the plain constructor. Otherwise it calls a
 * cached reflective constructor that applies the data class defaults for the missing keys.
 */
package com.taldabex.property.fm.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FmFacilityClsChildBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FmFacilityClsChildBean>() {

    /**
     * Indices 0 to 5 from selectName follow this order and map to mask bits 1 through 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "publicAreaTypeNamePath", "publicAreaId", "position",
        "communityId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FmFacilityClsChildBean>? = null

    /**
     * Capacity 44 is the exact length of GeneratedJsonAdapter(FmFacilityClsChildBean).
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("FmFacilityClsChildBean").append(')') }

    override fun fromJson(reader: JsonReader): FmFacilityClsChildBean {
        var id: String? = null
        var name: String? = null
        var publicAreaTypeNamePath: String? = null
        var publicAreaId: String? = null
        var position: String? = null
        var communityId: String? = null
        // Every bit starts set and each key read clears its own bit; since all defaults in
        // FmFacilityClsChildBean are null, an absent key and an explicit null both end up as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    publicAreaTypeNamePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    publicAreaId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    communityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        // Six cleared low bits leave 0xffffffc0; any other value means at least one key was
        // missing.
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == 0xffffffc0.toInt()) {
            return FmFacilityClsChildBean(
                id, name, publicAreaTypeNamePath, publicAreaId, position, communityId
            )
        } else {
            // Example: a body with only communityId leaves mask 0xffffffdf, whose set bits 0 to 4
            // mark id through position for their defaults; the lookup result is stored in
            // constructorRef so later calls reuse it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FmFacilityClsChildBean::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id, name, publicAreaTypeNamePath, publicAreaId, position, communityId, mask0, null
            )
        }
    }

    /**
     * Writes all six keys in declaration order; null values are kept or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FmFacilityClsChildBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("publicAreaTypeNamePath")
        nullableStringAdapter.toJson(writer, value_.publicAreaTypeNamePath)
        writer.name("publicAreaId")
        nullableStringAdapter.toJson(writer, value_.publicAreaId)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, value_.communityId)
        writer.endObject()
    }
}
