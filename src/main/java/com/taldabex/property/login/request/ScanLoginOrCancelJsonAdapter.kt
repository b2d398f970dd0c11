/*
 * Reads and writes ScanLoginOrCancel as a JSON object with Moshi. Each known key read clears its
 * bit in mask0. When a key is missing, construction goes through a cached defaults constructor, so
 * the absent field becomes an empty string. An explicit null for either key throws instead.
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
public class ScanLoginOrCancelJsonAdapter(moshi: Moshi) : JsonAdapter<ScanLoginOrCancel>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ScanLoginOrCancel").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("authCode", "scanLoginOpt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "authCode")

  @Volatile
  private var constructorRef: Constructor<ScanLoginOrCancel>? = null

  public override fun fromJson(reader: JsonReader): ScanLoginOrCancel = reader.run {
    var authCode: String? = ""
    var scanLoginOpt: String? = ""
    // Bit 1 stands for authCode and bit 2 for scanLoginOpt. A bit still set after the loop means
    // that key never appeared.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          authCode = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("authCode",
              "authCode", this)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          scanLoginOpt = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("scanLoginOpt",
              "scanLoginOpt", this)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // When both keys are read, mask0 is -1 and not 3, which is -4.
    return@run if (mask0 == -4) {
      ScanLoginOrCancel(
        authCode = authCode!!,
        scanLoginOpt = scanLoginOpt!!
      )
    } else {
      // Example: JSON with only authCode gives mask0 -3, so scanLoginOpt takes its default ""
      // through this constructor. The reflective lookup is stored and reused on later reads.
      val localConstructorRef = this@ScanLoginOrCancelJsonAdapter.constructorRef ?:
          ScanLoginOrCancel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@ScanLoginOrCancelJsonAdapter.constructorRef = it
        }
      localConstructorRef.newInstance(
        authCode,
        scanLoginOpt,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws here, so callers that need null output must wrap the adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ScanLoginOrCancel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("authCode")
    stringAdapter.toJson(writer, value_.authCode)
    writer.name("scanLoginOpt")
    stringAdapter.toJson(writer, value_.scanLoginOpt)
    writer.endObject()
  }
}
