/*
 * Reads and writes ForwardOrderReq as a JSON object through Moshi. Each field's value is handled
 * by a nested adapter that is obtained from the Moshi instance at construction. fromJson walks the
 * object's keys once, matching them against the options table and keeping the last value seen for
 * each key, then builds the request after the object closes. toJson writes all seven keys in the
 * same fixed order every time. Only forwardType is required; the other six fields are left null
 * when their key is absent.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList

/**
 * ForwardOrderReq的序列化反序列化
 */
internal class ForwardOrderReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForwardOrderReq>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "ids", "attachFileBOList", "remark", "forwardType", "receiver", "receiverName")

    /**
     * Shared by the four string fields id, remark, receiver and receiverName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
            moshi.adapter<ArrayList<String>?>(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(),
            "ids")

    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
            moshi.adapter<ArrayList<AttachBean>?>(Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java),
            emptySet(), "attachFileBOList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "forwardType")

    /**
     * The capacity of 37 is exactly the output length: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ForwardOrderReq").append(')')
    }

    override fun fromJson(reader: JsonReader):ForwardOrderReq {
        reader.beginObject()
        var id: String? = null
        var ids: ArrayList<String>? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var remark: String? = null
        var forwardType: Int? = null
        var receiver: String? = null
        var receiverName: String? = null
        // A key repeated in the input overwrites the value read earlier. Unmatched keys fall to -1
        // and are skipped along with their whole value, nested content included.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                2 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
                // A null coming back from the int adapter is rejected here, separately from the
                // missing-key check below.
                4 -> forwardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forwardType",
                                "forwardType", reader)
                5 -> receiver = nullableStringAdapter.fromJson(reader)
                6 -> receiverName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // forwardType is still null only if the key never appeared, so this is reported as a
        // missing property rather than as a null value.
        return ForwardOrderReq(
          id = id,
          ids = ids,
          attachFileBOList = attachFileBOList,
          remark = remark,
          forwardType = forwardType ?: throw Util.missingProperty("forwardType","forwardType", reader),
          receiver = receiver,
          receiverName = receiverName
        )
    }

    override fun toJson(writer: JsonWriter,req: ForwardOrderReq?) {
        // This adapter refuses a null request itself, so callers must wrap it with nullSafe() to
        // write nullable values.
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, req.id)

        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, req.ids)

        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, req.attachFileBOList)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, req.remark)

        writer.name("forwardType")
        intAdapter.toJson(writer, req.forwardType)

        writer.name("receiver")
        nullableStringAdapter.toJson(writer, req.receiver)

        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, req.receiverName)

        writer.endObject()
    }
}
