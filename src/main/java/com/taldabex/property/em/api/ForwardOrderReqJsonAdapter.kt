/*
 * Reads and writes ForwardOrderReq as a JSON object with seven keys, each handled by one of four
 * adapters chosen by field type. The string adapter is shared by id, remark, receiver and
 * receiverName. Only forwardType is required; the other six fields become null when absent or
 * null. fromJson collects values into nullable locals while scanning, then checks forwardType and
 * builds the object after the closing brace.
 */
package com.taldabex.property.em.api

import com.taldabex.commonlib.bean.AttachBean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.ArrayList

class ForwardOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<ForwardOrderReq>() {

    /**
     * Positions 0 to 6 here are the branch numbers in fromJson, so this list and the when must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ids",
        "attachFileBOList",
        "remark",
        "forwardType",
        "receiver",
        "receiverName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * Types.newParameterizedType supplies the element type, so a JSON array of strings is read as
     * ArrayList<String> and an array of objects as ArrayList<AttachBean>.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> = moshi.adapter(
        Types.newParameterizedType(java.util.ArrayList::class.java, String::class.java),
        emptySet(),
        "ids")
    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java),
            emptySet(),
            "attachFileBOList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "forwardType")

    /**
     * 37 is 21 characters of "GeneratedJsonAdapter(" plus 15 of "ForwardOrderReq" plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ForwardOrderReq")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ForwardOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var remark: String? = null
        // A boxed Int? lets an absent key be told apart from a read value; it stays null until a
        // forwardType key is read.
        var forwardType: Int? = null
        var receiver: String? = null
        var receiverName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                2 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                // A JSON null for forwardType throws here. A repeated key keeps the last value, as
                // with every field.
                4 -> forwardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forwardType", "forwardType", reader)
                5 -> receiver = nullableStringAdapter.fromJson(reader)
                6 -> receiverName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 marks a name not in options; the name and its value, including any nested
                    // content, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForwardOrderReq(
            id = id,
            ids = ids,
            attachFileBOList = attachFileBOList,
            remark = remark,
            forwardType = forwardType ?: throw Util.missingProperty("forwardType", "forwardType", reader),
            receiver = receiver,
            receiverName = receiverName
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForwardOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value goes to its field's
        // adapter even when it is null.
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
