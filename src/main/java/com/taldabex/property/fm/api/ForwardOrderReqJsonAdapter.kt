/*
 * Moshi adapter that turns a ForwardOrderReq into a JSON object and back. fromJson matches each
 * key against the options table, reads the value into a local through one of the shared per-type
 * adapters, and builds the request after the object ends. toJson writes the seven names in the
 * same fixed order.
 */
package com.taldabex.property.fm.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForwardOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<ForwardOrderReq>() {

    /**
     * This order fixes the index that selectName returns, so reordering names without changing the
     * when branches in fromJson would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ids",
        "attachFileBOList",
        "remark",
        "forwardType",
        "receiver",
        "receiverName"
    )

    /**
     * One String adapter serves id, remark, receiver and receiverName; the last argument only
     * labels the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                String::class.java
            ), emptySet(),
            "ids"
        )

    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                AttachBean::class.java
            ), emptySet(), "attachFileBOList"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "forwardType"
    )

    /**
     * The capacity 37 is the exact text length: 21 characters of prefix, 15 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ForwardOrderReq").append(')')
        }

    override fun fromJson(reader: JsonReader): ForwardOrderReq {
        // Locals start as null, so after the loop a null forwardType means the key never appeared,
        // while absent nullable fields simply stay null.
        var id: String? = null
        var ids: ArrayList<String>? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var remark: String? = null
        var forwardType: Int? = null
        var receiver: String? = null
        var receiverName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped, so extra
            // fields in the JSON are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                2 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                // A key that is present but null fails here with unexpectedNull, not later as a
                // missing property.
                4 -> forwardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "forwardType",
                    "forwardType",
                    reader
                )
                5 -> receiver = nullableStringAdapter.fromJson(reader)
                6 -> receiverName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only forwardType is checked: {"id":"7"} fails with missingProperty, while
        // {"forwardType":1} builds a request with every other field null.
        return ForwardOrderReq(
            id,
            ids,
            attachFileBOList,
            remark,
            forwardType ?: throw Util.missingProperty(
                "forwardType",
                "forwardType",
                reader
            ),
            receiver,
            receiverName
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForwardOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go through their nullable adapters, so whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("forwardType")
        intAdapter.toJson(writer, value_.forwardType)
        writer.name("receiver")
        nullableStringAdapter.toJson(writer, value_.receiver)
        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, value_.receiverName)
        writer.endObject()
    }
}
