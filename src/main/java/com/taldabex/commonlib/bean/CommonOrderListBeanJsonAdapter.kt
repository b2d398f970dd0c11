/*
 * Reads and writes CommonOrderListBean as a JSON object. The three count strings go through one
 * shared String adapter and planPageData goes through a PlanPageDataBean adapter, both taken from
 * the Moshi instance once at construction. fromJson collects the keys in any order into nullable
 * locals and builds the bean only when all four arrived non-null. toJson writes the four keys in a
 * fixed order.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommonOrderListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CommonOrderListBean>() {
    /**
     * Position here fixes the index selectName returns in fromJson: 0 allCount, 1 grabCount, 2
     * pendingCount, 3 planPageData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allCount",
            "grabCount", "pendingCount", "planPageData")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "allCount")
    private val planPageDataBeanAdapter: JsonAdapter<PlanPageDataBean> =
            moshi.adapter(PlanPageDataBean::class.java, emptySet(), "planPageData")

    /**
     * Capacity 41 is the exact length of the built text: 21 for the prefix, 19 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("CommonOrderListBean").append(')').toString()

    override fun fromJson(reader: JsonReader): CommonOrderListBean {
        reader.beginObject()
        var allCount: String? = null
        var grabCount: String? = null
        var pendingCount: String? = null
        var planPageData: PlanPageDataBean? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key
        // present with JSON null fails at once through unexpectedNull instead of reaching the
        // missing-property checks.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allCount = stringAdapter.fromJson(reader)
                    if (allCount == null) {
                        throw Util.unexpectedNull("allCount", "allCount", reader)
                    }
                }
                1 -> {
                    grabCount = stringAdapter.fromJson(reader)
                    if (grabCount == null) {
                        throw Util.unexpectedNull("grabCount", "grabCount", reader)
                    }
                }
                2 -> {
                    pendingCount = stringAdapter.fromJson(reader)
                    if (pendingCount == null) {
                        throw Util.unexpectedNull("pendingCount", "pendingCount", reader)
                    }
                }
                3 -> {
                    planPageData = planPageDataBeanAdapter.fromJson(reader)
                    if (planPageData == null) {
                        throw Util.unexpectedNull("planPageData", "planPageData", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well, nested objects included, leaves the reader at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the JSON leaves its local null; checks run in declaration order, so
        // allCount is reported first when several are missing.
        if (allCount == null) {
            throw Util.missingProperty("allCount", "allCount", reader)
        }
        if (grabCount == null) {
            throw Util.missingProperty("grabCount", "grabCount", reader)
        }
        if (pendingCount == null) {
            throw Util.missingProperty("pendingCount", "pendingCount", reader)
        }
        if (planPageData == null) {
            throw Util.missingProperty("planPageData", "planPageData", reader)
        }
        return CommonOrderListBean(
            allCount = allCount,
            grabCount = grabCount,
            pendingCount = pendingCount,
            planPageData = planPageData
        )
    }

    /**
     * A null bean is rejected here; wrapping the adapter with nullSafe() handles null before this
     * point.
     */
    override fun toJson(writer: JsonWriter, value_: CommonOrderListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("allCount")
        stringAdapter.toJson(writer, value_.allCount)
        writer.name("grabCount")
        stringAdapter.toJson(writer, value_.grabCount)
        writer.name("pendingCount")
        stringAdapter.toJson(writer, value_.pendingCount)
        writer.name("planPageData")
        planPageDataBeanAdapter.toJson(writer, value_.planPageData)
        writer.endObject()
    }
}
