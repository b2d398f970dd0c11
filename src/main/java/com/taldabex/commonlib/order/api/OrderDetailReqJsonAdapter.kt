/*
 * Converts OrderDetailReq to and from a JSON object with two string fields, orderId and tenantId,
 * using one Moshi String adapter for both. fromJson matches each name to an index in the options
 * table and keeps the values in nullable locals. It builds the object only after endObject. toJson
 * writes the same two names in a fixed order.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Objects

class OrderDetailReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tenantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("OrderDetailReq").append(')').toString()

  override fun fromJson(reader: JsonReader): OrderDetailReq {
    var orderId: String? = null
    var tenantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for orderId, 1 for tenantId and -1 for any other name, whose name and
      // value are then skipped.
      when (reader.selectName(options)) {
        // A JSON null under a known key fails at once; a repeated key simply overwrites the
        // earlier value.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
            "tenantId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws missingProperty; for example
    // {"orderId":"a"} fails on tenantId.
    return OrderDetailReq(
        orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, OrderDetailReq: OrderDetailReq?) {
    // A null value is rejected here instead of being written as JSON null.
    Objects.requireNonNull(OrderDetailReq,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, OrderDetailReq!!.orderId)
    writer.name("tenantId")
    stringAdapter.toJson(writer, OrderDetailReq.tenantId)
    writer.endObject()
  }

}
