/*
 * Converts CrmOrderTypeReq to and from a JSON object with four string keys and one boolean key.
 * fromJson matches each key against the options table, stores its value and clears that key's bit
 * in mask0. Once the object ends, the mask decides the path: the plain constructor when all five
 * keys were seen, or a defaults constructor found by reflection and cached in constructorRef.
 * toJson writes the same five keys in a fixed order.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrmOrderTypeReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmOrderTypeReq>() {
    /**
     * The index order here must match the when branches in fromJson and the bit each branch
     * clears, so orderId is bit 0 and filterFlag is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "parentId", "communityId", "sourceCode", "filterFlag")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "filterFlag")

    /**
     * Set on the first read that is missing a key. Threads racing here may each look up the
     * constructor, and whichever stores it last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CrmOrderTypeReq>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CrmOrderTypeReq")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CrmOrderTypeReq {
        var `orderId`: String? = null
        var `parentId`: String? = null
        var `communityId`: String? = null
        var `sourceCode`: String? = null
        // Starts as false rather than null, so the defaults constructor still gets a valid
        // primitive boolean when the key is absent. In that case its bit stays set.
        var `filterFlag`: Boolean? = false
        // All bits set means every key is missing. Each key found clears its own bit, and a
        // repeated key overwrites the earlier value while its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `orderId` = stringAdapter.fromJson(reader)
                    if (`orderId` == null) {
                        // An explicit JSON null for any key of this type fails with a
                        // JsonDataException naming the key and path, rather than falling back to a
                        // default.
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `parentId` = stringAdapter.fromJson(reader)
                    if (`parentId` == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    `communityId` = stringAdapter.fromJson(reader)
                    if (`communityId` == null) {
                        throw Util.unexpectedNull("communityId", "communityId", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    `sourceCode` = stringAdapter.fromJson(reader)
                    if (`sourceCode` == null) {
                        throw Util.unexpectedNull("sourceCode", "sourceCode", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    `filterFlag` = booleanAdapter.fromJson(reader)
                    if (`filterFlag` == null) {
                        throw Util.unexpectedNull("filterFlag", "filterFlag", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffffe0 only when bits 0 to 4 are all cleared. For example, a body with only
        // orderId and filterFlag leaves 0xffffffee, so the else branch runs and bits 1 to 3 select
        // the defaults for parentId, communityId and sourceCode.
        if (mask0 == 0xffffffe0.toInt()) {
        // All parameters
        @Suppress("UNCHECKED_CAST")
        return CrmOrderTypeReq(
            `orderId` as String,
            `parentId` as String,
            `communityId` as String,
            `sourceCode` as String,
            `filterFlag` as Boolean
        )
        } else {
            @Suppress("UNCHECKED_CAST")  
            val localConstructor: Constructor<CrmOrderTypeReq> = this.constructorRef ?:
                CrmOrderTypeReq::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                }
            val result = localConstructor.newInstance(
                `orderId`, 
                `parentId`, 
                `communityId`, 
                `sourceCode`,
                `filterFlag`,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: CrmOrderTypeReq?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; callers that need null
            // output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("communityId")
        stringAdapter.toJson(writer, value_.communityId)
        writer.name("sourceCode")
        stringAdapter.toJson(writer, value_.sourceCode)
        writer.name("filterFlag")
        booleanAdapter.toJson(writer, value_.filterFlag)
        writer.endObject()
    }
}
