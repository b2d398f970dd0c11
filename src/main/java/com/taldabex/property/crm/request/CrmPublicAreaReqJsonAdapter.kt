/*
 * Reads and writes CrmPublicAreaReq JSON: communityId must be a non-null string when present,
 * while spaceName may be null. fromJson clears bit 0 or bit 1 of mask0 for each key it sees, then
 * builds the object either directly or through a cached reflective defaults constructor.
 */
package com.taldabex.property.crm.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrmPublicAreaReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CrmPublicAreaReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("communityId", "spaceName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "communityId")

  /**
   * Kept separate from stringAdapter so that an explicit JSON null for spaceName is accepted and
   * kept, and it clears the bit just like any other value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spaceName")

  @Volatile
  private var constructorRef: Constructor<CrmPublicAreaReq>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CrmPublicAreaReq").append(')')
  }

  override fun fromJson(reader: JsonReader): CrmPublicAreaReq {
    var communityId: String? = null
    var spaceName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          communityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communityId",
              "communityId", reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          spaceName = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both keys were read. For example, a body with only spaceName leaves
    // 0xfffffffd; bit 0 is still set, so the constructor path applies communityId's default of an
    // empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters
      return CrmPublicAreaReq(communityId = communityId!!, spaceName = spaceName)
    } else {
      @Suppress("UNCHECKED_CAST")  
      val localConstructor: Constructor<CrmPublicAreaReq> = this.constructorRef ?:
              CrmPublicAreaReq::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      val result = localConstructor.newInstance(
          communityId, 
          spaceName,
          mask0,
          null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, req: CrmPublicAreaReq?) {
    if (req == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communityId")
    stringAdapter.toJson(writer, req.communityId)
    writer.name("spaceName")
    nullableStringAdapter.toJson(writer, req.spaceName)
    writer.endObject()
  }
}
