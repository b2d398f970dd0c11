/*
 * Converts SpecialReqOrderFinish to and from a JSON object with a long finishTime and a string id.
 * Each key is read through its own typed adapter, and unknown keys are skipped. A null or missing
 * field throws, and toJson writes both fields in a fixed order.
 */
package com.taldabex.property.special.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecialReqOrderFinishJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialReqOrderFinish>() {
    /**
     * Index 0 selects finishTime and index 1 selects id in the loop below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finishTime", "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "finishTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity fits the output exactly: 21 prefix characters plus the 21-character class name
     * plus 1 for the parenthesis give 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("SpecialReqOrderFinish")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SpecialReqOrderFinish {
        return reader.run {
            beginObject()
            // A nullable Long keeps a key that never appeared distinct from a finishTime of 0.
            var finishTime: Long? = null
            var id: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for finishTime throws here instead of defaulting to 0.
                    0 -> finishTime = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("finishTime", "finishTime",
                            this)
                    1 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // For example {"id":"x"} reaches this point with finishTime still null and fails with
            // missingProperty.
            SpecialReqOrderFinish(
                finishTime = finishTime ?: throw Util.missingProperty("finishTime", "finishTime", this),
                id = id ?: throw Util.missingProperty("id", "id", this)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpecialReqOrderFinish?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("finishTime")
            longAdapter.toJson(this, value_.finishTime)
            name("id")
            stringAdapter.toJson(this, value_.id)

            endObject()
        }
    }
}
