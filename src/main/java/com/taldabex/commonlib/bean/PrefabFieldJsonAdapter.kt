/*
 * Converts PrefabField objects to and from JSON objects with Moshi. Reading walks the object once:
 * it matches each name against the fixed options table, decodes the value through one of four
 * delegate adapters, and clears that name's bit in an int mask. When the object ends, the mask
 * decides how PrefabField is built. If every name appeared, it is built directly; otherwise a
 * reflectively found constructor fills in the class defaults for the absent names, and that
 * constructor is looked up once and then cached. Writing emits all sixteen names in the same
 * order.
 */
package com.taldabex.commonlib.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PrefabFieldJsonAdapter(moshi: Moshi) : JsonAdapter<PrefabField>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branch numbers in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("standardClsId", "name", "field",
      "fieldId", "sortCode", "required", "type", "typeDesc", "optionValue", "viewType",
      "fieldValue", "canEdit", "showEdit", "itemType", "showError", "errorMsg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "standardClsId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "viewType")

  private val nullableFieldValueAdapter: JsonAdapter<FieldValue?> =
      moshi.adapter(FieldValue::class.java, emptySet(), "fieldValue")

  /**
   * Cached after the first read that lacks some name; concurrent first reads may each look it up,
   * which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<PrefabField>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PrefabField").append(')') }

  override fun fromJson(reader: JsonReader): PrefabField {
    var standardClsId: String? = null
    var name: String? = null
    var field: String? = null
    var fieldId: String? = null
    var sortCode: String? = null
    // False and 0 are placeholders that fill the primitive parameter slots; when a name is absent
    // its mask bit stays set and the constructor used below substitutes PrefabField's own default
    // instead.
    var required: Boolean? = false
    var type: String? = null
    var typeDesc: String? = null
    var optionValue: String? = null
    var viewType: Int? = 0
    var fieldValue: FieldValue? = null
    var canEdit: Boolean? = false
    var showEdit: Boolean? = false
    var itemType: Int? = 0
    var showError: Boolean? = false
    var errorMsg: String? = null
    // Starts with all 32 bits set; the branch for options index n clears bit n, so the 16 low bits
    // record which names were present and the high 16 stay set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name seen twice takes its branch again, so the later value wins and the bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          standardClsId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          field = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          fieldId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          sortCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // Boolean and Int fields reject an explicit JSON null by throwing, whereas String and
          // FieldValue fields accept null as a value.
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
              "required", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          typeDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          optionValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          viewType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType",
              "viewType", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          fieldValue = nullableFieldValueAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          canEdit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEdit", "canEdit",
              reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          showEdit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showEdit",
              "showEdit", reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
              "itemType", reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          showError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showError",
              "showError", reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          errorMsg = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xffff0000 only when all 16 low bits are cleared, meaning every name appeared at
    // least once; for example, an object lacking only errorMsg leaves bit 15 set, giving
    // 0xffff8000, so the else branch runs.
    return if (mask == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PrefabField(
          standardClsId = standardClsId,
          name = name,
          field = field,
          fieldId = fieldId,
          sortCode = sortCode,
          required = required!!,
          type = type,
          typeDesc = typeDesc,
          optionValue = optionValue,
          viewType = viewType!!,
          fieldValue = fieldValue,
          canEdit = canEdit!!,
          showEdit = showEdit!!,
          itemType = itemType!!,
          showError = showError!!,
          errorMsg = errorMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          PrefabField::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.java,
              FieldValue::class.java, Boolean::class.java, Boolean::class.java, Int::class.java,
              Boolean::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask follows the sixteen values so that its set bits tell the constructor which
      // parameters to replace with their declared defaults; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          standardClsId,
          name,
          field,
          fieldId,
          sortCode,
          required,
          type,
          typeDesc,
          optionValue,
          viewType,
          fieldValue,
          canEdit,
          showEdit,
          itemType,
          showError,
          errorMsg,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null property values go through the nullable delegate adapters, but the PrefabField itself
   * must not be null.
   */
  override fun toJson(writer: JsonWriter, value: PrefabField?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written in options order whether or not its value is null.
    writer.name("standardClsId")
    nullableStringAdapter.toJson(writer, value.standardClsId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value.field)
    writer.name("fieldId")
    nullableStringAdapter.toJson(writer, value.fieldId)
    writer.name("sortCode")
    nullableStringAdapter.toJson(writer, value.sortCode)
    writer.name("required")
    booleanAdapter.toJson(writer, value.required)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("typeDesc")
    nullableStringAdapter.toJson(writer, value.typeDesc)
    writer.name("optionValue")
    nullableStringAdapter.toJson(writer, value.optionValue)
    writer.name("viewType")
    intAdapter.toJson(writer, value.viewType)
    writer.name("fieldValue")
    nullableFieldValueAdapter.toJson(writer, value.fieldValue)
    writer.name("canEdit")
    booleanAdapter.toJson(writer, value.canEdit)
    writer.name("showEdit")
    booleanAdapter.toJson(writer, value.showEdit)
    writer.name("itemType")
    intAdapter.toJson(writer, value.itemType)
    writer.name("showError")
    booleanAdapter.toJson(writer, value.showError)
    writer.name("errorMsg")
    nullableStringAdapter.toJson(writer, value.errorMsg)
    writer.endObject()
  }
}
