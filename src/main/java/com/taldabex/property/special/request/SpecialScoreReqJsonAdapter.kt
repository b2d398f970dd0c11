/*
 * Converts SpecialScoreReq to and from JSON with Moshi. Reading walks the object once, matches
 * each name against a fixed option list, stores the value in a local slot and clears one bit of a
 * presence mask. The mask then picks either the primary constructor or a defaults constructor,
 * which is found by reflection and cached. Writing emits every property in the same order, using
 * the per-type adapters built once in the constructor.
 */
package com.taldabex.property.special.request

import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialScoreReqJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialScoreReq>() {
  /**
   * Holds the defaults constructor after its first reflective lookup, so later reads that omit
   * fields skip getDeclaredConstructor. It is volatile so that a value stored by one thread is
   * seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SpecialScoreReq>? = null

  /**
   * This order fixes the indices that selectName returns. Index n maps to slot result n and to
   * mask bit 1 shl n, so reordering the names breaks that mapping unless both are changed with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachFileBOList",
      "finishTime", "module", "orderId", "orderItemId", "orderItemStandardId", "score",
      "scoreType", "createWorkOrderBO", "crmReportBean", "isOffline")

  private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java),
      emptySet(), "attachFileBOList")

  /**
   * The Long, String and Boolean adapters can return null when the JSON value is null, and
   * fromJson turns that into an error that names the property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "finishTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "module")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "score")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "scoreType")

  private val nullableCrmOrderCreateReqAdapter: JsonAdapter<CrmOrderCreateReq?> =
      moshi.adapter(CrmOrderCreateReq::class.java, emptySet(), "createWorkOrderBO")

  private val nullableCrmReportBeanAdapter: JsonAdapter<CrmReportBean?> =
      moshi.adapter(CrmReportBean::class.java, emptySet(), "crmReportBean")

  /**
   * Uses the boxed Boolean type so that isOffline can hold null, unlike the primitive
   * booleanAdapter used for scoreType.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOffline")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SpecialScoreReq").append(')')
  }

  override fun fromJson(reader: JsonReader): SpecialScoreReq {
    // Each slot keeps its starting null, 0 or false only if its name never appears, and in that
    // case its mask bit stays set.
    var result0: ArrayList<AttachBean>? = null
    var result1: Long = 0L
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: Boolean = false
    var result8: CrmOrderCreateReq? = null
    var result9: CrmReportBean? = null
    var result10: Boolean? = null
    // -1 has all bits set, and each matched name clears its own bit. An explicit JSON null for a
    // nullable field still clears the bit, so that field keeps null instead of the constructor
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          val _v = longAdapter.fromJson(reader)
          if (_v == null) {
            // A null for a primitive or non-null property fails the whole read instead of leaving
            // the default in the slot.
            throw Util.unexpectedNull("finishTime", "finishTime", reader)
          }
          result1 = _v
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("score", "score", reader)
          }
          result6 = _v
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("scoreType", "scoreType", reader)
          }
          result7 = _v
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          result8 = nullableCrmOrderCreateReqAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          result9 = nullableCrmReportBeanAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          result10 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eleven names are seen, only the upper 21 bits stay set, giving 0xfffff800. Every
    // slot is then filled and score was checked for null, so the cast holds and the primary
    // constructor runs.
    if (mask0 == 0xfffff800.toInt()) {
      return SpecialScoreReq(
          attachFileBOList = result0,
          finishTime = result1,
          module = result2,
          orderId = result3,
          orderItemId = result4,
          orderItemStandardId = result5,
          score = result6 as String,
          scoreType = result7,
          createWorkOrderBO = result8,
          crmReportBean = result9,
          isOffline = result10
      )
    } else {
      // Otherwise some low bits stay set; for example, with module and isOffline absent, bits 0x4
      // and 0x400 remain. The mask goes to the defaults constructor, which applies Kotlin default
      // values for those parameters and takes a trailing null marker argument.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpecialScoreReq> = this.constructorRef ?:
          SpecialScoreReq::class.java.getDeclaredConstructor(ArrayList::class.java, Long::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.java, CrmOrderCreateReq::class.java,
          CrmReportBean::class.java, Boolean::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4, 
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          mask0, 
          null
      ) 
    }
  }

  override fun toJson(writer: JsonWriter, value: SpecialScoreReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and each value goes through the adapter that
    // reads it, so reading the output back fills the matching slots.
    writer.beginObject()
    writer.name("attachFileBOList")
    nullableArrayListOfAttachBeanAdapter.toJson(writer, value.attachFileBOList)
    writer.name("finishTime")
    longAdapter.toJson(writer, value.finishTime)
    writer.name("module")
    nullableStringAdapter.toJson(writer, value.module)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("orderItemId")
    nullableStringAdapter.toJson(writer, value.orderItemId)
    writer.name("orderItemStandardId")
    nullableStringAdapter.toJson(writer, value.orderItemStandardId)
    writer.name("score")
    stringAdapter.toJson(writer, value.score)
    writer.name("scoreType")
    booleanAdapter.toJson(writer, value.scoreType)
    writer.name("createWorkOrderBO")
    nullableCrmOrderCreateReqAdapter.toJson(writer, value.createWorkOrderBO)
    writer.name("crmReportBean")
    nullableCrmReportBeanAdapter.toJson(writer, value.crmReportBean)
    writer.name("isOffline")
    nullableBooleanAdapter.toJson(writer, value.isOffline)
    writer.endObject()
  }
}
