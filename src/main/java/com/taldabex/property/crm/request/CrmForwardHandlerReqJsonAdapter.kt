/*
 * Converts CrmForwardHandlerReq to and from a JSON object with four required keys, using Moshi's
 * streaming reader and writer. fromJson matches each key against options and decodes its value
 * into a local with intAdapter or the shared stringAdapter. It builds the object only after the
 * whole JSON object has been read. toJson writes the same four keys in a fixed order. A null value
 * or an absent key makes decoding throw instead of producing a partial object.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class CrmForwardHandlerReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<CrmForwardHandlerReq>() {
    /**
     * The order of keys here sets the indexes that selectName returns, so it must stay aligned
     * with branches 0–3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "forwardType", "orderId", "orderTypeId",
        "orderDetailTypeId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "forwardType"
    )

    /**
     * One adapter serves orderId, orderTypeId and orderDetailTypeId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "orderId"
    )

    override fun fromJson(reader: JsonReader): CrmForwardHandlerReq {
        var forwardType: Int? = null
        var orderId: String? = null
        var orderTypeId: String? = null
        var orderDetailTypeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> forwardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "forwardType",
                    "forwardType", reader
                )
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderId",
                    "orderId", reader
                )
                2 -> orderTypeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderTypeId", "orderTypeId", reader
                )
                3 -> orderDetailTypeId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderDetailTypeId", "orderDetailTypeId", reader
                    )
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, in constructor order. For example,
        // {"forwardType":1,"orderId":"a"} fails on orderTypeId.
        return CrmForwardHandlerReq(
            forwardType ?: throw Util.missingProperty("forwardType", "forwardType", reader),
            orderId ?: throw Util.missingProperty("orderId", "orderId", reader), orderTypeId
                ?: throw Util.missingProperty("orderTypeId", "orderTypeId", reader),
            orderDetailTypeId ?: throw Util.missingProperty(
                "orderDetailTypeId", "orderDetailTypeId", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CrmForwardHandlerReq?) {
        // A null value throws NullPointerException here. A caller that needs null output must use
        // this adapter's nullSafe() wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("forwardType")
        intAdapter.toJson(writer, value_!!.forwardType)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("orderTypeId")
        stringAdapter.toJson(writer, value_.orderTypeId)
        writer.name("orderDetailTypeId")
        stringAdapter.toJson(writer, value_.orderDetailTypeId)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 42 equals the length of GeneratedJsonAdapter(CrmForwardHandlerReq): 21 +
        // 20 + 1 characters.
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(")
            append("CrmForwardHandlerReq")
            append(')')
        }.toString()
    }
}
