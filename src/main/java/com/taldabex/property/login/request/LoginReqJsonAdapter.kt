/*
 * Converts LoginReq to and from JSON objects with Moshi. fromJson matches names against the
 * options table, keeps each value in a nullable local, and clears a mask bit for each defaulted
 * property it reads. countryCode has no default, so it is checked for presence only after the
 * object ends, in both construction paths. If all defaulted properties arrived, fromJson calls the
 * plain constructor; otherwise it calls the Kotlin defaults constructor, looked up once and cached
 * in constructorRef. toJson writes all five fields, default values included.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LoginReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginReq>() {
    /**
     * Positions 0 to 4 match the when branches and the mask bits in fromJson. Bit 1 belongs to
     * countryCode and is never cleared.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("channel", "countryCode", "phone", "password", "tenantId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "channel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * Filled on first use. Concurrent first calls may each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<LoginReq>? = null

    override fun fromJson(reader: JsonReader): LoginReq {
        // This is only a placeholder: when channel is absent, the defaults constructor substitutes
        // 12.
        var channel: Int? = 0
        var countryCode: String? = null
        var phone: String? = null
        var password: String? = null
        var tenantId: String? = null
        // A cleared bit marks a property read from JSON; countryCode has no default and no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null throws here at once, while an absent countryCode fails
                    // only after endObject.
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode",
                        "countryCode",
                        reader
                    )
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "phone",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password",
                        "password",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tenantId",
                        "tenantId",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: reading channel, phone, password and tenantId clears bits 0, 2, 3 and 4 of -1,
        // giving 0xffffffe2. Because bit 1 is never cleared, the presence of countryCode never
        // changes which branch runs.
        if (mask0 == 0xffffffe2.toInt()) {
            return LoginReq(
                channel = channel!!,
                countryCode = countryCode ?: throw Util.missingProperty(
                    "countryCode",
                    "countryCode",
                    reader
                ),
                phone = phone as String,
                password = password as String,
                tenantId = tenantId as String
            )
        } else {
            val localConstructor: Constructor<LoginReq>? = this.constructorRef
            val constructorToUse =
                localConstructor ?: LoginReq::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each absent defaulted property arrives as a null or placeholder with its bit still
            // set, so the constructor uses its declared default instead. The trailing null fills
            // the marker parameter.
            return constructorToUse.newInstance(
                channel,
                countryCode ?: throw Util.missingProperty(
                    "countryCode",
                    "countryCode",
                    reader
                ),
                phone,
                password,
                tenantId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginReq?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        intAdapter.toJson(writer, Integer.valueOf(value_.channel))
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.endObject()
    }

    /**
     * The capacity of 30 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LoginReq").append(')')
    }
}
