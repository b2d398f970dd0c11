/*
 * Converts CloseOrderReq to and from a JSON object with Moshi adapters created once from the given
 * Moshi instance. fromJson decodes each known name with its adapter, skips unknown ones and builds
 * the result after endObject. Because every property is nullable, an empty object yields a request
 * with all four properties null. toJson writes the properties in the fixed order id, ids,
 * attachFileBOList, remark.
 */
package com.taldabex.property.em.api

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

class CloseOrderReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloseOrderReq>() {

    /**
     * The index of each name here is what selectName returns, matching branches 0 to 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ids", "attachFileBOList",
        "remark")

    /**
     * This adapter serves both id and remark, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
            emptySet(), "ids")

    /**
     * AttachBean elements are decoded by whatever adapter the Moshi instance supplies for that
     * type.
     */
    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java),
            emptySet(), "attachFileBOList")

    override fun toString(): String = StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("CloseOrderReq").append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): CloseOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var remark: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                2 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is skipped together with its value, so the loop reaches the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check runs, so the request is built even when both id and ids are missing.
        return CloseOrderReq(
            id = id,
            ids = ids,
            attachFileBOList = attachFileBOList,
            remark = remark
        )
    }

    /**
     * A null value_ throws here; wrap the adapter with nullSafe() to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CloseOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
