/*
 * Maps OrderFinishReq to and from a JSON object with a numeric finishTime and a string id, using
 * adapters from the same Moshi instance. Reading collects both fields in any order into nullable
 * locals and skips unknown names. It constructs the object only once the JSON object is closed.
 * Writing always emits finishTime first, then id.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Objects

class OrderFinishReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderFinishReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("finishTime", "id")

  /**
   * Asks Moshi for the primitive long adapter rather than the boxed Long one.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "finishTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("OrderFinishReq").append(')').toString()

  override fun fromJson(reader: JsonReader): OrderFinishReq {
    var finishTime: Long? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is finishTime and 1 is id, following the order given to Options.of; -1 marks an
      // unlisted name.
      when (reader.selectName(options)) {
        0 -> finishTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishTime",
            "finishTime", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so an absent key throws missingProperty; for example {"id":"x"}
    // fails on finishTime.
    return OrderFinishReq(
        finishTime ?: throw Util.missingProperty("finishTime", "finishTime", reader),
        id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, OrderFinishReqBO: OrderFinishReq?) {
    // A null value is refused instead of being written as JSON null.
    Objects.requireNonNull(OrderFinishReqBO,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("finishTime")
    longAdapter.toJson(writer, OrderFinishReqBO!!.finishTime)
    writer.name("id")
    stringAdapter.toJson(writer, OrderFinishReqBO.id)
    writer.endObject()
  }

}
