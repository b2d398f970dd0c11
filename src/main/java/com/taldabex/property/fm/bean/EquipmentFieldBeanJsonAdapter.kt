/*
 * Moshi adapter that converts EquipmentFieldBean to and from a JSON object with the string keys
 * fieldId and fieldContent. fromJson reads each key, skips unknown ones, and records in a bit mask
 * which keys appeared. If both keys appeared it calls the normal constructor; otherwise it calls
 * the reflective defaults constructor, which it looks up once and caches. toJson always writes
 * both names in the same order.
 */
package com.taldabex.property.fm.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor


/**
 * describe 设备参数转换
 */
class EquipmentFieldBeanJsonAdapter(moshi: Moshi) : JsonAdapter<EquipmentFieldBean>() {
    /**
     * The order of the names sets the indexes 0 and 1 that selectName returns to the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "fieldContent")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "fieldId"
    )

    /**
     * Caches the reflective constructor lookup for later missing-field reads.
     */
    @Volatile
    private var constructorRef: Constructor<EquipmentFieldBean>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(EquipmentFieldBean)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EquipmentFieldBean {
        var result: EquipmentFieldBean
        // All bits start set; bit 0 stands for fieldId and bit 1 for fieldContent, and each bit is
        // cleared when its key is read.
        var mask = -1
        reader.beginObject()

        var fieldId: String? = null
        var fieldContent: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present, so the null replaces the
                    // constructor default.
                    fieldId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    fieldContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both keys read, the mask is -1 with bits 0 and 1 cleared, which gives -4. With only
        // fieldId read it stays -2, and the set bit 1 marks fieldContent for its default.
        if (mask == -4) {
            result = EquipmentFieldBean(fieldId, fieldContent)
        } else {
            // Fields missing from the JSON fall back to the constructor defaults via the synthetic constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    EquipmentFieldBean::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            result = localConstructor.newInstance(fieldId, fieldContent, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: EquipmentFieldBean?) {
        // A null bean is rejected rather than written as JSON null.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("fieldId")
        nullableStringAdapter.toJson(writer, value.fieldId)
        writer.name("fieldContent")
        nullableStringAdapter.toJson(writer, value.fieldContent)
        writer.endObject()
    }
}
