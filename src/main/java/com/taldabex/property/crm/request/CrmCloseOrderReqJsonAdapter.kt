/*
 * Reads and writes CrmCloseOrderReq as a JSON object through Moshi, handing each field to a
 * String, ArrayList<AttachBean> or Int adapter. fromJson scans the keys into nullable locals, then
 * builds the object after endObject. toJson writes the four keys in a fixed order. closeLabel is
 * the only required field: an absent key or a JSON null throws. orderId, attachFileBOList and memo
 * fall back to null.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList

class CrmCloseOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmCloseOrderReq>() {
    /**
     * selectName returns a position in this list, so branches 0 to 3 below depend on this exact
     * order.
     */
    private val options = JsonReader.Options.of("orderId", "attachFileBOList", "memo",
        "closeLabel")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * It is parameterized as ArrayList, not List, so the decoded value fits the constructor's
     * ArrayList<AttachBean> parameter.
     */
    private val nullableArrayListOfAttachBeanAdapter = moshi.adapter<ArrayList<AttachBean>?>(Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java), emptySet(), "attachFileBOList")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "closeLabel")
    override fun fromJson(reader: JsonReader): CrmCloseOrderReq {
        var orderId: String? = null
        var attachFileBOList: ArrayList<AttachBean>? = null
        var memo: String? = null
        // A boxed Int? lets a missing closeLabel be told apart from a real 0.
        var closeLabel: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> attachFileBOList = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                2 -> memo = nullableStringAdapter.fromJson(reader)
                // A null from the adapter becomes an error here instead of being stored.
                3 -> closeLabel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "closeLabel", "closeLabel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor runs only after the whole object is read. A body without closeLabel
        // fails here, e.g. {"memo":"done"} throws a missing-property error.
        return CrmCloseOrderReq(
            orderId = orderId,
            attachFileBOList = attachFileBOList,
            memo = memo,
            closeLabel = closeLabel ?: throw Util.missingProperty("closeLabel", "closeLabel",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CrmCloseOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("closeLabel")
        // closeLabel is always written as a plain number, never as null.
        intAdapter.toJson(writer, value_.closeLabel)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 equals the length of "GeneratedJsonAdapter(CrmCloseOrderReq)".
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("CrmCloseOrderReq")
            .append(')').toString()
    }
}
