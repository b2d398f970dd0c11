/*
 * Reads and writes GrabOrderReq as a JSON object with the keys id and ids, both optional and left
 * null when missing. fromJson keeps the last value seen for each key and skips any other key
 * together with its value. toJson always writes both keys in that order.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.ArrayList

/**
 * GrabOrderReq的序列化反序列化
 */
internal class GrabOrderReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GrabOrderReq>() {
    /**
     * Index 0 is id and index 1 is ids, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "ids")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
            moshi.adapter<ArrayList<String>?>(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(),
            "ids")

    /**
     * The capacity of 34 equals 21 prefix characters, plus 12 for GrabOrderReq, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GrabOrderReq").append(')')
    }

    override fun fromJson(reader: JsonReader):GrabOrderReq {
        reader.beginObject()
        var id: String? = null
        var ids: ArrayList<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GrabOrderReq(
          id = id,
          ids = ids
        )
    }

    override fun toJson(writer: JsonWriter,req: GrabOrderReq?) {
        // A null request is refused here; wrap the adapter with nullSafe() to allow null.
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, req.id)

        writer.name("ids")
        nullableArrayListOfStringAdapter.toJson(writer, req.ids)

        writer.endObject()
    }
}
