/*
 * Converts OrderCreateReq to and from a JSON object with seven keys, one nested adapter per value
 * type. While reading, a bitmask records which keys were actually present. When all seven are
 * present, the data class constructor is called directly. Otherwise it is built through Kotlin's
 * default-argument constructor, found by reflection and cached, so missing keys take the class
 * defaults instead of null. module and attachFileBOList may be absent but must not be JSON null.
 * Writing always emits all seven keys.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCreateReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCreateReq>() {
  /**
   * The index returned by selectName follows this order, 0 for orderId through 6 for
   * createWorkOrderBO, and it must match the when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "finishTime",
      "orderItemId", "orderItemStandardId", "module", "attachFileBOList", "createWorkOrderBO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  /**
   * The boxed Long type lets finishTime hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "finishTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "module")

  private val listOfAttachBeanAdapter: JsonAdapter<List<AttachBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachBean::class.java),
      emptySet(), "attachFileBOList")

  private val nullableCrmOrderCreateReqAdapter: JsonAdapter<CrmOrderCreateReq?> =
      moshi.adapter(CrmOrderCreateReq::class.java, emptySet(), "createWorkOrderBO")

  /**
   * Holds the default-argument constructor after the first read that lacks a key. Concurrent first
   * reads may each look it up, and they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderCreateReq>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderCreateReq").append(')') }

  override fun fromJson(reader: JsonReader): OrderCreateReq {
    var orderId: String? = null
    var finishTime: Long? = null
    var orderItemId: String? = null
    var orderItemStandardId: String? = null
    // The initial 0 is only a placeholder; if the key is absent, its mask bit stays set and the
    // constructor supplies the default instead.
    var module: Int? = 0
    var attachFileBOList: List<AttachBean>? = null
    var createWorkOrderBO: CrmOrderCreateReq? = null
    // All bits start set. Bit n is cleared when key n is read, so a set bit among bits 0 to 6
    // marks a parameter that must take its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          finishTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          orderItemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          orderItemStandardId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // An explicit JSON null for module raises an error rather than being stored.
          module = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module",
              "module", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // An absent attachFileBOList falls back to emptyList(), but an explicit null is rejected
          // here.
          attachFileBOList = listOfAttachBeanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachFileBOList", "attachFileBOList", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          createWorkOrderBO = nullableCrmOrderCreateReqAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all seven keys present, bits 0 to 6 are cleared, and -1 and not 0x7F gives 0xFFFFFF80.
    // If only orderId is missing, the mask is 0xFFFFFF81, the reflective branch runs, and orderId
    // becomes "" rather than null.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters present
      @Suppress("UNCHECKED_CAST")
      OrderCreateReq(
          orderId = orderId,
          finishTime = finishTime,
          orderItemId = orderItemId,
          orderItemStandardId = orderItemStandardId,
          module = module!!,
          attachFileBOList = attachFileBOList!!,
          createWorkOrderBO = createWorkOrderBO
      )
    } else {
      // The signature is the seven parameter types followed by the int mask and the marker type
      // that Kotlin's default-argument constructor takes.
      val localConstructor: Constructor<OrderCreateReq> = this.constructorRef ?:
          OrderCreateReq::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, Int::class.java,
          List::class.java, CrmOrderCreateReq::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Values passed for parameters whose mask bit is still set are ignored in favour of their
      // defaults, and the marker argument is passed as null.
      localConstructor.newInstance(
          orderId,
          finishTime,
          orderItemId,
          orderItemStandardId,
          module,
          attachFileBOList,
          createWorkOrderBO,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected; callers that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrderCreateReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("finishTime")
    nullableLongAdapter.toJson(writer, value_.finishTime)
    writer.name("orderItemId")
    nullableStringAdapter.toJson(writer, value_.orderItemId)
    writer.name("orderItemStandardId")
    nullableStringAdapter.toJson(writer, value_.orderItemStandardId)
    writer.name("module")
    // module is written as a plain number, including its default 0.
    intAdapter.toJson(writer, value_.module)
    writer.name("attachFileBOList")
    listOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
    writer.name("createWorkOrderBO")
    nullableCrmOrderCreateReqAdapter.toJson(writer, value_.createWorkOrderBO)
    writer.endObject()
  }
}
