/*
 * Converts OrderPageOfflineReq to and from a JSON object with six keys, using Moshi. fromJson
 * matches each key to an index in the options table, stores the value in a nullable local, and
 * builds the object only after the whole object is read. toJson always writes all six keys in a
 * fixed order. Two delegate adapters from the supplied Moshi instance do the Int and String work.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class OrderPageOfflineReqJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPageOfflineReq>() {
  /**
   * The index of each name must match the when branches in fromJson (0 is businessCode, 5 is
   * pageSize), so reordering this list remaps fields.
   */
  private val options = JsonReader.Options.of("businessCode", "pageMode", "planStartTime",
      "planEndTime", "pageNum", "pageSize")

  /**
   * One adapter serves all four Int fields, not just the one named here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "businessCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "planStartTime")

  override fun toString(): String = "GeneratedJsonAdapter(" + "OrderPageOfflineReq" + ")"

  override fun fromJson(reader: JsonReader): OrderPageOfflineReq {
    var businessCode: Int? = null
    var pageMode: Int? = null
    var planStartTime: String? = null
    var planEndTime: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index, or -1 for a key not in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, unlike an absent key, which fails later. A repeated
          // key overwrites the earlier value.
          businessCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessCode", "businessCode", reader)
        }
        1 -> {
          pageMode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageMode", "pageMode", reader)
        }
        2 -> {
          planStartTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planStartTime", "planStartTime", reader)
        }
        3 -> {
          planEndTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planEndTime", "planEndTime", reader)
        }
        4 -> {
          pageNum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageNum", "pageNum", reader)
        }
        5 -> {
          pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be consumed so the next selectName starts at the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Any key never seen throws, checked in argument order. For example, {"pageNum":1} fails on
    // businessCode first.
    val result = OrderPageOfflineReq(
        businessCode = businessCode ?: throw Util.missingProperty("businessCode", "businessCode",
            reader),
        pageMode = pageMode ?: throw Util.missingProperty("pageMode", "pageMode",
            reader),
        planStartTime = planStartTime ?: throw Util.missingProperty("planStartTime",
            "planStartTime", reader),
        planEndTime = planEndTime ?: throw Util.missingProperty("planEndTime", "planEndTime",
            reader),
        pageNum = pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: OrderPageOfflineReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and none are omitted.
    writer.beginObject()
    writer.name("businessCode")
    intAdapter.toJson(writer, value_.businessCode)
    writer.name("pageMode")
    intAdapter.toJson(writer, value_.pageMode)
    writer.name("planStartTime")
    stringAdapter.toJson(writer, value_.planStartTime)
    writer.name("planEndTime")
    stringAdapter.toJson(writer, value_.planEndTime)
    writer.name("pageNum")
    intAdapter.toJson(writer, value_.pageNum)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
