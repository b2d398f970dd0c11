/*
 * Converts EquipmentClassBean to and from JSON with Moshi by matching its nine keys explicitly.
 * fromJson reads each known key into a local variable and records which keys were seen in a
 * bitmask. It then calls either the primary constructor or, through reflection, the Kotlin
 * defaults constructor. toJson writes every key in a fixed order. The key list, the branch numbers
 * and the mask bits share one index order, so adding a property means updating all three together.
 */
package com.taldabex.property.fm.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi JsonAdapter for [EquipmentClassBean]
 */
@Suppress("unused")
class EquipmentClassBeanJsonAdapter(moshi: Moshi) : JsonAdapter<EquipmentClassBean>() {
    /**
     * selectName returns a key's index in this list, from 0 for id to 8 for children, and that
     * index picks both the branch and the mask bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "parentId", "name", "level", "isLeaf", "code", "fullName", "hasEquipment", "children")
    /**
     * One nullable String adapter serves all eight string keys, and a JSON null yields a null
     * String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The list's element adapter is again looked up for EquipmentClassBean, so nested children
     * arrays decode recursively.
     */
    private val nullableListOfEquipmentClassBeanAdapter: JsonAdapter<MutableList<EquipmentClassBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentClassBean::class.java), emptySet(),
            "children")

    /**
     * Caches the defaults constructor after its first lookup. Volatile makes the reference visible
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EquipmentClassBean>? = null

    override fun toString(): String {
        val result = StringBuilder(40)
        result.append("GeneratedJsonAdapter(").append("EquipmentClassBean").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): EquipmentClassBean {
        var id: String? = null
        var parentId: String? = null
        var name: String? = null
        var level: String? = null
        var isLeaf: String? = null
        var code: String? = null
        var fullName: String? = null
        var hasEquipment: String? = null
        var children: MutableList<EquipmentClassBean>? = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 for id, bit 8 for
        // children). Any set bits among the low nine therefore mark keys missing from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again: its later value wins and its bit is cleared once more.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the key counts as present and
                    // null is passed directly.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    isLeaf = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    hasEquipment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    children = nullableListOfEquipmentClassBeanAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys appeared. For
        // JSON holding only id and name, the mask is 0xfffffffa and the else branch runs.
        if (mask == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EquipmentClassBean(
                    id = id,
                    parentId = parentId,
                    name = name,
                    level = level,
                    isLeaf = isLeaf,
                    code = code,
                    fullName = fullName,
                    hasEquipment = hasEquipment,
                    children = children
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<EquipmentClassBean>? = this.constructorRef ?: EquipmentClassBean::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Passes the nine values, then the mask, whose set bits make the constructor use each
            // parameter's declared default (null for every parameter here). The final null fills
            // the marker parameter that only distinguishes this constructor's signature.
            return localConstructor!!.newInstance(
                    id,
                    parentId,
                    name,
                    level,
                    isLeaf,
                    code,
                    fullName,
                    hasEquipment,
                    children,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EquipmentClassBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null ones; whether a null entry appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("isLeaf")
        nullableStringAdapter.toJson(writer, value_.isLeaf)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("hasEquipment")
        nullableStringAdapter.toJson(writer, value_.hasEquipment)
        writer.name("children")
        nullableListOfEquipmentClassBeanAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
