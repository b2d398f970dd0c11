/*
 * Converts CloseOrderReq to and from a JSON object with the keys id, ids, attachFileBOList and
 * remark, where every field is nullable. Reading walks the object key by key, keeps each
 * recognised value in a local variable and builds the request at the end. Writing always emits all
 * four keys in a fixed order, handing each value to its field adapter.
 */
package com.taldabex.property.fm.api

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

@Suppress("unused", "SpellCheckingInspection")
class CloseOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<CloseOrderReq>() {

    /**
     * Order matters: selectName returns the index into this list, so 0 to 3 must match the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "ids", "attachFileBOList", "remark")

    /**
     * One nullable adapter serves both id and remark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The parameterized type makes Moshi build an ArrayList<String> rather than a plain List.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java, String::class.java
        ), emptySet(), "ids"
    )

    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java, AttachBean::class.java
        ), emptySet(), "attachFileBOList"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CloseOrderReq" + ")"
    }

    override fun fromJson(reader: JsonReader): CloseOrderReq {
        reader.beginObject()
        var id: String? = null
        var ids: ArrayList<String>? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var remark: String? = null
        while (reader.hasNext()) {
            // Names outside options give -1; if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                2 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both name and value must be consumed so the reader stays positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys that were absent stay null; no field is required.
        return CloseOrderReq(
            id = id,
            ids = ids,
            attachFileBOList = attachFileBOList,
            remark = remark
        )
    }

    override fun toJson(writer: JsonWriter, req: CloseOrderReq?) {
        // A null request is rejected here; callers that need nulls must use nullSafe().
        req ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, req.id)
        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, req.ids)
        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, req.attachFileBOList)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, req.remark)
        writer.endObject()
    }
}
