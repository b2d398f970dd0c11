/*
 * Converts MeterRoomReadBean to and from a six-key JSON object, handing each value to a Moshi
 * adapter obtained once in the constructor. fromJson gathers values into nullable locals while
 * walking the object. It builds the bean only after endObject, and throws when any key was absent.
 * toJson writes all six keys in a fixed order.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class MeterRoomReadBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterRoomReadBean>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 5 must follow
     * this order; reordering the names would silently swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("records", "total", "size",
        "current", "searchCount", "pages")

    private val listOfRecordsBeanAdapter: JsonAdapter<List<MeterRoomReadBean.RecordsBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        MeterRoomReadBean.RecordsBean::class.java), emptySet(), "records")

    /**
     * Reused for total, current and pages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "size")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "searchCount")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MeterRoomReadBean").append(')') }

    /**
     * Each local stays null until its key is read, which tells a missing key apart from a present
     * one; a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): MeterRoomReadBean {
        var records: List<MeterRoomReadBean.RecordsBean>? = null
        var total: Int? = null
        var size: String? = null
        var current: Int? = null
        var searchCount: Boolean? = null
        var pages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws here, before construction, rather
                // than being treated as absent.
                0 -> records = listOfRecordsBeanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("records", "records", reader)
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)

                2 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                3 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                        "current", reader)

                4 -> searchCount = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchCount", "searchCount", reader)

                5 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only {"total":3} throws missingProperty for records, the
        // first argument evaluated.
        return MeterRoomReadBean(
            records = records ?: throw Util.missingProperty("records", "records", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader),
            searchCount = searchCount ?: throw Util.missingProperty("searchCount", "searchCount",
                reader),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
        )
    }

    /**
     * Accepts non-null values only; a nullable field needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MeterRoomReadBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and nested records go through the list
        // adapter.
        writer.beginObject()
        writer.name("records")
        listOfRecordsBeanAdapter.toJson(writer, value_.records)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("current")
        intAdapter.toJson(writer, value_.current)
        writer.name("searchCount")
        booleanAdapter.toJson(writer, value_.searchCount)
        writer.name("pages")
        intAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
