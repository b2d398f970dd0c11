/*
 * Converts CrmOrderFinishReq to and from JSON with Moshi, covering twelve named properties.
 * fromJson matches each name against the options table by index and hands the value to a
 * type-specific adapter built once in the constructor. It records in a bit mask which of the four
 * equipment fields appeared, and rejects a missing or null orderDetailTypeId or label. When any
 * equipment field is absent, it looks up the class's defaults constructor once, keeps it in
 * constructorRef, and reuses it on later calls. toJson writes all twelve properties in a fixed
 * order.
 */
package com.taldabex.property.crm.request

import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.WorkOrderCollaborator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CrmOrderFinishReqJsonAdapter(moshi: Moshi) : JsonAdapter<CrmOrderFinishReq>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson's when branches
   * depend on it. For example, "equipmentClsId" is index 8, so reordering this list without
   * changing those branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId",
      "orderDetailTypeId", "label", "labelName", "workOrderCustomFieldBOS",
      "workOrderReconciliationBO", "collaboratorBOS", "stockTaskBO", "equipmentClsId",
      "equipmentClsName", "equipmentId", "equipmentName")

  /**
   * A single nullable String adapter serves orderId, labelName and all four equipment fields, for
   * both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  /**
   * Serves orderDetailTypeId and label. A JSON null can still come back from it as null, which is
   * why fromJson checks the result and throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderDetailTypeId")

  private val nullableListOfWorkOrderCustomFieldAdapter:
      JsonAdapter<List<WorkOrderCustomField>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WorkOrderCustomField::class.java), emptySet(), "workOrderCustomFieldBOS")

  private val nullableListOfWorkOrderReconciliationAdapter:
      JsonAdapter<List<WorkOrderReconciliation>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WorkOrderReconciliation::class.java), emptySet(), "workOrderReconciliationBO")

  private val nullableListOfWorkOrderCollaboratorAdapter:
      JsonAdapter<List<WorkOrderCollaborator>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WorkOrderCollaborator::class.java), emptySet(), "collaboratorBOS")

  private val nullableStockTaskBOAdapter: JsonAdapter<StockTaskBO?> = moshi.adapter(StockTaskBO::class.java,
      emptySet(), "stockTaskBO")

  @Volatile
  private var constructorRef: Constructor<CrmOrderFinishReq>? = null

  /**
   * The capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 17 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CrmOrderFinishReq").append(')') }

  public override fun fromJson(reader: JsonReader): CrmOrderFinishReq {
    var orderId: String? = null
    var orderDetailTypeId: String? = null
    var label: String? = null
    var labelName: String? = null
    var workOrderCustomFieldBOS: List<WorkOrderCustomField>? = null
    var workOrderReconciliationBO: List<WorkOrderReconciliation>? = null
    var collaboratorBOS: List<WorkOrderCollaborator>? = null
    var stockTaskBO: StockTaskBO? = null
    var equipmentClsId: String? = null
    var equipmentClsName: String? = null
    var equipmentId: String? = null
    var equipmentName: String? = null
    // Starts with every bit set. Reading equipmentClsId, equipmentClsName, equipmentId or
    // equipmentName clears bit 8, 9, 10 or 11, so a set bit marks a parameter whose default the
    // constructor should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = nullableStringAdapter.fromJson(reader)
        1 -> {
          orderDetailTypeId = stringAdapter.fromJson(reader)
          // Only a present-but-null value is caught here. A key that never appears leaves the
          // variable null and is reported later as missingProperty.
          if (orderDetailTypeId == null) {
            throw Util.unexpectedNull("orderDetailTypeId", "orderDetailTypeId", reader)
          }
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        3 -> labelName = nullableStringAdapter.fromJson(reader)
        4 -> workOrderCustomFieldBOS = nullableListOfWorkOrderCustomFieldAdapter.fromJson(reader)
        5 -> workOrderReconciliationBO =
            nullableListOfWorkOrderReconciliationAdapter.fromJson(reader)
        6 -> collaboratorBOS = nullableListOfWorkOrderCollaboratorAdapter.fromJson(reader)
        7 -> stockTaskBO = nullableStockTaskBOAdapter.fromJson(reader)
        8 -> {
          equipmentClsId = nullableStringAdapter.fromJson(reader)
          // 0xfffffeff has only bit 8 (0x100) cleared, matching equipmentClsId's position as the
          // ninth parameter.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          equipmentClsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          equipmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          equipmentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After all four equipment fields are read, mask0 is 0xfffff0ff, and the plain constructor can
    // take every value as read. If only equipmentId arrived, mask0 is 0xfffffbff, and the
    // reflective path lets bits 8, 9 and 11 select defaults for the other three fields.
    if (mask0 == 0xfffff0ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CrmOrderFinishReq(
          orderId = orderId,
          orderDetailTypeId = orderDetailTypeId ?: throw Util.missingProperty("orderDetailTypeId",
              "orderDetailTypeId", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          labelName = labelName,
          workOrderCustomFieldBOS = workOrderCustomFieldBOS,
          workOrderReconciliationBO = workOrderReconciliationBO,
          collaboratorBOS = collaboratorBOS,
          stockTaskBO = stockTaskBO,
          equipmentClsId = equipmentClsId,
          equipmentClsName = equipmentClsName,
          equipmentId = equipmentId,
          equipmentName = equipmentName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CrmOrderFinishReq::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, List::class.java, StockTaskBO::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with defaults. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          orderId,
          orderDetailTypeId ?: throw Util.missingProperty("orderDetailTypeId", "orderDetailTypeId",
              reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          labelName,
          workOrderCustomFieldBOS,
          workOrderReconciliationBO,
          collaboratorBOS,
          stockTaskBO,
          equipmentClsId,
          equipmentClsName,
          equipmentId,
          equipmentName,
          mask0,
          null
      )
    }
  }

  /**
   * Every name is written even when its value is null. A null request object is rejected, and the
   * message points callers to nullSafe() instead.
   */
  public override fun toJson(writer: JsonWriter, value_: CrmOrderFinishReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderDetailTypeId")
    stringAdapter.toJson(writer, value_.orderDetailTypeId)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("labelName")
    nullableStringAdapter.toJson(writer, value_.labelName)
    writer.name("workOrderCustomFieldBOS")
    nullableListOfWorkOrderCustomFieldAdapter.toJson(writer, value_.workOrderCustomFieldBOS)
    writer.name("workOrderReconciliationBO")
    nullableListOfWorkOrderReconciliationAdapter.toJson(writer, value_.workOrderReconciliationBO)
    writer.name("collaboratorBOS")
    nullableListOfWorkOrderCollaboratorAdapter.toJson(writer, value_.collaboratorBOS)
    writer.name("stockTaskBO")
    nullableStockTaskBOAdapter.toJson(writer, value_.stockTaskBO)
    writer.name("equipmentClsId")
    nullableStringAdapter.toJson(writer, value_.equipmentClsId)
    writer.name("equipmentClsName")
    nullableStringAdapter.toJson(writer, value_.equipmentClsName)
    writer.name("equipmentId")
    nullableStringAdapter.toJson(writer, value_.equipmentId)
    writer.name("equipmentName")
    nullableStringAdapter.toJson(writer, value_.equipmentName)
    writer.endObject()
  }
}
