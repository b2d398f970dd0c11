/*
 * Converts CrmExecuteReq to and from JSON with Moshi, delegating each property to a per-type
 * adapter. Reading matches keys against a fixed name list, skips unknown ones, and records in a
 * bit mask whether upgrade appeared. If it did, the primary constructor is called; otherwise a
 * cached reflective defaults constructor supplies upgrade's default.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrmExecuteReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmExecuteReq>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 7 must match
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderDetailTypeId", "upgradeUid", "upgradeUserName", "nextHandlerUid", "nextHandlerUserName", "upgrade", "workOrderCustomFieldBOS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * Used only for orderDetailTypeId, whose JSON null is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderDetailTypeId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "upgrade")

    /**
     * Built from the parameterized List type so elements decode with Moshi's adapter for
     * WorkOrderCustomField.
     */
    private val nullableListOfWorkOrderCustomFieldAdapter: JsonAdapter<List<WorkOrderCustomField>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WorkOrderCustomField::class.java), emptySet(), "workOrderCustomFieldBOS")

    // Cached defaults constructor, used when some properties were absent from the JSON.
    @Volatile
    private var constructorRef: Constructor<CrmExecuteReq>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("CrmExecuteReq").append(')') }

    override fun fromJson(reader: JsonReader): CrmExecuteReq {
        var orderId: String? = null
        var orderDetailTypeId: String? = null
        var upgradeUid: String? = null
        var upgradeUserName: String? = null
        var nextHandlerUid: String? = null
        var nextHandlerUserName: String? = null
        var upgrade: Boolean = false
        var workOrderCustomFieldBOS: List<WorkOrderCustomField>? = null
        // Bit 6 (0x40) tracks upgrade, the only constructor parameter with a default; all bits
        // start set and reading upgrade clears it, e.g. -1 and 0x40.inv() gives 0xffffffbf.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 when the key matches none of the options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so the reader stops at the next key.
                    reader.skipValue()
                }
                0 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for this required property fails at once; an absent
                    // key is caught only after the loop.
                    orderDetailTypeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDetailTypeId", "orderDetailTypeId", reader)
                }
                2 -> {
                    upgradeUid = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    upgradeUserName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    nextHandlerUid = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    nextHandlerUserName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // A JSON null here fails rather than falling back to false.
                    upgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgrade", "upgrade", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    workOrderCustomFieldBOS = nullableListOfWorkOrderCustomFieldAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A mask equal to 0xffffffbf means upgrade was read, so every value is known and the
        // primary constructor is enough.
        return if (mask0 == 0xffffffbf.toInt()) {
            CrmExecuteReq(
                    orderId = orderId,
                    orderDetailTypeId = orderDetailTypeId ?: throw Util.missingProperty("orderDetailTypeId", "orderDetailTypeId", reader),
                    upgradeUid = upgradeUid,
                    upgradeUserName = upgradeUserName,
                    nextHandlerUid = nextHandlerUid,
                    nextHandlerUserName = nextHandlerUserName,
                    upgrade = upgrade,
                    workOrderCustomFieldBOS = workOrderCustomFieldBOS
            )
        } else {
            // Otherwise the synthetic constructor takes the eight values, the mask and a null
            // marker; set bit 6 makes it use upgrade's default false.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
                    CrmExecuteReq::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Concurrent first calls may each look the constructor up and store it;
                        // @Volatile publishes the stored reference to other threads.
                        this.constructorRef = it
                    }).newInstance(
                    orderId,
                    orderDetailTypeId ?: throw Util.missingProperty("orderDetailTypeId", "orderDetailTypeId", reader),
                    upgradeUid,
                    upgradeUserName,
                    nextHandlerUid,
                    nextHandlerUserName,
                    upgrade,
                    workOrderCustomFieldBOS,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CrmExecuteReq?) {
        // Null is rejected here; writing null needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null properties appear in output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("orderDetailTypeId")
        stringAdapter.toJson(writer, value.orderDetailTypeId)
        writer.name("upgradeUid")
        nullableStringAdapter.toJson(writer, value.upgradeUid)
        writer.name("upgradeUserName")
        nullableStringAdapter.toJson(writer, value.upgradeUserName)
        writer.name("nextHandlerUid")
        nullableStringAdapter.toJson(writer, value.nextHandlerUid)
        writer.name("nextHandlerUserName")
        nullableStringAdapter.toJson(writer, value.nextHandlerUserName)
        writer.name("upgrade")
        booleanAdapter.toJson(writer, value.upgrade)
        writer.name("workOrderCustomFieldBOS")
        nullableListOfWorkOrderCustomFieldAdapter.toJson(writer, value.workOrderCustomFieldBOS)
        writer.endObject()
    }
}
