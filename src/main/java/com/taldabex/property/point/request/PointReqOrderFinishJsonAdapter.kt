/*
 * Converts PointReqOrderFinish to and from a JSON object keyed finishTime and id, with a primitive
 * long adapter for the time and a string adapter for the id. fromJson accepts the keys in any
 * order, skips unknown ones, and fails if either is null or absent; toJson writes finishTime then
 * id.
 */
package com.taldabex.property.point.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

class PointReqOrderFinishJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PointReqOrderFinish>() {
  /**
   * selectName returns the position in this list: 0 for finishTime, 1 for id, -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finishTime", "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "finishTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PointReqOrderFinish").append(')')
  }

  public override fun fromJson(reader: JsonReader): PointReqOrderFinish {
    var finishTime: Long? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so {"finishTime":1,"finishTime":2} yields
          // 2.
          finishTime = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("finishTime", "finishTime", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs only after endObject, so {"id":"a"} is fully consumed before it fails on the
    // missing finishTime.
    return PointReqOrderFinish(
        finishTime = finishTime ?: throw Util.missingProperty("finishTime", "finishTime", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PointReqOrderFinish?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finishTime")
    longAdapter.toJson(writer, value_.finishTime)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
