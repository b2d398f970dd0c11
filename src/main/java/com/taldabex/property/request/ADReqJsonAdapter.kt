/*
 * Reads and writes ADReq as a JSON object with string fields projectId and locationId, passing
 * each value through one shared String adapter. fromJson records in a bit mask which fields
 * appeared. When both appeared it calls the primary constructor; otherwise it reflectively calls a
 * constructor that takes that mask, so absent fields take the class defaults.
 */
package com.taldabex.property.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ADReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ADReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("projectId", "locationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "projectId")

  /**
   * Volatile so a looked-up constructor is seen by other threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ADReq>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("ADReq").append(')') }

  override fun fromJson(reader: JsonReader): ADReq {
    var projectId: String? = null
    var locationId: String? = null
    // Bit 0 clears when projectId is read and bit 1 when locationId is read; unread fields keep
    // their bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws instead of falling back to the default.
            projectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId",
                "projectId", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                "locationId", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc, so no defaults are needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      ADReq(
        projectId = projectId as String,
        locationId = locationId as String
      )
    } else {
      // Set bits mark arguments to default; only projectId read leaves 0xfffffffe, so locationId
      // becomes "999".
      val localConstructor: Constructor<ADReq> = this.constructorRef ?:
          ADReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          projectId,
          locationId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ADReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectId")
    stringAdapter.toJson(writer, value.projectId)
    writer.name("locationId")
    stringAdapter.toJson(writer, value.locationId)
    writer.endObject()
  }
}
