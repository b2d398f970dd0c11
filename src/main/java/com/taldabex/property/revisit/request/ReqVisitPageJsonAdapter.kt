/*
 * Converts ReqVisitPage to and from a JSON object. fromJson seeds locals with the same defaults
 * the data class declares. It then matches each name to an index in the options table and hands
 * the value to the int, nullable-string or nullable-list adapter, skipping unknown names. toJson
 * writes the nine keys in the same order as the options table.
 */
package com.taldabex.property.revisit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class ReqVisitPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqVisitPage>() {
    /**
     * The positions in this table are the numbers matched in fromJson's when branches. Reordering
     * or inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("visitState", "pageNum", "pageSize", "createTimeBegin",
            "createTimeEnd", "reasonDetailTypes", "projectIds", "dgjSearchKeyWord" , "handlerName")

    /**
     * One int adapter is shared by visitState, pageNum and pageSize.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "visitState")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createTimeBegin")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "reasonDetailTypes")

    /**
     * projectIds is declared as ArrayList, so it gets its own adapter built for that concrete type
     * rather than reusing the List adapter.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
            emptySet(), "projectIds")

    override fun toString(): String = "GeneratedJsonAdapter(ReqVisitPage)"

    override fun fromJson(reader: JsonReader): ReqVisitPage {
        // These locals start with the data class defaults (0 here and 10 for pageSize). A body
        // that omits visitState and pageSize therefore gets the same values as the constructor.
        var visitState = 0
        var pageNum: Int? = null
        var pageSize = 10
        var createTimeBegin: String? = null
        var createTimeEnd: String? = null
        var reasonDetailTypes: List<String>? = null
        var projectIds: ArrayList<String>? = null
        var dgjSearchKeyWord: String? = null
        var handlerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Int fields reject explicit JSON null. For example, {"pageSize":null} throws,
                // whereas omitting pageSize keeps 10.
                0 -> visitState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitState", "visitState", reader)
                1 -> pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum", "pageNum", reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                // Nullable fields accept JSON null and stay null when absent.
                3 -> createTimeBegin = nullableStringAdapter.fromJson(reader)
                4 -> createTimeEnd = nullableStringAdapter.fromJson(reader)
                5 -> reasonDetailTypes = nullableListOfStringAdapter.fromJson(reader)
                6 -> projectIds = nullableArrayListOfStringAdapter.fromJson(reader)
                7 -> dgjSearchKeyWord = nullableStringAdapter.fromJson(reader)
                8 -> handlerName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are consumed together, so parsing continues with the
                    // next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing pageNum throws only after the object closes. {"pageSize":20} alone fails,
        // while {"pageNum":1} yields page 1 with size 10 and state 0.
        return ReqVisitPage(
            visitState = visitState,
            pageNum = pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
            pageSize = pageSize,
            createTimeBegin = createTimeBegin,
            createTimeEnd = createTimeEnd,
            reasonDetailTypes = reasonDetailTypes,
            projectIds = projectIds,
            dgjSearchKeyWord = dgjSearchKeyWord,
            handlerName = handlerName
        )
    }

    override fun toJson(writer: JsonWriter, value: ReqVisitPage?) {
        // Null values are rejected; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is passed to the writer in options order. How null field values appear depends
        // on the writer's null handling.
        writer.beginObject()
        writer.name("visitState")
        intAdapter.toJson(writer, value.visitState)
        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("createTimeBegin")
        nullableStringAdapter.toJson(writer, value.createTimeBegin)
        writer.name("createTimeEnd")
        nullableStringAdapter.toJson(writer, value.createTimeEnd)
        writer.name("reasonDetailTypes")
        nullableListOfStringAdapter.toJson(writer, value.reasonDetailTypes)
        writer.name("projectIds")
        nullableArrayListOfStringAdapter.toJson(writer, value.projectIds)
        writer.name("dgjSearchKeyWord")
        nullableStringAdapter.toJson(writer, value.dgjSearchKeyWord)
        writer.name("handlerName")
        nullableStringAdapter.toJson(writer, value.handlerName)
        writer.endObject()
    }
}
