/*
 * Reads and writes OrderCommunityBean as a JSON object with six keys. fromJson matches each key
 * against options, reads its value with one of three delegate adapters, and clears that property's
 * bit in mask0. If all six keys arrived, the bean is built through its normal constructor.
 * Otherwise a constructor found by reflection is used, and it is cached in constructorRef after
 * the first lookup. toJson writes the same six keys back in a fixed order.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCommunityBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCommunityBean>() {

    /**
     * Option indexes 0 to 5 match the when branches in fromJson and the bits 1, 2, 4, 8, 0x10 and
     * 0x20 cleared in mask0, so reordering these names means changing both of those too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("communityId", "firstPinyin", "name", "pinyinName", "check", "tenantId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "communityId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "check")

    /**
     * Unlike nullableStringAdapter, this adapter's result is treated as required, and fromJson
     * rejects a JSON null for tenantId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "tenantId")

    @Volatile
    private var constructorRef: Constructor<OrderCommunityBean>? = null

    override fun toString(): String {
        // A capacity of 40 fits the whole result exactly: 21 characters for the prefix, 18 for the
        // class name and 1 for the closing parenthesis.
        return java.lang.StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("OrderCommunityBean")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): OrderCommunityBean {
        var communityId: String? = null
        var firstPinyin: String? = null
        var name: String? = null
        var pinyinName: String? = null
        // If "check" is absent, its bit stays set, so the constructor ignores this false and uses
        // the declared default.
        var check: Boolean? = false
        var tenantId: String? = null
        // One bit per property; a cleared bit means the property was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    communityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    firstPinyin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pinyinName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // An explicit JSON null for check throws, naming the property and the reader
                    // path, instead of falling back to a default.
                    check = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check",
                        "check", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                        "tenantId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, which happens only when all six keys were read.
        if (mask0 == -64) {
            return OrderCommunityBean(
                communityId,
                firstPinyin,
                name,
                pinyinName,
                check!!,
                tenantId as String
            )
        } else {
            // Example: JSON with only "name" and "check" leaves mask0 = -1 & ~4 & ~0x10 = -21, so
            // this path runs and communityId, firstPinyin, pinyinName and tenantId take their
            // declared defaults.
            val localConstructor: Constructor<OrderCommunityBean>? = this.constructorRef
            @Suppress("NAME_SHADOWING")
            val constructorRef =
                localConstructor ?: OrderCommunityBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The mask tells Kotlin's default-argument constructor which parameters to replace
            // with defaults, and the trailing null fills the marker parameter.
            return constructorRef.newInstance(
                communityId,
                firstPinyin,
                name,
                pinyinName,
                check,
                tenantId,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written on every call, so absent optional strings still appear, with null
     * values passed to nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value: OrderCommunityBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, value.communityId)
        writer.name("firstPinyin")
        nullableStringAdapter.toJson(writer, value.firstPinyin)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("pinyinName")
        nullableStringAdapter.toJson(writer, value.pinyinName)
        writer.name("check")
        booleanAdapter.toJson(writer, value.check)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value.tenantId)
        writer.endObject()
    }
}
