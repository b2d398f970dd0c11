/*
 * Moshi adapter that turns JSON objects into CrmReplyOrderReq and back; every property is
 * nullable, and attachFileBOList is read as a list of AttachBean. fromJson only records whether
 * toType appeared, because it is the one property with a default. The result is built directly
 * when toType appeared, and through a cached reflective defaults constructor when it did not.
 * toJson passes all four properties to their adapters in a fixed order.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrmReplyOrderReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrmReplyOrderReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "attachFileBOList", "memo", "toType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * Built from a parameterized ArrayList<AttachBean> type so that Moshi resolves the element
     * adapter for AttachBean.
     */
    private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> = moshi.adapter(
        Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java), emptySet(), "attachFileBOList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "toType")

    @Volatile
    private var constructorRef: Constructor<CrmReplyOrderReq>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CrmReplyOrderReq")
        append(')')
    }

    /**
     * Absent keys leave their locals at null and JSON null is accepted for every key, so no branch
     * throws for a missing or null value.
     */
    override fun fromJson(reader: JsonReader): CrmReplyOrderReq {
        reader.beginObject()
        var mask0 = -1
        var `orderId`: String? = null
        var `attachFileBOList`: ArrayList<AttachBean>? = null
        var `memo`: String? = null
        var `toType`: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `orderId` = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    `attachFileBOList` = nullableArrayListOfAttachBeanAdapter.fromJson(reader)
                }
                2 -> {
                    `memo` = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    `toType` = nullableIntAdapter.fromJson(reader)
                    // Bit 3 matches toType's place as the fourth constructor parameter. Bits 0 to
                    // 2 are never touched because those properties have no defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with toType leaves 0xfffffff7 and takes the direct call. Without it,
        // mask0 stays -1, and the set bit 3 makes the constructor use toType's default of null.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters
            @Suppress("UNCHECKED_CAST") 
            return CrmReplyOrderReq(`orderId`, `attachFileBOList`, `memo`, `toType`)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CrmReplyOrderReq> = this.constructorRef ?:
                    CrmReplyOrderReq::class.java.getDeclaredConstructor(String::class.java, ArrayList::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            val result = localConstructor.newInstance(
                `orderId`,
                `attachFileBOList`,
                `memo`,
                `toType`,
                mask0,
                null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: CrmReplyOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("attachFileBOList")
        nullableArrayListOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("toType")
        nullableIntAdapter.toJson(writer, value_.toType)
        writer.endObject()
    }
}
