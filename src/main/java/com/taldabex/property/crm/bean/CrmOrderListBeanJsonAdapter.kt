/*
 * Converts CrmOrderListBean to and from a JSON object with the keys current, size, total and
 * records. fromJson matches each key by its index in the options table and skips unknown keys. It
 * throws on an explicit null for any of the four keys. After the object closes, it throws if any
 * key never appeared. toJson writes the same four keys in a fixed sequence, using the int and list
 * adapters built once in the constructor.
 */
package com.taldabex.property.crm.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

class CrmOrderListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CrmOrderListBean>() {
    /**
     * The index of each name here selects a branch in fromJson: 0 current, 1 size, 2 total, 3
     * records.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "size", "total", "records")

    /**
     * One primitive int adapter serves all three counters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "current")

    /**
     * Built for List<RecordsBean>, so each element is parsed by whatever adapter the Moshi
     * instance supplies for RecordsBean.
     */
    private val listOfRecordsBeanAdapter: JsonAdapter<List<RecordsBean>> = moshi.adapter(Types.newParameterizedType(List::class.java,
    RecordsBean::class.java), emptySet(), "records")

    override fun toString(): String {
        // The capacity is sized exactly: "GeneratedJsonAdapter(" is 21 chars, "CrmOrderListBean"
        // is 16 and ")" is 1, giving 38.
        return StringBuilder(38)
          .append("GeneratedJsonAdapter(").append("CrmOrderListBean").append(')')
          .toString()
    }

    override fun fromJson(reader: JsonReader): CrmOrderListBean {
        // Null in these holders means the key has not been seen yet; a key that repeats overwrites
        // the earlier value.
        var binding_current: Int? = null
        var binding_size: Int? = null
        var binding_total: Int? = null
        var binding_records: List<RecordsBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name is not in options, so both the name and its whole value are skipped
                    // to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For example, {"current": null} throws here instead of falling back to a
                    // default.
                    binding_current = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                }
                1 -> {
                    binding_size = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                2 -> {
                    binding_total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
                3 -> {
                    binding_records = this.listOfRecordsBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "records", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"current":1,"size":10,"total":0} without records reads fine, but it throws
        // missingProperty for records here.
        return CrmOrderListBean(
          current = binding_current ?: throw Util.missingProperty("current", "current", reader),
          size = binding_size ?: throw Util.missingProperty("size", "size", reader),
          total = binding_total ?: throw Util.missingProperty("total", "total", reader),
          records = binding_records ?: throw Util.missingProperty("records", "records", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CrmOrderListBean?) {
        // A null bean is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys come out in this sequence whatever order they had in the parsed input.
        writer.beginObject()
        writer.name("current")
        this.intAdapter.toJson(writer, value_.current)
        writer.name("size")
        this.intAdapter.toJson(writer, value_.size)
        writer.name("total")
        this.intAdapter.toJson(writer, value_.total)
        writer.name("records")
        this.listOfRecordsBeanAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}
