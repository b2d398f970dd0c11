/*
 * Converts CheckCodeReq to and from JSON objects with Moshi. fromJson matches each name against
 * the options table and keeps its value in a nullable local. It clears one bit of a mask for each
 * property it reads. If all three arrived, it calls the plain constructor. Otherwise it calls the
 * Kotlin defaults constructor, which is looked up by reflection and cached in constructorRef.
 * toJson always writes all three fields in a fixed order.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckCodeReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckCodeReq>() {
    /**
     * The index of each name here is the index the when branches in fromJson test, so a new name
     * needs a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "type",
        "verifyCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Filled on first use. Two threads may both look it up, and either result serves equally.
     */
    @Volatile
    private var constructorRef: Constructor<CheckCodeReq>? = null

    override fun fromJson(reader: JsonReader): CheckCodeReq {
        var phone: String? = null
        // This is only a placeholder: if type is absent, its bit stays set and the defaults
        // constructor replaces this 0 with the declared default.
        var type: Int? = 0
        var verifyCode: String? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    verifyCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("verifyCode", "verifyCode", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: reading all three fields clears bits 0, 1 and 2 of -1, giving 0xfffffff8. Every
        // local is then non-null and the plain constructor can be used. A repeated name overwrites
        // the earlier value and leaves the mask unchanged.
        if (mask0 == 0xfffffff8.toInt()) {
            return CheckCodeReq(
                phone = phone as String,
                type = type!!,
                verifyCode = verifyCode as String
            )
        } else {
            val localConstructor: Constructor<CheckCodeReq>? = this.constructorRef
            val constructorToUse =
                localConstructor ?: CheckCodeReq::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the defaults constructor which arguments to replace with declared
            // defaults, so the nulls passed for absent strings are never used. The trailing null
            // fills the marker parameter.
            return constructorToUse.newInstance(phone, type, verifyCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckCodeReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("verifyCode")
        stringAdapter.toJson(writer, value_.verifyCode)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CheckCodeReq").append(')')
    }
}
