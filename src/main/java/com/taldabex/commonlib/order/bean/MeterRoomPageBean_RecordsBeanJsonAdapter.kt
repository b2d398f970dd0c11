/*
 * Converts between JSON objects and MeterRoomPageBean.RecordsBean instances with Moshi, reading
 * and writing 45 named properties. fromJson matches each incoming key against a fixed name table
 * and sends the value through one of four type adapters. It collects the results in local
 * variables and builds the object in one step at the end. Seven string properties are required and
 * fail on null or absence. isUpdate and isCatch have declared defaults, so a bit mask records
 * which of them were seen and chooses between the plain constructor and a cached defaults
 * constructor found by reflection. toJson writes every property back under the same names, in
 * table order.
 */
package com.taldabex.commonlib.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Gets its delegate adapters from the Moshi instance once, at construction, so each fromJson or
 * toJson call only reuses them. Apart from the cached constructor, the instance keeps no state
 * between calls.
 */
class MeterRoomPageBean_RecordsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterRoomPageBean.RecordsBean>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * depend on this order. Inserting or moving a name shifts every later index; for example,
     * moving "isUpdate" out of slot 43 would send its value to the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "readCode",
        "generateCode", "communityCode", "communityName", "buildingCode", "buildingName", "areaCode",
        "areaName", "houseCode", "houseSign", "meterType", "meterCode", "meterName", "personCode",
        "personName", "beforeReadUName", "beforeReadCode", "beforeReadDate", "readDate", "lastSumDosage",
        "dosage", "startNum", "isBack", "maxReading", "maxDosage", "initYearSumDosage", "isFirstRead",
        "lastYearSumDosage", "meterSn", "isReverse", "hasRead", "isReverseName", "meterTypeName",
        "meterRate", "wasteRate", "allotObjectName", "endNum", "isFreeze", "isBooked", "isShared",
        "errorMsg", "isUpdate", "isCatch")

    /**
     * Rejects JSON null for the properties read through it. The "id" argument only labels this
     * lookup, and the same adapter serves every required string property in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Accepts JSON null and yields null, so any optional string property read through it may end
     * up null in the bean.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "readCode")

    /**
     * Uses the boxed Int type so that hasRead can hold null; hasRead is the only property that
     * goes through this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "hasRead")

    /**
     * Serves isUpdate and isCatch, which must not be null when present; fromJson turns a null from
     * this adapter into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "isUpdate")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later calls skip
     * getDeclaredConstructor. Volatile makes a value stored by one thread visible to the others,
     * and two threads racing on first use each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<MeterRoomPageBean.RecordsBean>? = null

    /**
     * Consumes exactly one JSON object from the reader. Each value is kept in a nullable local
     * until the object ends, so key order in the input does not matter, and a key that appears
     * twice keeps its last value. Unknown keys are skipped. A JSON null on a required key throws
     * at once via unexpectedNull, and a required key that never appears throws via missingProperty
     * when the object is built.
     */
    override fun fromJson(reader: JsonReader): MeterRoomPageBean.RecordsBean {
        reader.beginObject()
        // Starts with every bit set. Reading isUpdate clears 0x800 and reading isCatch clears
        // 0x1000, so after both the value is 0xffffe7ff, and after neither it is still -1.
        var mask0 = -1
        var id: String? = null
        var code: String? = null
        var readCode: String? = null
        var generateCode: String? = null
        var communityCode: String? = null
        var communityName: String? = null
        var buildingCode: String? = null
        var buildingName: String? = null
        var areaCode: String? = null
        var areaName: String? = null
        var houseCode: String? = null
        var houseSign: String? = null
        var meterType: String? = null
        var meterCode: String? = null
        var meterName: String? = null
        var personCode: String? = null
        var personName: String? = null
        var beforeReadUName: String? = null
        var beforeReadCode: String? = null
        var beforeReadDate: String? = null
        var readDate: String? = null
        var lastSumDosage: String? = null
        var dosage: String? = null
        var startNum: String? = null
        var isBack: String? = null
        var maxReading: String? = null
        var maxDosage: String? = null
        var initYearSumDosage: String? = null
        var isFirstRead: String? = null
        var lastYearSumDosage: String? = null
        var meterSn: String? = null
        var isReverse: String? = null
        var hasRead: Int? = null
        var isReverseName: String? = null
        var meterTypeName: String? = null
        var meterRate: String? = null
        var wasteRate: String? = null
        var allotObjectName: String? = null
        var endNum: String? = null
        var isFreeze: String? = null
        var isBooked: String? = null
        var isShared: String? = null
        var errorMsg: String? = null
        // These two start at 0 rather than null so they already hold an Int when passed to the
        // defaults constructor. Where a property's mask bit is still set, that constructor applies
        // the declared default instead of this 0.
        var isUpdate: Int? = 0
        var isCatch: Int? = 0
        // Loops over the remaining keys of the current object. An empty object skips the loop and
        // goes straight to the construction checks.
        while (reader.hasNext()) {
            // Returns the index of the key within options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required property: a value that is present but null fails here, not later as a
                // missing property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                // Optional property: a null value and an absent key both leave readCode null.
                2 -> readCode = nullableStringAdapter.fromJson(reader)
                3 -> generateCode = nullableStringAdapter.fromJson(reader)
                4 -> communityCode = nullableStringAdapter.fromJson(reader)
                5 -> communityName = nullableStringAdapter.fromJson(reader)
                6 -> buildingCode = nullableStringAdapter.fromJson(reader)
                7 -> buildingName = nullableStringAdapter.fromJson(reader)
                8 -> areaCode = nullableStringAdapter.fromJson(reader)
                9 -> areaName = nullableStringAdapter.fromJson(reader)
                10 -> houseCode = nullableStringAdapter.fromJson(reader)
                11 -> houseSign = nullableStringAdapter.fromJson(reader)
                12 -> meterType = nullableStringAdapter.fromJson(reader)
                13 -> meterCode = nullableStringAdapter.fromJson(reader)
                14 -> meterName = nullableStringAdapter.fromJson(reader)
                15 -> personCode = nullableStringAdapter.fromJson(reader)
                16 -> personName = nullableStringAdapter.fromJson(reader)
                17 -> beforeReadUName = nullableStringAdapter.fromJson(reader)
                18 -> beforeReadCode = nullableStringAdapter.fromJson(reader)
                // beforeReadDate, startNum, isBack, isReverse and meterRate are handled like id
                // and code: required and non-null, even though they sit among optional fields.
                19 -> beforeReadDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("beforeReadDate", "beforeReadDate", reader)
                20 -> readDate = nullableStringAdapter.fromJson(reader)
                21 -> lastSumDosage = nullableStringAdapter.fromJson(reader)
                22 -> dosage = nullableStringAdapter.fromJson(reader)
                23 -> startNum = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startNum", "startNum", reader)
                24 -> isBack = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBack", "isBack", reader)
                25 -> maxReading = nullableStringAdapter.fromJson(reader)
                26 -> maxDosage = nullableStringAdapter.fromJson(reader)
                27 -> initYearSumDosage = nullableStringAdapter.fromJson(reader)
                28 -> isFirstRead = nullableStringAdapter.fromJson(reader)
                29 -> lastYearSumDosage = nullableStringAdapter.fromJson(reader)
                30 -> meterSn = nullableStringAdapter.fromJson(reader)
                31 -> isReverse = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isReverse", "isReverse", reader)
                // hasRead stays null both when the key is absent and when its JSON value is null;
                // the two cases are not told apart.
                32 -> hasRead = nullableIntAdapter.fromJson(reader)
                33 -> isReverseName = nullableStringAdapter.fromJson(reader)
                34 -> meterTypeName = nullableStringAdapter.fromJson(reader)
                35 -> meterRate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("meterRate", "meterRate", reader)
                36 -> wasteRate = nullableStringAdapter.fromJson(reader)
                37 -> allotObjectName = nullableStringAdapter.fromJson(reader)
                38 -> endNum = nullableStringAdapter.fromJson(reader)
                39 -> isFreeze = nullableStringAdapter.fromJson(reader)
                40 -> isBooked = nullableStringAdapter.fromJson(reader)
                41 -> isShared = nullableStringAdapter.fromJson(reader)
                42 -> errorMsg = nullableStringAdapter.fromJson(reader)
                43 -> {
                    // Assigned before the mask bit is cleared, so a null value throws without
                    // marking isUpdate as read.
                    isUpdate = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isUpdate", "isUpdate", reader)
                    // Clearing 0x800 marks isUpdate as supplied. The check after the loop tests
                    // this bit together with 0x1000.
                    mask0 = mask0 and 0x800.inv()
                }
                44 -> {
                    isCatch = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isCatch", "isCatch", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        // Consumes the closing brace, so construction only starts once the whole object has been
        // read.
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly
        if (mask0 == 0xffffe7ff.toInt()) {
            // On this path id, code and the other required strings are still checked and throw
            // missingProperty if absent. The !! on isUpdate and isCatch cannot fail, because both
            // began at 0 and intAdapter never leaves them null.
            @Suppress("UNCHECKED_CAST")
            return MeterRoomPageBean.RecordsBean(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                readCode = readCode,
                generateCode = generateCode,
                communityCode = communityCode,
                communityName = communityName,
                buildingCode = buildingCode,
                buildingName = buildingName,
                areaCode = areaCode,
                areaName = areaName,
                houseCode = houseCode,
                houseSign = houseSign,
                meterType = meterType,
                meterCode = meterCode,
                meterName = meterName,
                personCode = personCode,
                personName = personName,
                beforeReadUName = beforeReadUName,
                beforeReadCode = beforeReadCode,
                beforeReadDate = beforeReadDate ?: throw
                        Util.missingProperty("beforeReadDate", "beforeReadDate", reader),
                readDate = readDate,
                lastSumDosage = lastSumDosage,
                dosage = dosage,
                startNum = startNum ?: throw Util.missingProperty("startNum", "startNum", reader),
                isBack = isBack ?: throw Util.missingProperty("isBack", "isBack", reader),
                maxReading = maxReading,
                maxDosage = maxDosage,
                initYearSumDosage = initYearSumDosage,
                isFirstRead = isFirstRead,
                lastYearSumDosage = lastYearSumDosage,
                meterSn = meterSn,
                isReverse = isReverse ?: throw
                        Util.missingProperty("isReverse", "isReverse", reader),
                hasRead = hasRead,
                isReverseName = isReverseName,
                meterTypeName = meterTypeName,
                meterRate = meterRate ?: throw
                        Util.missingProperty("meterRate", "meterRate", reader),
                wasteRate = wasteRate,
                allotObjectName = allotObjectName,
                endNum = endNum,
                isFreeze = isFreeze,
                isBooked = isBooked,
                isShared = isShared,
                errorMsg = errorMsg,
                isUpdate = isUpdate!!,
                isCatch = isCatch!!
            )
        } else {
            // Some defaulted properties are missing; use the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MeterRoomPageBean.RecordsBean> =
                this.constructorRef ?: MeterRoomPageBean.RecordsBean::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared parameter order, and required properties
            // are checked first, as on the other path. The last three arguments are two mask ints
            // and the marker slot, which is passed null. For example, with mask0 equal to
            // 0xfffff7ff, isUpdate was read but isCatch was not, so isCatch receives its declared
            // default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                readCode,
                generateCode,
                communityCode,
                communityName,
                buildingCode,
                buildingName,
                areaCode,
                areaName,
                houseCode,
                houseSign,
                meterType,
                meterCode,
                meterName,
                personCode,
                personName,
                beforeReadUName,
                beforeReadCode,
                beforeReadDate ?: throw
                        Util.missingProperty("beforeReadDate", "beforeReadDate", reader),
                readDate,
                lastSumDosage,
                dosage,
                startNum ?: throw Util.missingProperty("startNum", "startNum", reader),
                isBack ?: throw Util.missingProperty("isBack", "isBack", reader),
                maxReading,
                maxDosage,
                initYearSumDosage,
                isFirstRead,
                lastYearSumDosage,
                meterSn,
                isReverse ?: throw Util.missingProperty("isReverse", "isReverse", reader),
                hasRead,
                isReverseName,
                meterTypeName,
                meterRate ?: throw Util.missingProperty("meterRate", "meterRate", reader),
                wasteRate,
                allotObjectName,
                endNum,
                isFreeze,
                isBooked,
                isShared,
                errorMsg,
                isUpdate,
                isCatch,
                -1,
                mask0,
                null
            )
        }
    }

    /**
     * Writes one object with all 45 keys, in the same order as options. A null value_ is rejected
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MeterRoomPageBean.RecordsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Required properties go through stringAdapter and intAdapter, which expect non-null
        // values. Optional ones go through the nullable adapters, so a null property reaches the
        // writer as a null value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("readCode")
        nullableStringAdapter.toJson(writer, value_.readCode)
        writer.name("generateCode")
        nullableStringAdapter.toJson(writer, value_.generateCode)
        writer.name("communityCode")
        nullableStringAdapter.toJson(writer, value_.communityCode)
        writer.name("communityName")
        nullableStringAdapter.toJson(writer, value_.communityName)
        writer.name("buildingCode")
        nullableStringAdapter.toJson(writer, value_.buildingCode)
        writer.name("buildingName")
        nullableStringAdapter.toJson(writer, value_.buildingName)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("areaName")
        nullableStringAdapter.toJson(writer, value_.areaName)
        writer.name("houseCode")
        nullableStringAdapter.toJson(writer, value_.houseCode)
        writer.name("houseSign")
        nullableStringAdapter.toJson(writer, value_.houseSign)
        writer.name("meterType")
        nullableStringAdapter.toJson(writer, value_.meterType)
        writer.name("meterCode")
        nullableStringAdapter.toJson(writer, value_.meterCode)
        writer.name("meterName")
        nullableStringAdapter.toJson(writer, value_.meterName)
        writer.name("personCode")
        nullableStringAdapter.toJson(writer, value_.personCode)
        writer.name("personName")
        nullableStringAdapter.toJson(writer, value_.personName)
        writer.name("beforeReadUName")
        nullableStringAdapter.toJson(writer, value_.beforeReadUName)
        writer.name("beforeReadCode")
        nullableStringAdapter.toJson(writer, value_.beforeReadCode)
        writer.name("beforeReadDate")
        stringAdapter.toJson(writer, value_.beforeReadDate)
        writer.name("readDate")
        nullableStringAdapter.toJson(writer, value_.readDate)
        writer.name("lastSumDosage")
        nullableStringAdapter.toJson(writer, value_.lastSumDosage)
        writer.name("dosage")
        nullableStringAdapter.toJson(writer, value_.dosage)
        writer.name("startNum")
        stringAdapter.toJson(writer, value_.startNum)
        writer.name("isBack")
        stringAdapter.toJson(writer, value_.isBack)
        writer.name("maxReading")
        nullableStringAdapter.toJson(writer, value_.maxReading)
        writer.name("maxDosage")
        nullableStringAdapter.toJson(writer, value_.maxDosage)
        writer.name("initYearSumDosage")
        nullableStringAdapter.toJson(writer, value_.initYearSumDosage)
        writer.name("isFirstRead")
        nullableStringAdapter.toJson(writer, value_.isFirstRead)
        writer.name("lastYearSumDosage")
        nullableStringAdapter.toJson(writer, value_.lastYearSumDosage)
        writer.name("meterSn")
        nullableStringAdapter.toJson(writer, value_.meterSn)
        writer.name("isReverse")
        stringAdapter.toJson(writer, value_.isReverse)
        writer.name("hasRead")
        // hasRead is the only integer written through the nullable adapter, matching how fromJson
        // reads it.
        nullableIntAdapter.toJson(writer, value_.hasRead)
        writer.name("isReverseName")
        nullableStringAdapter.toJson(writer, value_.isReverseName)
        writer.name("meterTypeName")
        nullableStringAdapter.toJson(writer, value_.meterTypeName)
        writer.name("meterRate")
        stringAdapter.toJson(writer, value_.meterRate)
        writer.name("wasteRate")
        nullableStringAdapter.toJson(writer, value_.wasteRate)
        writer.name("allotObjectName")
        nullableStringAdapter.toJson(writer, value_.allotObjectName)
        writer.name("endNum")
        nullableStringAdapter.toJson(writer, value_.endNum)
        writer.name("isFreeze")
        nullableStringAdapter.toJson(writer, value_.isFreeze)
        writer.name("isBooked")
        nullableStringAdapter.toJson(writer, value_.isBooked)
        writer.name("isShared")
        nullableStringAdapter.toJson(writer, value_.isShared)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value_.errorMsg)
        writer.name("isUpdate")
        // isUpdate and isCatch are always written, so reading this output back clears both mask
        // bits and takes the plain-constructor path.
        intAdapter.toJson(writer, value_.isUpdate)
        writer.name("isCatch")
        intAdapter.toJson(writer, value_.isCatch)
        writer.endObject()
    }

    /**
     * The capacity 51 equals the length of the finished text: 21 characters for
     * "GeneratedJsonAdapter(", 29 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MeterRoomPageBean.RecordsBean").append(')') }
}
