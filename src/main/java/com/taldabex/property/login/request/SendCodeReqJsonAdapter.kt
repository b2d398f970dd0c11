/*
 * Converts SendCodeReq to and from JSON with Moshi. fromJson matches the known field names, skips
 * unknown ones, and records in a bit mask which fields with defaults appeared. It then builds the
 * object either directly or through the cached default-argument constructor. toJson always writes
 * all three fields.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SendCodeReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendCodeReq>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that fromJson switches on, so
     * reordering them breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "phone", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SendCodeReq>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SendCodeReq").append(')')
    }

    override fun fromJson(reader: JsonReader): SendCodeReq {
        var countryCode: String? = null
        var phone: String? = null
        var type: Int? = 0
        reader.beginObject()
        // All bits start set, and a set bit means the default is used: bit 1 is phone and bit 2 is
        // type.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 1 and 2 were both cleared, meaning phone and type were both
        // present. For example, JSON with only countryCode and phone leaves 0xfffffffd and takes
        // the else branch, so type gets its default 0.
        if (mask0 == 0xfffffff9.toInt()) {
            return SendCodeReq(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                phone = phone as String,
                type = type!!
            )
        } else {
            // The constructor is looked up once and cached in the volatile field; concurrent first
            // calls may each repeat the lookup.
            val localConstructor: Constructor<SendCodeReq> = this.constructorRef ?:
            SendCodeReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments are the three fields, the mask telling the constructor which defaults
            // to apply, and a null marker. A missing countryCode still fails here because it has
            // no default.
            return localConstructor.newInstance(
                countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                phone,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SendCodeReq?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
