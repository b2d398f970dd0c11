/*
 * Converts FmFacilityClsBean to and from JSON with Moshi over seven fixed keys. fromJson reads
 * values into locals and records which keys it has seen in a bit mask. When every key was read, it
 * builds the bean through the plain constructor. Otherwise it uses a reflected defaults
 * constructor that is cached in constructorRef. The children key uses an adapter for this same
 * bean type, so nested trees are read and written recursively.
 */
package com.taldabex.property.fm.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FmFacilityClsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FmFacilityClsBean>() {

    /**
     * Key order here fixes the indices selectName returns, so each index in fromJson's when branch
     * and each mask bit must move with its key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "level", "path", "selectType", "children",
        "publicArea2LevelList"
    )

    /**
     * One String adapter serves all four string keys; the last argument only names the field in
     * Moshi error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "selectType")

    private val nullableArrayListOfFmFacilityClsBeanAdapter:
            JsonAdapter<ArrayList<FmFacilityClsBean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                FmFacilityClsBean::class.java
            ),
            emptySet(), "children"
        )

    private val nullableArrayListOfFmFacilityClsChildBeanAdapter:
            JsonAdapter<ArrayList<FmFacilityClsChildBean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                FmFacilityClsChildBean::class.java
            ),
            emptySet(), "publicArea2LevelList"
        )

    @Volatile
    private var constructorRef: Constructor<FmFacilityClsBean>? = null

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(FmFacilityClsBean).
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("FmFacilityClsBean").append(')') }

    override fun fromJson(reader: JsonReader): FmFacilityClsBean {
        var id: String? = null
        var name: String? = null
        var level: String? = null
        var path: String? = null
        var selectType: Int? = null
        var children: ArrayList<FmFacilityClsBean>? = null
        var publicArea2LevelList: ArrayList<FmFacilityClsChildBean>? = null
        // Starts with all bits set; reading the key at options index n clears bit n even when the
        // value is JSON null, so an explicit null replaces a default but an absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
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
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    selectType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    children = nullableArrayListOfFmFacilityClsBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    publicArea2LevelList = nullableArrayListOfFmFacilityClsChildBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        // If all seven keys were read, bits 0 to 6 are clear and the rest are set, giving
        // 0xffffff80.
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == 0xffffff80.toInt()) {
            return FmFacilityClsBean(
                id, name, level, path, selectType, children,
                publicArea2LevelList
            )
        } else {
            // Example: reading only id and name leaves mask 0xfffffffc, whose set bits 2 to 6 tell
            // the synthetic constructor to use defaults for level through publicArea2LevelList;
            // its parameters are the seven property types, then the int mask, then the marker
            // type, whose slot gets null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FmFacilityClsBean::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, ArrayList::class.java, ArrayList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id, name, level, path, selectType, children, publicArea2LevelList, mask0, null
            )
        }
    }

    /**
     * All seven keys are written in a fixed order; the writer's serializeNulls setting decides
     * whether null pairs appear.
     */
    override fun toJson(writer: JsonWriter, value_: FmFacilityClsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("selectType")
        nullableIntAdapter.toJson(writer, value_.selectType)
        writer.name("children")
        nullableArrayListOfFmFacilityClsBeanAdapter.toJson(writer, value_.children)
        writer.name("publicArea2LevelList")
        nullableArrayListOfFmFacilityClsChildBeanAdapter.toJson(writer, value_.publicArea2LevelList)
        writer.endObject()
    }
}
