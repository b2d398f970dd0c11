/*
 * Converts PointOrderDetail to and from a JSON object keyed orderId and tenantId. Reading matches
 * keys against a fixed option list, skips unknown keys, and builds the object only after the
 * closing brace, once both strings have been seen. Writing always emits both keys in that order.
 */
package com.taldabex.property.point.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

class PointOrderDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PointOrderDetail>() {
  /**
   * List positions match the when branches in fromJson: 0 is orderId, 1 is tenantId, and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tenantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PointOrderDetail").append(')')
  }

  public override fun fromJson(reader: JsonReader): PointOrderDetail {
    var orderId: String? = null
    var tenantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here, so a later missingProperty error means the key was absent; a
          // repeated key just overwrites the earlier value.
          orderId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderId", "orderId", reader)
        }
        1 -> {
          tenantId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tenantId", "tenantId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PointOrderDetail(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenantId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PointOrderDetail?) {
    // Nullable values need nullSafe(); a bare null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("tenantId")
    stringAdapter.toJson(writer, value_.tenantId)
    writer.endObject()
  }
}
