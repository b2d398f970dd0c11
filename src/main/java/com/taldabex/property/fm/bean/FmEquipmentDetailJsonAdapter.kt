/*
 * Reads and writes FmEquipmentDetail as a JSON object through Moshi. The constructor looks up one
 * child adapter per value type from the Moshi instance. fromJson walks the object's keys, matches
 * each against a fixed name table and stores the decoded value in a local variable. It then builds
 * the object with the primary constructor, or, when viewState or viewStateDesc was absent, with
 * the reflective defaults constructor and a bit mask. toJson writes the same 27 keys back in table
 * order, and the reflective constructor is looked up once and then cached.
 */
package com.taldabex.property.fm.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * 包 名 ：com.taldabex.property.fm.bean
 */
class FmEquipmentDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FmEquipmentDetail>() {
    /**
     * Key table for selectName: a key's position here is the number tested in fromJson's when, so
     * id is 0 and sourceName is 26. Inserting or reordering a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "communityId",
        "communityName", "equipmentCode", "equipmentType", "spaceDesc", "name", "remark",
        "equipmentClsId", "equipmentClsName", "spaceId", "spaceName", "model", "brand",
        "monitor", "generateQrCode", "qrCode", "qrCodeUrl", "state", "stateDesc",
        "workStateDesc", "tenantId", "viewState", "viewStateDesc", "precutFieldList",
        "equipmentPrecutFieldBOList", "sourceName")

    /**
     * One adapter serves all 23 String fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Boxed Boolean type, so a JSON null stays null rather than becoming false; used for monitor
     * and generateQrCode.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "monitor")

    /**
     * The element type comes from the parameterized List type, so each array element is decoded as
     * FmEquipmentFieldBean.
     */
    private val nullableListOfFmEquipmentFieldBeanAdapter: JsonAdapter<List<FmEquipmentFieldBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FmEquipmentFieldBean::class.java),
        emptySet(), "precutFieldList")

    /**
     * Same pattern for equipmentPrecutFieldBOList, with EquipmentFieldBean elements.
     */
    private val nullableListOfEquipmentFieldBeanAdapter: JsonAdapter<List<EquipmentFieldBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentFieldBean::class.java),
        emptySet(), "equipmentPrecutFieldBOList")

    @Volatile
    private var constructorRef: Constructor<FmEquipmentDetail>? = null

    /**
     * A key that is absent leaves its local null. If a key appears twice, the later value wins
     * because each branch simply reassigns the local.
     */
    override fun fromJson(reader: JsonReader): FmEquipmentDetail {
        reader.beginObject()
        var id: String? = null
        var communityId: String? = null
        var communityName: String? = null
        var equipmentCode: String? = null
        var equipmentType: String? = null
        var spaceDesc: String? = null
        var name: String? = null
        var remark: String? = null
        var equipmentClsId: String? = null
        var equipmentClsName: String? = null
        var spaceId: String? = null
        var spaceName: String? = null
        var model: String? = null
        var brand: String? = null
        var monitor: Boolean? = null
        var generateQrCode: Boolean? = null
        var qrCode: String? = null
        var qrCodeUrl: String? = null
        var state: String? = null
        var stateDesc: String? = null
        var workStateDesc: String? = null
        var tenantId: String? = null
        var viewState: String? = null
        var viewStateDesc: String? = null
        var precutFieldList: List<FmEquipmentFieldBean>? = null
        var equipmentPrecutFieldBOList: List<EquipmentFieldBean>? = null
        var sourceName: String? = null
        // Mask for the defaults constructor: it starts with all 32 bits set, and a set bit asks
        // for the declared default of that parameter slot. Only bits 22 and 23 are ever cleared
        // here, when viewState or viewStateDesc is read.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> communityId = nullableStringAdapter.fromJson(reader)
                2 -> communityName = nullableStringAdapter.fromJson(reader)
                3 -> equipmentCode = nullableStringAdapter.fromJson(reader)
                4 -> equipmentType = nullableStringAdapter.fromJson(reader)
                5 -> spaceDesc = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> remark = nullableStringAdapter.fromJson(reader)
                8 -> equipmentClsId = nullableStringAdapter.fromJson(reader)
                9 -> equipmentClsName = nullableStringAdapter.fromJson(reader)
                10 -> spaceId = nullableStringAdapter.fromJson(reader)
                11 -> spaceName = nullableStringAdapter.fromJson(reader)
                12 -> model = nullableStringAdapter.fromJson(reader)
                13 -> brand = nullableStringAdapter.fromJson(reader)
                14 -> monitor = nullableBooleanAdapter.fromJson(reader)
                15 -> generateQrCode = nullableBooleanAdapter.fromJson(reader)
                16 -> qrCode = nullableStringAdapter.fromJson(reader)
                17 -> qrCodeUrl = nullableStringAdapter.fromJson(reader)
                18 -> state = nullableStringAdapter.fromJson(reader)
                19 -> stateDesc = nullableStringAdapter.fromJson(reader)
                20 -> workStateDesc = nullableStringAdapter.fromJson(reader)
                21 -> tenantId = nullableStringAdapter.fromJson(reader)
                22 -> {
                    viewState = nullableStringAdapter.fromJson(reader)
                    // viewState is constructor parameter 22. 0xffbfffff clears bit 22 (0x400000),
                    // so the value that was read, even a JSON null, is used instead of the
                    // default.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    viewStateDesc = nullableStringAdapter.fromJson(reader)
                    // viewStateDesc is parameter 23; 0xff7fffff clears bit 23 (0x800000).
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> precutFieldList = nullableListOfFmEquipmentFieldBeanAdapter.fromJson(reader)
                25 -> equipmentPrecutFieldBOList = nullableListOfEquipmentFieldBeanAdapter.fromJson(reader)
                26 -> sourceName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xff3fffff is -1 with bits 22 and 23 cleared. It matches only when both viewState and
        // viewStateDesc were read, so the primary constructor is called directly without
        // reflection.
        if (mask0 == 0xff3fffff.toInt()) {
            // The lists are cast to the constructor's MutableList parameter types; both types map
            // to java.util.List at runtime, so no copy is made.
            return FmEquipmentDetail(id, communityId, communityName,
                equipmentCode, equipmentType, spaceDesc, name, remark, equipmentClsId,
                equipmentClsName, spaceId, spaceName, model, brand, monitor, generateQrCode,
                qrCode, qrCodeUrl, state, stateDesc, workStateDesc, tenantId, viewState,
                viewStateDesc, precutFieldList as MutableList<FmEquipmentFieldBean>?, equipmentPrecutFieldBOList as MutableList<EquipmentFieldBean>?, sourceName)
        } else {
            // At least one of the two keys was missing. The lookup targets the synthetic
            // constructor: 27 fields plus an Int mask and the marker type. Example: if only
            // viewState was present, mask0 is -1 with bit 22 cleared, so bit 23 stays set and
            // viewStateDesc takes its declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FmEquipmentDetail> =
                constructorRef ?: FmEquipmentDetail::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored after the first lookup so later calls skip the reflection.
                    constructorRef = it
                }
            // mask0 fills the Int slot and null fills the marker slot. The argument order must
            // match the parameter types listed in the lookup.
            return localConstructor.newInstance(id, communityId, communityName,
                equipmentCode, equipmentType, spaceDesc, name, remark, equipmentClsId,
                equipmentClsName, spaceId, spaceName, model, brand, monitor, generateQrCode,
                qrCode, qrCodeUrl, state, stateDesc, workStateDesc, tenantId, viewState,
                viewStateDesc, precutFieldList, equipmentPrecutFieldBOList, sourceName,
                mask0, null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null; an adapter wrapped with
     * nullSafe() handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: FmEquipmentDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, including keys whose value is null. Whether a
        // null entry appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, value.communityId)
        writer.name("communityName")
        nullableStringAdapter.toJson(writer, value.communityName)
        writer.name("equipmentCode")
        nullableStringAdapter.toJson(writer, value.equipmentCode)
        writer.name("equipmentType")
        nullableStringAdapter.toJson(writer, value.equipmentType)
        writer.name("spaceDesc")
        nullableStringAdapter.toJson(writer, value.spaceDesc)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("equipmentClsId")
        nullableStringAdapter.toJson(writer, value.equipmentClsId)
        writer.name("equipmentClsName")
        nullableStringAdapter.toJson(writer, value.equipmentClsName)
        writer.name("spaceId")
        nullableStringAdapter.toJson(writer, value.spaceId)
        writer.name("spaceName")
        nullableStringAdapter.toJson(writer, value.spaceName)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("monitor")
        nullableBooleanAdapter.toJson(writer, value.monitor)
        writer.name("generateQrCode")
        nullableBooleanAdapter.toJson(writer, value.generateQrCode)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value.qrCode)
        writer.name("qrCodeUrl")
        nullableStringAdapter.toJson(writer, value.qrCodeUrl)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("stateDesc")
        nullableStringAdapter.toJson(writer, value.stateDesc)
        writer.name("workStateDesc")
        nullableStringAdapter.toJson(writer, value.workStateDesc)
        writer.name("tenantId")
        nullableStringAdapter.toJson(writer, value.tenantId)
        writer.name("viewState")
        nullableStringAdapter.toJson(writer, value.viewState)
        writer.name("viewStateDesc")
        nullableStringAdapter.toJson(writer, value.viewStateDesc)
        writer.name("precutFieldList")
        nullableListOfFmEquipmentFieldBeanAdapter.toJson(writer, value.precutFieldList)
        writer.name("equipmentPrecutFieldBOList")
        nullableListOfEquipmentFieldBeanAdapter.toJson(writer, value.equipmentPrecutFieldBOList)
        writer.name("sourceName")
        nullableStringAdapter.toJson(writer, value.sourceName)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FmEquipmentDetail").append(')')
    }
}
