/*
 * Converts CrmBillCreateReq to and from JSON with Moshi, passing each field to an adapter looked
 * up once at construction. Reading matches keys against the options table by index, skips unknown
 * keys and holds values in local slots. Once the object closes, any absent field raises a
 * missing-property error before the data class is built. Writing emits all four fields in
 * declaration order. JSON null for any field fails on read, and a null request fails on write.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CrmBillCreateReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmBillCreateReq>() {
    /**
     * The key order fixes the indices selectName returns, so reordering it means renumbering the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "payAmount", "payType", "workOrderChargeDetailsBOS")
    /**
     * Shared by both string fields, orderId and payType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "payAmount")
    /**
     * Parameterized as ArrayList<WorkOrderChargeDetail> so Moshi resolves the element adapter.
     */
    private val arrayListOfWorkOrderChargeDetailAdapter: JsonAdapter<ArrayList<WorkOrderChargeDetail>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            WorkOrderChargeDetail::class.java), emptySet(), "workOrderChargeDetailsBOS")

    override fun toString(): String {
        // Capacity 38 is the length of the fixed text: 21 + 16 + 1 characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("CrmBillCreateReq").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CrmBillCreateReq {
        reader.beginObject()
        var result0: String? = null
        var result1: Double? = null
        var result2: String? = null
        var result3: ArrayList<WorkOrderChargeDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, unlike an absent key, which is caught
                    // after endObject.
                    val value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                    result0 = value_
                }
                1 -> {
                    val value_ = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmount", "payAmount", reader)
                    result1 = value_
                }
                2 -> {
                    val value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType", "payType", reader)
                    result2 = value_
                }
                3 -> {
                    val value_ = this.arrayListOfWorkOrderChargeDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workOrderChargeDetailsBOS", "workOrderChargeDetailsBOS", reader)
                    result3 = value_
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is read; a repeated key just overwrites its
        // slot.
        if (result0 == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (result1 == null) {
            throw Util.missingProperty("payAmount", "payAmount", reader)
        }
        if (result2 == null) {
            throw Util.missingProperty("payType", "payType", reader)
        }
        if (result3 == null) {
            throw Util.missingProperty("workOrderChargeDetailsBOS", "workOrderChargeDetailsBOS", reader)
        }
        // The checks above smart-cast every slot to non-null.
        return CrmBillCreateReq(
            orderId = result0,
            payAmount = result1,
            payType = result2,
            workOrderChargeDetailsBOS = result3)
    }

    override fun toJson(writer: JsonWriter, req: CrmBillCreateReq?) {
        // A null request cannot be written; callers with nullable values wrap this adapter with
        // nullSafe().
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        this.stringAdapter.toJson(writer, req.orderId)
        writer.name("payAmount")
        this.doubleAdapter.toJson(writer, req.payAmount)
        writer.name("payType")
        this.stringAdapter.toJson(writer, req.payType)
        writer.name("workOrderChargeDetailsBOS")
        this.arrayListOfWorkOrderChargeDetailAdapter.toJson(writer, req.workOrderChargeDetailsBOS)
        writer.endObject()
    }
}
