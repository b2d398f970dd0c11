/*
 * Converts DownloadItem to and from JSON for Moshi. fromJson matches each key against a fixed name
 * list and records in a bitmask which properties arrived. It then builds the object through the
 * primary constructor, or through Kotlin's synthetic defaults constructor if any key was absent,
 * so the declared defaults fill the gaps. toJson always writes all four keys, nulls included.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadItemJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadItem>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is imgIcon through 3 is
   * downloadUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imgIcon", "fileType",
      "name", "downloadUrl")

  /**
   * Boxed Integer type, so a JSON null decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imgIcon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileType")

  /**
   * Caches the reflective constructor; threads that race here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DownloadItem>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DownloadItem").append(')') }

  override fun fromJson(reader: JsonReader): DownloadItem {
     var imgIcon: Int? = null
     var fileType: String? = null
     var name: String? = null
     var downloadUrl: String? = null
     // All bits start set; each key seen clears its bit (1, 2, 4, 8), so a bit still set means the
     // default is used.
     var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // imgIcon of type java.lang.Integer (nullable)
            imgIcon = nullableIntAdapter.fromJson(reader)

          // An explicit JSON null still clears the bit, so imgIcon becomes null rather than its
          // default -1.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // fileType of type java.lang.String (nullable)
            fileType = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // name of type java.lang.String (nullable)
            name = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // downloadUrl of type java.lang.String (nullable)
            downloadUrl = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties were present, so the primary constructor can be used directly
    if (mask0 == -16) {
      return DownloadItem(
          imgIcon = imgIcon,
          fileType = fileType,
          name = name,
          downloadUrl = downloadUrl)
    } else {
      // Example: with only name present, mask0 = -1 and ~4 = -5. The mask tells the constructor to
      // supply defaults for imgIcon, fileType and downloadUrl, and the trailing null fills the
      // marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          DownloadItem::class.java.getDeclaredConstructor(
              java.lang.Integer::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      return localConstructor.newInstance(
          imgIcon,
          fileType,
          name,
          downloadUrl,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DownloadItem?) {
    if (value == null) {
      // Null values are expected to go through the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("imgIcon")
    nullableIntAdapter.toJson(writer, value.imgIcon)
    writer.name("fileType")
    nullableStringAdapter.toJson(writer, value.fileType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value.downloadUrl)
    writer.endObject()
  }
}
