/*
 * Converts CrmOrderCreateReq to and from JSON objects through Moshi. The constructor fetches one
 * delegate adapter per value type, and both fromJson and toJson route all 26 properties through
 * those delegates using one fixed name table. On read, a bitmask records which keys appeared. If
 * every key appeared, the primary constructor is called directly. Otherwise a reflected defaults
 * constructor, cached in constructorRef, fills in the missing properties. On write, every name is
 * emitted in the same order as the table.
 */
package com.taldabex.commonlib.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrmOrderCreateReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmOrderCreateReq>() {
    /**
     * A key's position in this table is the index selectName returns and the bit number fromJson
     * clears: the key at index n clears bit 1 shl n, so "memo" at 16 clears 0x00010000. Reordering
     * the names means renumbering both the when branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appointmentTime",
        "equipmentClsId", "equipmentClsName", "equipmentId", "equipmentName", "informAddress",
        "informAreaType", "informCommunityId", "informCommunityName", "informPhone",
        "informSpaceCode", "informSpaceId", "informTime", "informType", "informUserId",
        "informUserName", "memo", "orderDetailTypeId", "orderTypeId", "responseUserId",
        "responseUserName", "source", "sourceCode", "sourceId", "sourceName",
        "workOrderCustomFieldBOS")

    /**
     * The boxed java.lang.Long type lets a JSON null become a null property. This one delegate
     * serves both appointmentTime and informTime; the trailing name is just the first field that
     * uses it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "appointmentTime")

    /**
     * Shared by all 21 String properties, not only equipmentClsId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "equipmentClsId")

    /**
     * Boxed Integer delegate shared by informAreaType and informType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "informAreaType")

    /**
     * Built from the parameterized type List<WorkOrderCustomField>, so each element goes through
     * the element adapter; it is typed as MutableList to match the property.
     */
    private val nullableMutableListOfWorkOrderCustomFieldAdapter:
            JsonAdapter<MutableList<WorkOrderCustomField>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                    WorkOrderCustomField::class.java), emptySet(), "workOrderCustomFieldBOS")

    @Volatile
    private var constructorRef: Constructor<CrmOrderCreateReq>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 chars for "GeneratedJsonAdapter(", 17 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CrmOrderCreateReq").append(')')
        }

    /**
     * An absent key keeps the data class default, while a key present with JSON null sets the
     * property to null and still clears its bit. A repeated key overwrites the earlier value; its
     * bit is already clear.
     */
    override fun fromJson(reader: JsonReader): CrmOrderCreateReq {
        var appointmentTime: Long? = null
        var equipmentClsId: String? = null
        var equipmentClsName: String? = null
        var equipmentId: String? = null
        var equipmentName: String? = null
        var informAddress: String? = null
        var informAreaType: Int? = null
        var informCommunityId: String? = null
        var informCommunityName: String? = null
        var informPhone: String? = null
        var informSpaceCode: String? = null
        var informSpaceId: String? = null
        var informTime: Long? = null
        var informType: Int? = null
        var informUserId: String? = null
        var informUserName: String? = null
        var memo: String? = null
        var orderDetailTypeId: String? = null
        var orderTypeId: String? = null
        var responseUserId: String? = null
        var responseUserName: String? = null
        var source: String? = null
        var sourceCode: String? = null
        var sourceId: String? = null
        var sourceName: String? = null
        var workOrderCustomFieldBOS: MutableList<WorkOrderCustomField>? = null
        // All 32 bits start set and each key read clears its own bit, so a bit still set means
        // "use the default". Bits 26 to 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields in the body do not stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appointmentTime = nullableLongAdapter.fromJson(reader)
                    // inv() turns the single bit into a mask with only that bit off, so the and
                    // clears this property's bit and leaves the others as they were.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    equipmentClsId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    equipmentClsName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    equipmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    equipmentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    informAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    informAreaType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    informCommunityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    informCommunityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    informPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    informSpaceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    informSpaceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    informTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    informType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    informUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    informUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    memo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    orderDetailTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    orderTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    responseUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    responseUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    sourceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    sourceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    workOrderCustomFieldBOS =
                            nullableMutableListOfWorkOrderCustomFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
            }
        }
        // Leaves the reader positioned after this object, which an enclosing adapter reading a
        // larger document relies on.
        reader.endObject()
        // 0xfc000000 is the mask with bits 0 to 25 cleared and only the six unused high bits set,
        // which means all 26 keys were seen; in that case no reflection is needed. For example, a
        // body missing only workOrderCustomFieldBOS leaves mask0 at 0xfe000000 and fails this
        // test.
        if (mask0 == 0xfc000000.toInt()) {
            return CrmOrderCreateReq(
                appointmentTime = appointmentTime,
                equipmentClsId = equipmentClsId,
                equipmentClsName = equipmentClsName,
                equipmentId = equipmentId,
                equipmentName = equipmentName,
                informAddress = informAddress,
                informAreaType = informAreaType,
                informCommunityId = informCommunityId,
                informCommunityName = informCommunityName,
                informPhone = informPhone,
                informSpaceCode = informSpaceCode,
                informSpaceId = informSpaceId,
                informTime = informTime,
                informType = informType,
                informUserId = informUserId,
                informUserName = informUserName,
                memo = memo,
                orderDetailTypeId = orderDetailTypeId,
                orderTypeId = orderTypeId,
                responseUserId = responseUserId,
                responseUserName = responseUserName,
                source = source,
                sourceCode = sourceCode,
                sourceId = sourceId,
                sourceName = sourceName,
                workOrderCustomFieldBOS = workOrderCustomFieldBOS)
        }
        // Otherwise the Kotlin-generated defaults constructor is looked up. Its parameters are the
        // 26 property types in declaration order, then an int mask, then the
        // DefaultConstructorMarker. These types must match the data class exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
                CrmOrderCreateReq::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so that later partial reads skip the reflective lookup.
                constructorRef = it
            }
        // mask0 is passed unchanged, and its set bits tell the constructor which arguments to
        // replace with defaults. For example, JSON holding only "memo" gives mask0 = 0xfffeffff,
        // so every property except memo takes its default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            appointmentTime,
            equipmentClsId,
            equipmentClsName,
            equipmentId,
            equipmentName,
            informAddress,
            informAreaType,
            informCommunityId,
            informCommunityName,
            informPhone,
            informSpaceCode,
            informSpaceId,
            informTime,
            informType,
            informUserId,
            informUserName,
            memo,
            orderDetailTypeId,
            orderTypeId,
            responseUserId,
            responseUserName,
            source,
            sourceCode,
            sourceId,
            sourceName,
            workOrderCustomFieldBOS,
            mask0,
            null
        )
    }

    /**
     * A null property is still handed to its delegate; whether it appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CrmOrderCreateReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appointmentTime")
        nullableLongAdapter.toJson(writer, value_.appointmentTime)
        writer.name("equipmentClsId")
        nullableStringAdapter.toJson(writer, value_.equipmentClsId)
        writer.name("equipmentClsName")
        nullableStringAdapter.toJson(writer, value_.equipmentClsName)
        writer.name("equipmentId")
        nullableStringAdapter.toJson(writer, value_.equipmentId)
        writer.name("equipmentName")
        nullableStringAdapter.toJson(writer, value_.equipmentName)
        writer.name("informAddress")
        nullableStringAdapter.toJson(writer, value_.informAddress)
        writer.name("informAreaType")
        nullableIntAdapter.toJson(writer, value_.informAreaType)
        writer.name("informCommunityId")
        nullableStringAdapter.toJson(writer, value_.informCommunityId)
        writer.name("informCommunityName")
        nullableStringAdapter.toJson(writer, value_.informCommunityName)
        writer.name("informPhone")
        nullableStringAdapter.toJson(writer, value_.informPhone)
        writer.name("informSpaceCode")
        nullableStringAdapter.toJson(writer, value_.informSpaceCode)
        writer.name("informSpaceId")
        nullableStringAdapter.toJson(writer, value_.informSpaceId)
        writer.name("informTime")
        nullableLongAdapter.toJson(writer, value_.informTime)
        writer.name("informType")
        nullableIntAdapter.toJson(writer, value_.informType)
        writer.name("informUserId")
        nullableStringAdapter.toJson(writer, value_.informUserId)
        writer.name("informUserName")
        nullableStringAdapter.toJson(writer, value_.informUserName)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("orderDetailTypeId")
        nullableStringAdapter.toJson(writer, value_.orderDetailTypeId)
        writer.name("orderTypeId")
        nullableStringAdapter.toJson(writer, value_.orderTypeId)
        writer.name("responseUserId")
        nullableStringAdapter.toJson(writer, value_.responseUserId)
        writer.name("responseUserName")
        nullableStringAdapter.toJson(writer, value_.responseUserName)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("sourceCode")
        nullableStringAdapter.toJson(writer, value_.sourceCode)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value_.sourceId)
        writer.name("sourceName")
        nullableStringAdapter.toJson(writer, value_.sourceName)
        writer.name("workOrderCustomFieldBOS")
        // Each element is written by the WorkOrderCustomField adapter that Moshi supplied at
        // construction.
        nullableMutableListOfWorkOrderCustomFieldAdapter.toJson(writer,
                value_.workOrderCustomFieldBOS)
        writer.endObject()
    }
}
