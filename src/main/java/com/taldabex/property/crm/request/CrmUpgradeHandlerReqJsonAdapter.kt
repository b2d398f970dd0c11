/*
 * Moshi adapter mapping CrmUpgradeHandlerReq to a JSON object of two required strings. fromJson
 * accepts the names in any order and ignores unknown ones. toJson writes orderId and then
 * orderDetailTypeId.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Objects

class CrmUpgradeHandlerReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmUpgradeHandlerReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderDetailTypeId")

    /**
     * One String adapter serves both fields because neither may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("CrmUpgradeHandlerReq")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CrmUpgradeHandlerReq {
        var orderId: String? = null
        var orderDetailTypeId: String? = null
        reader.beginObject();
        while (reader.hasNext()) {
            // The indexes 0 and 1 follow the order of the names in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId", "orderId", reader)
                // A JSON null throws here and a missing key throws below, so both fields must be
                // present and non-null.
                1 -> orderDetailTypeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderDetailTypeId", "orderDetailTypeId", reader)
            }
        }
        reader.endObject()
        // Because the object is built only after endObject, orderDetailTypeId may appear before
        // orderId.
        return CrmUpgradeHandlerReq(
                orderId =
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                orderDetailTypeId =
                orderDetailTypeId ?: throw Util.missingProperty("orderDetailTypeId",
                        "orderDetailTypeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, req: CrmUpgradeHandlerReq?) {
        // Rejects a null request instead of writing JSON null.
        Objects.requireNonNull(req, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, req!!.orderId)
        writer.name("orderDetailTypeId")
        stringAdapter.toJson(writer, req.orderDetailTypeId)
        writer.endObject()
    }
}
