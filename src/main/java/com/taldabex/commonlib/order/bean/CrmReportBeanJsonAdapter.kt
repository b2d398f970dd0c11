/*
 * Converts CrmReportBean to and from JSON objects with Moshi, using per-type adapters that are
 * obtained once from the Moshi instance when this adapter is built. Reading walks the object key
 * by key and keeps each recognised value in a local variable. A bit mask records which optional
 * constructor parameters were present, and it decides between calling the primary constructor and
 * a reflective constructor that fills in defaults for the rest. That reflective constructor is
 * looked up only when first needed and is kept in a volatile field for later reads. Writing emits
 * every property under the same 25 names, in the same order.
 */
package com.taldabex.commonlib.order.bean

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ================================
 *
 * GeneratedJsonAdapter 类
 * ================================
 */
class CrmReportBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CrmReportBean>() {
    /**
     * Keys are matched by position: the index selectName returns for a key picks the branch in
     * fromJson, so reordering or inserting a name here means renumbering every branch and mask
     * constant there.
     */
    private val options = JsonReader.Options.of("source", "operationType",
        "operatePosition", "communityId", "communityName", "memo", "orderTypeId", "orderDetailTypeId",
        "orderTypeName", "orderDetailTypeName", "formList", "orderId", "orderItemId",
        "orderItemStandardId", "offlineOrderBean", "fileName", "finishTime", "isOnStandard",
        "crmReportLocationBean", "crmEquipmentBean", "sourceId", "sourceCode", "autoRequestForm", "forceInOffline", "module")
    /**
     * Non-null adapter used only for source; a JSON null still decodes to Kotlin null, which
     * fromJson turns into an unexpectedNull error. The last argument only labels the property in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "source")
    /**
     * Shared by operationType and operatePosition, the two non-null Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "operationType")
    /**
     * One instance serves every nullable String property, not only communityId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "communityId")
    /**
     * Built for the parameterized type MutableList<CrmFormBean>, so the conversion of each element
     * is delegated to Moshi's adapter for CrmFormBean.
     */
    private val nullableMutableListOfCrmFormBeanAdapter: JsonAdapter<MutableList<CrmFormBean>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, CrmFormBean::class.java),
            emptySet(), "formList")
    private val nullableCommonOrderDetailDataAdapter:
            JsonAdapter<CommonOrderDetailData?> =
        moshi.adapter(CommonOrderDetailData::class.java, emptySet(), "offlineOrderBean")
    /**
     * Boxed Long, so a JSON null decodes to null instead of needing a primitive value.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "finishTime")
    /**
     * Shared by isOnStandard, autoRequestForm and forceInOffline.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOnStandard")
    private val nullableCrmReportLocationBeanAdapter:
            JsonAdapter<CrmReportLocationBean?> =
        moshi.adapter(CrmReportLocationBean::class.java, emptySet(), "crmReportLocationBean")
    private val nullableCrmEquipmentBeanAdapter:
            JsonAdapter<CrmEquipmentBean?> =
        moshi.adapter(CrmEquipmentBean::class.java, emptySet(), "crmEquipmentBean")

    /**
     * Cache for the defaults constructor, null until the first read that omits an optional key. It
     * is volatile so that a reference written by one thread is seen by others; two threads racing
     * on the first lookup may both do the reflection, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<CrmReportBean>? = null

    /**
     * Capacity 35 matches the result exactly: 21 characters of prefix, 13 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CrmReportBean").append(')') }

    override fun fromJson(reader: JsonReader): CrmReportBean {
        // Primitive holder. When the key is absent, 0 is passed but bit 2 stays set in mask0, so
        // the defaults constructor substitutes the declared default instead.
        var operatePosition: Int = 0
        // Each cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        // source and operationType have no mask bit: they are required, and their absence is
        // caught only when the bean is constructed, after the whole object has been read.
        var source: String? = null
        var operationType: Int? = null
        var communityId: String? = null
        var communityName: String? = null
        var memo: String? = null
        var orderTypeId: String? = null
        var orderDetailTypeId: String? = null
        var orderTypeName: String? = null
        var orderDetailTypeName: String? = null
        var formList: MutableList<CrmFormBean>? = null
        var orderId: String? = null
        var orderItemId: String? = null
        var orderItemStandardId: String? = null
        var offlineOrderBean: CommonOrderDetailData? = null
        var fileName: String? = null
        var finishTime: Long? = null
        var isOnStandard: Boolean? = null
        var crmReportLocationBean: CrmReportLocationBean? = null
        var crmEquipmentBean: CrmEquipmentBean? = null
        var sourceId: String? = null
        var sourceCode: String? = null
        var autoRequestForm: Boolean? = null
        var forceInOffline: Boolean? = null
        var module: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. A repeated key is read again and the
            // later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed so that the reader is left at
                    // the next key; extra JSON properties are thus ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here, naming the property
                // and the reader's path.
                0 -> source = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("source", "source", reader)
                1 -> operationType = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("operationType", "operationType", reader)
                2 -> {
                    // A null here also fails, even though the parameter has a default; only
                    // absence lets the default apply.
                    operatePosition = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("operatePosition", "operatePosition", reader)
                    // Branch n clears bit n of the mask. For example, memo at index 5 clears bit
                    // 0x20 through the mask 0xffffffdf.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null
                    // replaces the parameter's default with null rather than falling back to it.
                    communityId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    communityName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    memo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    orderTypeId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    orderDetailTypeId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    orderTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    orderDetailTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // An absent key leaves bit 10 set, so the constructor's own default for
                    // formList applies rather than null.
                    formList = this.nullableMutableListOfCrmFormBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    orderId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    orderItemId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    orderItemStandardId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    offlineOrderBean = this.nullableCommonOrderDetailDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    fileName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    finishTime = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isOnStandard = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    crmReportLocationBean = this.nullableCrmReportLocationBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    crmEquipmentBean = this.nullableCrmEquipmentBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    sourceId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    sourceCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    autoRequestForm = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    forceInOffline = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    module = this.nullableStringAdapter.fromJson(reader)
                    // module is the last option, at index 24, and clears bit 24, the highest bit
                    // in use; bits 25 to 31 are never cleared.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
            }
        }
        // Runs before the bean is built, so a missing required property is reported only after the
        // entire object has been consumed.
        reader.endObject()
        // All defaulted parameters present: call the primary constructor directly
        if (mask0 == 0xfe000003.toInt()) {
            // Worked example: with every key present, bits 2 to 24 are cleared and only bits 0, 1
            // and 25 to 31 remain, which is 0xfe000003. Omitting memo leaves bit 5 set and gives
            // 0xfe000023, so the reflective path below is taken instead.
            return CrmReportBean(
                source ?: throw Util.missingProperty("source", "source", reader),
                operationType ?: throw Util.missingProperty("operationType", "operationType",
                    reader), operatePosition, communityId, communityName, memo, orderTypeId,
                orderDetailTypeId, orderTypeName, orderDetailTypeName, formList, orderId, orderItemId,
                orderItemStandardId, offlineOrderBean, fileName, finishTime, isOnStandard, crmReportLocationBean,
                crmEquipmentBean, sourceId, sourceCode, autoRequestForm, forceInOffline, module
            )
        }
        // Otherwise use the synthetic defaults constructor so missing values take their defaults
        val localConstructor: Constructor<CrmReportBean> = this.constructorRef
            ?: CrmReportBean::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, MutableList::class.java, String::class.java,
                String::class.java, String::class.java, CommonOrderDetailData::class.java,
                String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
                CrmReportLocationBean::class.java, CrmEquipmentBean::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The defaults constructor takes the 25 values, then mask0 to say which parameters get
        // their defaults, then null for the marker parameter that only distinguishes its
        // signature. A missing source or operationType throws before this call. An exception
        // thrown inside the constructor arrives wrapped by newInstance.
        return localConstructor.newInstance(
            source ?: throw Util.missingProperty("source", "source", reader),
            operationType ?: throw Util.missingProperty("operationType", "operationType", reader),
            operatePosition, communityId, communityName, memo, orderTypeId,
            orderDetailTypeId, orderTypeName, orderDetailTypeName, formList, orderId, orderItemId,
            orderItemStandardId, offlineOrderBean, fileName, finishTime, isOnStandard, crmReportLocationBean,
            crmEquipmentBean, sourceId, sourceCode, autoRequestForm, forceInOffline, module,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CrmReportBean?) {
        // A null bean is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as options. Null values go
        // through the nullable adapters, and whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("source")
        // Values are taken from the bean as they are and no defaults are applied on the way out,
        // so reading and then writing spells out defaulted values explicitly.
        this.stringAdapter.toJson(writer, value_.source)
        writer.name("operationType")
        this.intAdapter.toJson(writer, value_.operationType)
        writer.name("operatePosition")
        this.intAdapter.toJson(writer, value_.operatePosition)
        writer.name("communityId")
        this.nullableStringAdapter.toJson(writer, value_.communityId)
        writer.name("communityName")
        this.nullableStringAdapter.toJson(writer, value_.communityName)
        writer.name("memo")
        this.nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("orderTypeId")
        this.nullableStringAdapter.toJson(writer, value_.orderTypeId)
        writer.name("orderDetailTypeId")
        this.nullableStringAdapter.toJson(writer, value_.orderDetailTypeId)
        writer.name("orderTypeName")
        this.nullableStringAdapter.toJson(writer, value_.orderTypeName)
        writer.name("orderDetailTypeName")
        this.nullableStringAdapter.toJson(writer, value_.orderDetailTypeName)
        writer.name("formList")
        this.nullableMutableListOfCrmFormBeanAdapter.toJson(writer, value_.formList)
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderItemId")
        this.nullableStringAdapter.toJson(writer, value_.orderItemId)
        writer.name("orderItemStandardId")
        this.nullableStringAdapter.toJson(writer, value_.orderItemStandardId)
        writer.name("offlineOrderBean")
        // Nested objects are delegated to the adapters Moshi supplied, which decide their shape.
        this.nullableCommonOrderDetailDataAdapter.toJson(writer, value_.offlineOrderBean)
        writer.name("fileName")
        this.nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("finishTime")
        this.nullableLongAdapter.toJson(writer, value_.finishTime)
        writer.name("isOnStandard")
        this.nullableBooleanAdapter.toJson(writer, value_.isOnStandard)
        writer.name("crmReportLocationBean")
        this.nullableCrmReportLocationBeanAdapter.toJson(writer, value_.crmReportLocationBean)
        writer.name("crmEquipmentBean")
        this.nullableCrmEquipmentBeanAdapter.toJson(writer, value_.crmEquipmentBean)
        writer.name("sourceId")
        this.nullableStringAdapter.toJson(writer, value_.sourceId)
        writer.name("sourceCode")
        this.nullableStringAdapter.toJson(writer, value_.sourceCode)
        writer.name("autoRequestForm")
        this.nullableBooleanAdapter.toJson(writer, value_.autoRequestForm)
        writer.name("forceInOffline")
        this.nullableBooleanAdapter.toJson(writer, value_.forceInOffline)
        writer.name("module")
        this.nullableStringAdapter.toJson(writer, value_.module)
        // Closes the object opened above; Moshi fails here if a name was written without its
        // value.
        writer.endObject()
    }
}
