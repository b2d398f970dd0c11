/*
 * Converts OrderPersonBean to and from JSON with Moshi, using three delegate adapters taken from
 * the Moshi instance at construction for the String, Int and Boolean values. fromJson matches each
 * name against options, stores the value in a local, and records in mask0 whether select was
 * present. When select is missing, construction goes through the synthetic defaults constructor,
 * which is found by reflection and cached in constructorRef. toJson writes all nine properties in
 * the same order as options.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrderPersonBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderPersonBean>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list
   * requires reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identityId", "identityName", "orderId",
      "tenantId", "type", "allLetter", "firstLetter", "pendingCount", "select")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "identityId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "select")

  @Volatile
  private var constructorRef: Constructor<OrderPersonBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderPersonBean").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderPersonBean {
    var identityId: String? = null
    var identityName: String? = null
    var orderId: String? = null
    var tenantId: String? = null
    var type: Int? = null
    var allLetter: String? = null
    var firstLetter: String? = null
    var pendingCount: String? = null
    var select: Boolean? = false
    // All bits start set, meaning every defaulted parameter still needs its default; only bit 8
    // (0x100, select) is cleared, and only once select is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their values, so extra JSON fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, the later value overwrites the earlier one.
        0 -> identityId = nullableStringAdapter.fromJson(reader)
        1 -> identityName = nullableStringAdapter.fromJson(reader)
        2 -> orderId = nullableStringAdapter.fromJson(reader)
        3 -> tenantId = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableIntAdapter.fromJson(reader)
        5 -> allLetter = nullableStringAdapter.fromJson(reader)
        6 -> firstLetter = nullableStringAdapter.fromJson(reader)
        7 -> pendingCount = nullableStringAdapter.fromJson(reader)
        8 -> {
          select = booleanAdapter.fromJson(reader)
          // A JSON null for select is rejected, because the property is a non-null Boolean.
          if (select == null) {
            throw Util.unexpectedNull("select", "select", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // Example: input containing select gives -1 and 0x100.inv(), which is 0xfffffeff, so it takes
    // the direct path; input without select leaves -1 and goes to the reflective branch.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults were read, invoke the constructor directly
      return OrderPersonBean(
        identityId = identityId,
        identityName = identityName,
        orderId = orderId,
        tenantId = tenantId,
        type = type,
        allLetter = allLetter, 
        firstLetter = firstLetter,
        pendingCount = pendingCount,
        select = select!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OrderPersonBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with their defaults, so a
      // missing select becomes false; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          identityId,
          identityName,
          orderId,
          tenantId,
          type,
          allLetter,
          firstLetter,
          pendingCount,
          select,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderPersonBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identityId")
    nullableStringAdapter.toJson(writer, value_.identityId)
    writer.name("identityName")
    nullableStringAdapter.toJson(writer, value_.identityName)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value_.tenantId)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("allLetter")
    nullableStringAdapter.toJson(writer, value_.allLetter)
    writer.name("firstLetter")
    nullableStringAdapter.toJson(writer, value_.firstLetter)
    writer.name("pendingCount")
    nullableStringAdapter.toJson(writer, value_.pendingCount)
    writer.name("select")
    booleanAdapter.toJson(writer, value_.select)
    writer.endObject()
  }
}
