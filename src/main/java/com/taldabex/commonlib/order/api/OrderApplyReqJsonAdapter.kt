/*
 * Reads and writes an OrderApplyReq as a JSON object with four keys, id, ids, attachFileBOList and
 * remark, delegating each value to a nested adapter. Every field is nullable, so reading never
 * rejects a missing key or a null value. Unknown keys are skipped. Writing always emits the four
 * names in one fixed order.
 */
package com.taldabex.commonlib.order.api

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.ArrayList

class OrderApplyReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderApplyReq>() {
  /**
   * Position in this list is the index that selectName returns: 0 is id, 1 is ids, 2 is
   * attachFileBOList and 3 is remark, so any reordering must be matched in the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ids", "attachFileBOList",
      "remark")

  /**
   * Used for both id and remark; the "id" argument only labels the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
      emptySet(), "ids")

  private val nullableArrayListOfAttachBeanAdapter: JsonAdapter<ArrayList<AttachBean>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AttachBean::class.java),
      emptySet(), "attachFileBOList")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderApplyReq").append(')') }

  override fun fromJson(reader: JsonReader): OrderApplyReq {
    var id: String? = null
    var ids: ArrayList<String>? = null
    var attachFileBOList: ArrayList<AttachBean>? = null
    var remark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key that
      // never appears leaves its variable null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
        2 -> attachFileBOList =
            nullableArrayListOfAttachBeanAdapter.fromJson(reader)
        3 -> remark = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields an OrderApplyReq whose four fields are
    // all null.
    return OrderApplyReq(
        id = id,
        ids = ids,
        attachFileBOList = attachFileBOList,
        remark = remark
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderApplyReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed whatever order the input used.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("ids")
    nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
    writer.name("attachFileBOList")
    nullableArrayListOfAttachBeanAdapter.toJson(writer,
        value_.attachFileBOList)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
