/*
 * Maps FieldValue objects to and from JSON objects with eight named keys, using Moshi. The
 * constructor builds a name table for fast key matching and one delegate adapter per field type.
 * fromJson reads keys in any order and records which ones it saw in a bitmask. If all eight
 * appear, it calls FieldValue's primary constructor; otherwise it calls a default-filling
 * constructor found by reflection once and then cached. toJson always writes all eight names in a
 * fixed order, whatever order the input had.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FieldValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldValue>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches 0 to 7; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communityId",
    "equipmentClsId",
    "spaceId",
    "display",
    "optionLimit",
    "optionLimitArray",
    "imgUrls",
    "downloadData")

    /**
     * The four String fields share this one adapter, and each of them accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "communityId")

    private val nullableOptionLimitAdapter: JsonAdapter<OptionLimit?> =
        moshi.adapter<OptionLimit>(OptionLimit::class.java, emptySet(), "optionLimit")

    private val nullableListOfOptionLimitDataAdapter: JsonAdapter<List<OptionLimitData>?> =
        moshi.adapter<List<OptionLimitData>?>(Types.newParameterizedType(List::class.java, OptionLimitData::class.java), emptySet(),"optionLimitArray")

    /**
     * Unlike the optionLimit adapters, this one and the downloadData adapter are declared
     * non-null, so fromJson must reject a null result itself.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter<MutableList<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "imgUrls")

    private val listOfDownloadItemAdapter: JsonAdapter<List<DownloadItem>> =
        moshi.adapter<List<DownloadItem>>(Types.newParameterizedType(List::class.java,
            DownloadItem::class.java), emptySet(), "downloadData")

    // Cached synthetic constructor that fills in defaults for missing fields
    @Volatile
    private var constructorRef: Constructor<FieldValue>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FieldValue").append(')')
    }

    /**
     * Traced example: with only communityId and imgUrls present, mask0 goes from 0xFFFFFFFF to
     * 0xFFFFFFFE and then to 0xFFFFFFBE. That does not equal 0xFFFFFF00, so the reflective
     * constructor is used and the six absent fields take their defaults.
     */
    override fun fromJson(reader: JsonReader): FieldValue {
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        var communityId: String? = null
        var equipmentClsId: String? = null
        var spaceId: String? = null
        var display: String? = null
        var optionLimit: OptionLimit? = null
        var optionLimitArray: List<OptionLimitData>? = null
        var imgUrls: MutableList<String>? = null
        var downloadData: List<DownloadItem>? = null

        // beginObject fails unless the next token starts a JSON object, and endObject below
        // consumes its closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    communityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    equipmentClsId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    spaceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    optionLimit = nullableOptionLimitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    optionLimitArray = nullableListOfOptionLimitDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    imgUrls = mutableListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imgUrls", "imgUrls", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    downloadData = listOfDownloadItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("downloadData", "downloadData", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits are ever cleared, one per field. A repeated key overwrites the
        // earlier value and clears a bit that is already clear.
        if (mask0 == 0xffffff00.toInt()) {
            // All fields were present, call the constructor directly
            return FieldValue(
                communityId,
                equipmentClsId,
                spaceId,
                display,
                optionLimit,
                optionLimitArray,
                imgUrls as MutableList<String>,
                downloadData as List<DownloadItem>
            )
        }
        // The parameter list is the eight field types, then an Int mask and the marker type. It
        // must match a constructor FieldValue declares, or the lookup throws
        // NoSuchMethodException.
        val localConstructor: Constructor<FieldValue> = this.constructorRef
            ?: FieldValue::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OptionLimit::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Fields whose bit is still set in mask0 get
        // FieldValue's default in place of the null passed here.
        return localConstructor.newInstance(
            communityId,
            equipmentClsId,
            spaceId,
            display,
            optionLimit,
            optionLimitArray,
            imgUrls,
            downloadData,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FieldValue?) {
        // Nulls are rejected here; callers that need them must use a nullSafe wrapper of this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, value.communityId)
        writer.name("equipmentClsId")
        nullableStringAdapter.toJson(writer, value.equipmentClsId)
        writer.name("spaceId")
        nullableStringAdapter.toJson(writer, value.spaceId)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value.display)
        writer.name("optionLimit")
        nullableOptionLimitAdapter.toJson(writer, value.optionLimit)
        writer.name("optionLimitArray")
        nullableListOfOptionLimitDataAdapter.toJson(writer, value.optionLimitArray)
        writer.name("imgUrls")
        mutableListOfStringAdapter.toJson(writer, value.imgUrls)
        writer.name("downloadData")
        listOfDownloadItemAdapter.toJson(writer, value.downloadData)
        writer.endObject()
    }
}
