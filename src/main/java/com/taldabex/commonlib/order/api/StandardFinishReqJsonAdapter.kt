/*
 * Reads and writes StandardFinishReq as a JSON object with ten named keys, using one Moshi adapter
 * per property type fetched once at construction. fromJson matches each key by its position in
 * options and clears one bit per key seen. If all ten keys were present it calls the primary
 * constructor; otherwise it calls the cached Kotlin defaults constructor so that absent properties
 * take their declared defaults. toJson writes the same ten keys in a fixed order.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StandardFinishReqJsonAdapter(moshi: Moshi) : JsonAdapter<StandardFinishReq>() {
    /**
     * Key order here fixes the indices selectName returns, which the when branches and the mask
     * bits in fromJson depend on: orderId is index 0 and bit 1, isOffline is index 9 and bit 512.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "remark", "finishTime",
        "result", "orderItemId", "orderItemStandardId", "module", "attachFileBOList", "createWorkOrderBO",
        "isOffline")

    /**
     * Shared by orderId and remark; both reject a JSON null, so a null for either ends parsing
     * with an error naming the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "finishTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderItemId")

    private val listOfAttachBeanAdapter: JsonAdapter<List<AttachBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttachBean::class.java),
            emptySet(), "attachFileBOList")

    private val nullableCrmOrderCreateReqAdapter: JsonAdapter<CrmOrderCreateReq?> =
        moshi.adapter(CrmOrderCreateReq::class.java, emptySet(), "createWorkOrderBO")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isOffline")

    /**
     * Filled the first time a payload lacks some key; volatile so other threads see the cached
     * value, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StandardFinishReq>? = null

    /**
     * Names the adapter and the type it handles; 39 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StandardFinishReq").append(')')
    }

    override fun fromJson(reader: JsonReader): StandardFinishReq {
        var orderId: String? = null
        var remark: String? = null
        var finishTime: Long? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int,
        // which reflection cannot fill from null; the 0 is ignored while bit 8 stays set.
        var result: Int? = 0
        var orderItemId: String? = null
        var orderItemStandardId: String? = null
        var module: String? = null
        var attachFileBOList: List<AttachBean>? = null
        var createWorkOrderBO: CrmOrderCreateReq? = null
        var isOffline: Boolean? = null
        // All 32 bits set; each key read clears its own bit, so after all ten keys the low ten
        // bits are zero and the mask equals -1024.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options; such keys and their values are skipped, so
            // extra fields never fail the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = this.stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    remark = this.stringAdapter.fromJson(reader)
                    if (remark == null) {
                        throw Util.unexpectedNull("remark", "remark", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // Nullable properties accept JSON null and still clear their bit, so an
                    // explicit null overrides the declared default while a missing key keeps it.
                    finishTime = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    result = this.intAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    orderItemId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    orderItemStandardId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    module = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    attachFileBOList = this.listOfAttachBeanAdapter.fromJson(reader)
                    if (attachFileBOList == null) {
                        throw Util.unexpectedNull("attachFileBOList", "attachFileBOList", reader)
                    }
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    createWorkOrderBO = this.nullableCrmOrderCreateReqAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    isOffline = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // Every key was seen, so no default is needed and the primary constructor is called
        // directly without reflection.
        if (mask0 == -1024) {
            return StandardFinishReq(
                orderId = orderId as String,
                remark = remark as String,
                finishTime = finishTime,
                result = result as Int,
                orderItemId = orderItemId,
                orderItemStandardId = orderItemStandardId,
                module = module,
                attachFileBOList = attachFileBOList as List<AttachBean>,
                createWorkOrderBO = createWorkOrderBO,
                isOffline = isOffline
            )
        } else {
            // The signature is the ten property types followed by the int mask and the
            // DefaultConstructorMarker that Kotlin adds for constructors with default arguments.
            val localConstructorRef = this.constructorRef
                    ?: StandardFinishReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Long::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, List::class.java,
                            CrmOrderCreateReq::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which parameters to replace with
            // defaults; for example, if only remark is missing, just bit 2 stays set above the
            // cleared low bits, giving -1022. The trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                orderId,
                remark,
                finishTime,
                result,
                orderItemId,
                orderItemStandardId,
                module,
                attachFileBOList,
                createWorkOrderBO,
                isOffline,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value outright; wrapping this adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: StandardFinishReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in options order; a null property goes to its nullable adapter,
        // and whether it appears in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value.orderId)
        writer.name("remark")
        this.stringAdapter.toJson(writer, value.remark)
        writer.name("finishTime")
        this.nullableLongAdapter.toJson(writer, value.finishTime)
        writer.name("result")
        this.intAdapter.toJson(writer, value.result)
        writer.name("orderItemId")
        this.nullableStringAdapter.toJson(writer, value.orderItemId)
        writer.name("orderItemStandardId")
        this.nullableStringAdapter.toJson(writer, value.orderItemStandardId)
        writer.name("module")
        this.nullableStringAdapter.toJson(writer, value.module)
        writer.name("attachFileBOList")
        this.listOfAttachBeanAdapter.toJson(writer, value.attachFileBOList)
        writer.name("createWorkOrderBO")
        this.nullableCrmOrderCreateReqAdapter.toJson(writer, value.createWorkOrderBO)
        writer.name("isOffline")
        this.nullableBooleanAdapter.toJson(writer, value.isOffline)
        writer.endObject()
    }
}
