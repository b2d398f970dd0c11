/*
 * Converts WorkOrderCustomField objects to and from JSON objects with the keys actualValue, name,
 * operateType and attachFileBOList, handing each value to a Moshi adapter created once in the
 * constructor. While reading, it tracks which keys appeared in a bit mask. If all four appeared,
 * it calls the primary constructor; otherwise it looks up the default-arguments constructor by
 * reflection, caches it in constructorRef and calls that instead. Writing emits the four keys in
 * the same fixed order.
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

class WorkOrderCustomFieldJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrderCustomField>() {

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads see null
     * at once, each looks it up and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<WorkOrderCustomField>? = null

    /**
     * The order of these names sets the indexes 0 to 3 returned by selectName, which the when
     * branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actualValue", "name", "operateType", "attachFileBOList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actualValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "operateType")

    private val nullableListOfAttachBeanAdapter: JsonAdapter<List<AttachBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttachBean::class.java), emptySet(), "attachFileBOList")
    override fun fromJson(reader: JsonReader): WorkOrderCustomField {
        reader.beginObject()
        // Bit mask of unset fields, starting at -1 with all bits set; each key clears its own bit:
        // bit 0 actualValue, 1 name, 2 operateType, 3 attachFileBOList.
        var index = -1
        var actualString: String? = null
        var name: String? = null
        // When the key is absent this 0 is passed along, and the set mask bit tells the
        // default-arguments constructor to use its default instead.
        var operateType: Int? = 0
        var attachFileBOList: List<AttachBean>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actualString = this.stringAdapter.fromJson(reader)
                    if (actualString == null) {
                        throw Util.unexpectedNull("actualValue", "actualValue", reader)
                    }
                    index = index and -2
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    index = index and -3
                }
                2 -> {
                    operateType = this.intAdapter.fromJson(reader)
                    if (operateType == null) {
                        throw Util.unexpectedNull("operateType", "operateType", reader)
                    }
                    index = index and -5
                }
                3 -> {
                    attachFileBOList = this.nullableListOfAttachBeanAdapter.fromJson(reader)
                    index = index and -9
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, so every key was present; with only actualValue
        // and name, the mask is -1 & -2 & -3 = -4, bits 2 and 3 stay set and the else branch runs.
        return if (index == -16) {
            WorkOrderCustomField(actualString as String, name, operateType!!, attachFileBOList)
        } else {
            // The synthetic default-arguments constructor is looked up once and cached
            val localConstructor: Constructor<WorkOrderCustomField> = this.constructorRef ?: run {
                // The primary constructor's parameter types, then an int for the mask and the
                // marker type that Kotlin appends to its default-arguments constructor.
                val arrayOfClass = arrayOfNulls<Class<*>>(6)
                arrayOfClass[0] = String::class.java
                arrayOfClass[1] = String::class.java
                arrayOfClass[2] = Integer.TYPE
                arrayOfClass[3] = List::class.java
                arrayOfClass[4] = Integer.TYPE
                arrayOfClass[5] = Util.DEFAULT_CONSTRUCTOR_MARKER
                WorkOrderCustomField::class.java.getDeclaredConstructor(*arrayOfClass)
            }.also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(actualString, name, operateType, attachFileBOList, index, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkOrderCustomField?) {
        if (value_ == null) {
            // Null is rejected rather than written, so nullable values need nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("actualValue")
            this.stringAdapter.toJson(writer, value_.actualValue)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value_.name)
            writer.name("operateType")
            this.intAdapter.toJson(writer, value_.operateType)
            writer.name("attachFileBOList")
            this.nullableListOfAttachBeanAdapter.toJson(writer, value_.attachFileBOList)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("WorkOrderCustomField")
        sb.append(')')
        return sb.toString()
    }
}
