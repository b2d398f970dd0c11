/*
 * Converts MeterRoomPageBean to and from a JSON object with the keys records, total, size,
 * current, searchCount and pages. It uses one delegate adapter per value type, each obtained from
 * the Moshi instance at construction, and intAdapter serves total, current and pages alike.
 * fromJson reads keys in any order into nullable locals and builds the bean only after the object
 * closes. toJson writes all six keys in a fixed order.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeterRoomPageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MeterRoomPageBean>() {
  /**
   * Each name's position in this list is the branch number matched in fromJson's when, so
   * reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("records", "total", "size", "current", "searchCount", "pages")

  private val listOfRecordsBeanAdapter: JsonAdapter<List<MeterRoomPageBean.RecordsBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MeterRoomPageBean.RecordsBean::class.java), emptySet(), "records")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "size")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "searchCount")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MeterRoomPageBean").append(')')
  }

  override fun fromJson(reader: JsonReader): MeterRoomPageBean {
    var records: List<MeterRoomPageBean.RecordsBean>? = null
    var total: Int? = null
    var size: String? = null
    var current: Int? = null
    var searchCount: Boolean? = null
    var pages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name not in options. A JSON null for any
      // known key throws at once, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> records = listOfRecordsBeanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("records", "records", reader)
        1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        2 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        3 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
            "current", reader)
        4 -> searchCount = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("searchCount", "searchCount", reader)
        5 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's entire value, including any nested object or
          // array, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every one of the six keys is required: for example, {"records":[],"total":3} reaches here
    // with size still null and throws missingProperty for size.
    return MeterRoomPageBean(
        records = records ?: throw Util.missingProperty("records", "records", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        current = current ?: throw Util.missingProperty("current", "current", reader),
        searchCount = searchCount ?: throw Util.missingProperty("searchCount", "searchCount",
            reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MeterRoomPageBean?) {
    // A null bean is rejected with an exception instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    listOfRecordsBeanAdapter.toJson(writer, value.records)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.name("current")
    intAdapter.toJson(writer, value.current)
    writer.name("searchCount")
    booleanAdapter.toJson(writer, value.searchCount)
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.endObject()
  }
}
