package com.taldabex.property.fm.bean

import f.c0.a.e0.c_2
import f.c0.a.h_2
import f.c0.a.m_2
import f.c0.a.t
import f.c0.a.x

import java.io.IOException
import java.lang.reflect.Constructor

import k.s2.m1

/**
 * describe 设备参数转换
 */
class EquipmentFieldBeanJsonAdapter(moshi: x) : h_2<EquipmentFieldBean>() {
    private val options: m_2.b = m_2.b.a("fieldId", "fieldContent")
    private val nullableStringAdapter: h_2<String?> = moshi.g(
        String::class.java, m1.k(), "fieldId"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, the
     * lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<EquipmentFieldBean>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(EquipmentFieldBean)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: m_2): EquipmentFieldBean {
        var result: EquipmentFieldBean
        var mask = -1
        reader.c()

        var fieldId: String? = null
        var fieldContent: String? = null
        while (reader.j()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.P()
                    reader.R()
                }
                0 -> {
                    fieldId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    fieldContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.f()
        // Each field read clears its bit in mask (bit 0 fieldId, bit 1 fieldContent), so -4 means
        // both keys were present, even if their values were null.
        if (mask == -4) {
            result = EquipmentFieldBean(fieldId, fieldContent)
        } else {
            // Fields missing from the JSON fall back to the constructor defaults via the synthetic constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    EquipmentFieldBean::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Integer.TYPE, c_2.c
                    )
                constructorRef = localConstructor
            }
            // Bits still set in mask mark the arguments the constructor should replace with their
            // defaults; -2, for example, means only fieldContent was missing.
            result = localConstructor.newInstance(fieldId, fieldContent, mask, null)
        }
        return result
    }

    override fun toJson(writer: t, value: EquipmentFieldBean?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.e()
        writer.p("fieldId")
        nullableStringAdapter.toJson(writer, value.fieldId)
        writer.p("fieldContent")
        nullableStringAdapter.toJson(writer, value.fieldContent)
        writer.j()
    }
}
