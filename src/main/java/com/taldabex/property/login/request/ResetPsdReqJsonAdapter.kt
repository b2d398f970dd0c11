/*
 * Converts ResetPsdReq to and from JSON objects with Moshi. fromJson reads each known key through
 * the shared string or int adapter and records in a bit mask which keys arrived. It then builds
 * the object with the plain constructor, or, when any key is missing, with the synthetic defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all seven properties
 * back in one fixed order.
 */
package com.taldabex.property.login.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "RedundantVisibilityModifier", "RedundantSetter",
    "MemberVisibilityCanBePrivate", "UNUSED_EXPRESSION", "SENSELESS_COMPARISON",
    "UNCHECKED_CAST", "USELESS_CAST")
public class ResetPsdReqJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPsdReq>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResetPsdReq").append(')')
  }

  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("countryCode", "phone", "type", "verifyCode", "newPassword",
      "oldPassword", "tenantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "countryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")

  /**
   * Marked volatile so that a constructor looked up on one thread is visible to the others. It is
   * filled the first time a read lacks some key.
   */
  @Volatile
  private var constructorRef: Constructor<ResetPsdReq>? = null

  public override fun fromJson(reader: JsonReader): ResetPsdReq = reader.run {
    var countryCode: String? = ""
    var phone: String? = ""
    var type: Int = 0
    var verifyCode: String? = ""
    var newPassword: String? = ""
    var oldPassword: String? = ""
    var tenantId: String? = ""
    // Every bit starts set, and each key read clears its own bit (countryCode 1, phone 2, type 4,
    // and so on up to tenantId 64), so a bit still set marks a property left to its default. A
    // repeated key just overwrites the earlier value.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default.
          countryCode = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", this)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          phone = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("phone", "phone", this)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          type = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("type", "type", this)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          verifyCode = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("verifyCode",
              "verifyCode", this)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          newPassword = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("newPassword",
              "newPassword", this)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          oldPassword = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("oldPassword",
              "oldPassword", this)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          tenantId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("tenantId",
              "tenantId", this)
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // With all seven keys present, bits 0 to 6 are cleared: -1 and not 127 gives -128.
    return@run if (mask0 == -128) {
      ResetPsdReq(
        countryCode = countryCode!!,
        phone = phone!!,
        type = type!!,
        verifyCode = verifyCode!!,
        newPassword = newPassword!!,
        oldPassword = oldPassword!!,
        tenantId = tenantId!!
      )
    } else {
      // Example: a body with only phone leaves mask0 at -3, so this constructor fills every
      // parameter whose bit is still set with its declared default ("" or 0) and keeps the phone
      // that was read.
      val localConstructorRef = this@ResetPsdReqJsonAdapter.constructorRef ?:
          ResetPsdReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@ResetPsdReqJsonAdapter.constructorRef = it
        }
      localConstructorRef.newInstance(
        countryCode,
        phone,
        type,
        verifyCode,
        newPassword,
        oldPassword,
        tenantId,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property, empty defaults included, so the output always holds all seven keys.
   */
  public override fun toJson(writer: JsonWriter, value_: ResetPsdReq?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("verifyCode")
    stringAdapter.toJson(writer, value_.verifyCode)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.name("tenantId")
    stringAdapter.toJson(writer, value_.tenantId)
    writer.endObject()
  }
}
