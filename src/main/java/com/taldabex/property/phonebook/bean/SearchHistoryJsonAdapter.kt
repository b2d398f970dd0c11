/*
 * Converts SearchHistory to and from a JSON object with a single searchKey string. fromJson reads
 * fields by name, skips unknown ones and tracks in a bitmask which were present. When searchKey
 * was seen it calls the primary constructor; otherwise it reflectively looks up the
 * default-argument constructor once, caches it and lets Kotlin supply the default.
 */
package com.taldabex.property.phonebook.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHistory>() {

    private val options: JsonReader.Options = JsonReader.Options.of("searchKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "searchKey")

    @Volatile
    private var constructorRef: Constructor<SearchHistory>? = null

    override fun fromJson(reader: JsonReader): SearchHistory {
        reader.beginObject()
        var searchKey: String? = null
        // Bit 0 is cleared once searchKey has been read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for searchKey is rejected rather than replaced by the default.
                    searchKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchKey", "searchKey", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 has every bit set, so clearing bit 0 after reading searchKey leaves -2, which means
        // every field was supplied.
        if (mask0 == -2) {
            return SearchHistory(
                    searchKey as String
            )
        }
        // Missing fields fall back to the default-argument constructor
        val localConstructor: Constructor<SearchHistory> = this.constructorRef
                ?: SearchHistory::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing the untouched mask -1 tells the synthetic constructor to use the default for
        // searchKey, so the null argument is ignored.
        return localConstructor.newInstance(searchKey, mask0, null)
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("SearchHistory")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchHistory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchKey")
        stringAdapter.toJson(writer, value.searchKey)
        writer.endObject()
    }
}
