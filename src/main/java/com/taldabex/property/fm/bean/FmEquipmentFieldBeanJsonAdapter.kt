/*
 * Converts FmEquipmentFieldBean to and from a JSON object keyed by its six property names.
 * fromJson matches each key to an index through options and decodes the value with one of two
 * shared adapters. For each defaulted property it sees, it clears a bit in mask. The mask then
 * decides whether to call the constructor directly or through the cached synthetic defaults
 * constructor. toJson passes every property to the writer in declaration order.
 */
package com.taldabex.property.fm.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * 设备详情字段内容的 JSON 适配器
 */
class FmEquipmentFieldBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FmEquipmentFieldBean>() {
    /**
     * Positions here are the indices selectName returns, so they must stay in step with the when
     * branches in fromJson; keys not listed give -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "fieldContent", "showStatus", "viewState", "viewStateDesc", "fieldId")

    /**
     * Shared by all five String properties; whatever it returns is stored as-is in the nullable
     * properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A null result from this adapter is turned into an error in fromJson rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showStatus")

    /**
     * Caches the looked-up defaults constructor. It is volatile so a value stored by one thread is
     * seen by others; concurrent first calls may each look it up before one is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FmEquipmentFieldBean>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FmEquipmentFieldBean").append(')')
    }

    override fun fromJson(reader: JsonReader): FmEquipmentFieldBean {
        var name: String? = null
        var fieldContent: String? = null
        // Starts as false, matching the constructor default.
        var showStatus: Boolean? = false
        var viewState: String? = null
        var viewStateDesc: String? = null
        var fieldId: String? = null
        // Every bit starts set. A cleared bit marks a defaulted parameter the JSON supplied, from
        // bit 2 for showStatus up to bit 5 for fieldId. name and fieldContent have no defaults, so
        // bits 0 and 1 stay set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> fieldContent = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null here is rejected with the exception Util.unexpectedNull builds,
                    // since showStatus cannot hold null.
                    showStatus =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "showStatus", "showStatus", reader
                            )
                    // Clears bit 2 only; the next three branches clear bits 3, 4 and 5 the same
                    // way.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    viewState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    viewStateDesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    fieldId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 is -1 with bits 2 to 5 cleared, so all four defaulted properties were
        // present. Example: JSON with only name and showStatus leaves mask at 0xFFFFFFFB, so the
        // reflective path runs and the other three take their defaults.
        if (mask == 0xFFFFFFC3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FmEquipmentFieldBean(
                    name = name,
                    fieldContent = fieldContent,
                    showStatus = showStatus!!,
                    viewState = viewState,
                    viewStateDesc = viewStateDesc,
                    fieldId = fieldId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FmEquipmentFieldBean> =
                    this.constructorRef ?: FmEquipmentFieldBean::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Boolean::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Later calls reuse the cached constructor and skip the reflection lookup.
                        this.constructorRef = it
                    }
            // The synthetic constructor takes mask after the six values and a null marker last;
            // each set bit tells it to replace that parameter with its default.
            return localConstructor.newInstance(
                    name,
                    fieldContent,
                    showStatus,
                    viewState,
                    viewStateDesc,
                    fieldId,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FmEquipmentFieldBean?) {
        if (value_ == null) {
            // Null beans are refused; callers who need null output wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, one per property.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("fieldContent")
        nullableStringAdapter.toJson(writer, value_.fieldContent)
        writer.name("showStatus")
        booleanAdapter.toJson(writer, value_.showStatus)
        writer.name("viewState")
        nullableStringAdapter.toJson(writer, value_.viewState)
        writer.name("viewStateDesc")
        nullableStringAdapter.toJson(writer, value_.viewStateDesc)
        writer.name("fieldId")
        nullableStringAdapter.toJson(writer, value_.fieldId)
        writer.endObject()
    }
}
