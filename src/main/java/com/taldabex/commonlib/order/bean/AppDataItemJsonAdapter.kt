/*
 * Converts AppDataItem to and from a JSON object with Moshi. fromJson matches each key to an index
 * in options and reads its value through one of three delegate adapters. It records in mask0
 * whether "isChecked" was read, which decides between calling the constructor directly and calling
 * Kotlin's defaulting constructor through reflection, cached in constructorRef. toJson writes the
 * 22 properties in the same order as options.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * describe：AppDataItem 适配器
 */
class AppDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<AppDataItem>() {
    @Volatile
    private var constructorRef: Constructor<AppDataItem>? = null

    /**
     * Builds an AppDataItem from the next JSON object, leaving the reader just past its closing
     * brace.
     */
    override fun fromJson(reader: JsonReader): AppDataItem {
        // This false placeholder is only passed on when the key is absent. The defaulting
        // constructor then sees bit 21 still set in mask0 and uses the declared default instead.
        var isChecked: Boolean? = false
        // The reader must be at the start of an object; a different token makes this call throw
        // before any field is read.
        reader.beginObject()
        // Bit 21 is cleared once "isChecked" has been read; otherwise the default constructor supplies it.
        var mask0 = -1
        // A key missing from the JSON leaves its variable null, and that null goes to the
        // constructor. A key given twice keeps its last value.
        var channel: Int? = null
        var creator: String? = null
        var icon: String? = null
        var idPath: String? = null
        var level: Int? = null
        var menuCode: String? = null
        var menuId: String? = null
        var moduleId: String? = null
        var name: String? = null
        var namePath: String? = null
        var parentId: String? = null
        var permissionId: String? = null
        var pinyinName: String? = null
        var productNo: String? = null
        var remark: String? = null
        var shortPinyinName: String? = null
        var sort: String? = null
        var status: Int? = null
        var target: String? = null
        var type: String? = null
        var url: String? = null

        // Keys may arrive in any order; each one is dispatched by its position in options, not by
        // its text.
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 if no name
            // matches. The branch numbers below must stay aligned with the order of options.
            when (reader.selectName(options)) {
                0 -> channel = nullableIntAdapter.fromJson(reader)
                1 -> creator = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> idPath = nullableStringAdapter.fromJson(reader)
                4 -> level = nullableIntAdapter.fromJson(reader)
                5 -> menuCode = nullableStringAdapter.fromJson(reader)
                6 -> menuId = nullableStringAdapter.fromJson(reader)
                7 -> moduleId = nullableStringAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> namePath = nullableStringAdapter.fromJson(reader)
                10 -> parentId = nullableStringAdapter.fromJson(reader)
                11 -> permissionId = nullableStringAdapter.fromJson(reader)
                12 -> pinyinName = nullableStringAdapter.fromJson(reader)
                13 -> productNo = nullableStringAdapter.fromJson(reader)
                14 -> remark = nullableStringAdapter.fromJson(reader)
                15 -> shortPinyinName = nullableStringAdapter.fromJson(reader)
                16 -> sort = nullableStringAdapter.fromJson(reader)
                17 -> status = nullableIntAdapter.fromJson(reader)
                18 -> target = nullableStringAdapter.fromJson(reader)
                19 -> type = nullableStringAdapter.fromJson(reader)
                20 -> url = nullableStringAdapter.fromJson(reader)
                21 -> {
                    // A JSON null for isChecked fails the whole read rather than falling back to
                    // the default, because the property is a non-null Boolean.
                    isChecked =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
                                                                                         "isChecked",
                                                                                         reader)
                    // Example: -1 and the inverse of 1 shl 21 gives -2097153, every bit set except
                    // bit 21.
                    mask0 = mask0 and (1 shl 21).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so unknown structured
                    // values do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Requires the object's closing brace; leftover content inside the object would make this
        // throw.
        reader.endObject()
        // -2097153 equals (1 shl 21).inv(), so this holds only when the "isChecked" branch ran at
        // least once. Running it twice leaves the same mask.
        if (mask0 == -2097153) {
            // Fast path: every argument is known, so no reflection is needed. The !! cannot fail
            // here, because reaching this branch means isChecked was assigned a non-null value.
            return AppDataItem(
                    channel,
                    creator,
                    icon,
                    idPath,
                    level,
                    menuCode,
                    menuId,
                    moduleId,
                    name,
                    namePath,
                    parentId,
                    permissionId,
                    pinyinName,
                    productNo,
                    remark,
                    shortPinyinName,
                    sort,
                    status,
                    target,
                    type,
                    url,
                    isChecked!!
            )
        }
        // Finds the synthetic constructor Kotlin generates for default arguments. Its parameters
        // are the 21 field types in declaration order, a primitive boolean for isChecked, an int
        // bitmask and the marker type. The list must change whenever AppDataItem's constructor
        // parameters change.
        val localConstructor: Constructor<AppDataItem> = this.constructorRef
                ?: AppDataItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passing mask0 with bit 21 set tells the constructor to apply isChecked's default. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                channel,
                creator,
                icon,
                idPath,
                level,
                menuCode,
                menuId,
                moduleId,
                name,
                namePath,
                parentId,
                permissionId,
                pinyinName,
                productNo,
                remark,
                shortPinyinName,
                sort,
                status,
                target,
                type,
                url,
                isChecked,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes one AppDataItem as a JSON object; the adapter itself refuses a null item.
     */
    override fun toJson(writer: JsonWriter, value: AppDataItem?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written here. Whether a null value appears as JSON null or is
        // dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("channel")
        nullableIntAdapter.toJson(writer, value.channel)
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value.creator)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("idPath")
        nullableStringAdapter.toJson(writer, value.idPath)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("menuCode")
        nullableStringAdapter.toJson(writer, value.menuCode)
        writer.name("menuId")
        nullableStringAdapter.toJson(writer, value.menuId)
        writer.name("moduleId")
        nullableStringAdapter.toJson(writer, value.moduleId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("namePath")
        nullableStringAdapter.toJson(writer, value.namePath)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("permissionId")
        nullableStringAdapter.toJson(writer, value.permissionId)
        writer.name("pinyinName")
        nullableStringAdapter.toJson(writer, value.pinyinName)
        writer.name("productNo")
        nullableStringAdapter.toJson(writer, value.productNo)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("shortPinyinName")
        nullableStringAdapter.toJson(writer, value.shortPinyinName)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value.sort)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value.target)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("isChecked")
        // isChecked is written through the non-null Boolean adapter, so it always has a true or
        // false value.
        booleanAdapter.toJson(writer, value.isChecked)
        writer.endObject()
    }

    /**
     * The position of each name here is the index selectName returns, so reordering or inserting
     * names shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "channel",
            "creator",
            "icon",
            "idPath",
            "level",
            "menuCode",
            "menuId",
            "moduleId",
            "name",
            "namePath",
            "parentId",
            "permissionId",
            "pinyinName",
            "productNo",
            "remark",
            "shortPinyinName",
            "sort",
            "status",
            "target",
            "type",
            "url",
            "isChecked"
    )

    /**
     * One Int? adapter is shared by channel, level and status. The "channel" argument is only the
     * property name Moshi reports in its messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                                                                      emptySet(), "channel")

    /**
     * One String? adapter serves every string property; "creator" only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                                                                            emptySet(),
                                                                            "creator")

    /**
     * Boolean::class.java is the primitive boolean type, so this adapter works with non-null
     * values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
                                                                     "isChecked")

    /**
     * Names the adapter and its target type in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AppDataItem)"
    }
}
