/*
 * Makes a form-component record passable through an Android Parcel by writing its fields in a
 * fixed order and rebuilding it from that same order. writeToParcel writes each field; nullable
 * non-string fields are preceded by an int flag (1 followed by the value, or 0 alone). The
 * secondary constructor reads the same sequence back, and the CREATOR companion routes parcels to
 * that constructor. Adding or reordering a field means changing writer and reader identically;
 * otherwise every later read is misaligned.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Fields before the 非必传 marker carry defaults, and the rest default to null; both groups take part
 * in parcelling.
 */
data class CrmFormBean(
    var id: String? = "", //  表单组件ID
    var isRequired: Int = 0, //  是否必填
    var operateType: Int = 0,
    var optionContent: String? = "",
    var orderNum: Int? = 0, //  排列顺序
    var title: String? = "", //  标题
    var type: Int? = 0,
    //非必传
    var componentId: String? = null, //  组件ID
    var formId: String? = null, //  关联表单ID
    var optionContentDTO: OptionContentDTO? = null, // 配置选项
    var optionContentJsonStr: String? = null, // 配置选项(无对象方式)
    var applyMaterialInfo: String? = null, // 申办材料
    var collaboratorBOS: ArrayList<WorkOrderCollaborator>? = null, // 协同单节点
    var workOrderChargeDetailsBOS: ArrayList<WorkOrderChargeDetail>? = null, // 缴纳费用
    var value: CrmFormValue? = null, // 表单的值
) : Parcelable{
    /**
     * Arguments are read in declaration order, which must match the write order in writeToParcel
     * exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().run {
            // A flag of 0 means orderNum was null on the writer side, so no value follows it.
            // Otherwise the next int is the value: 1, 5 rebuilds orderNum = 5.
            if(this == 0){
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readInt().run {
            if(this == 0){
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            // The nested object is read in place from the same parcel, so its own reads must
            // consume exactly what its writeToParcel wrote.
            if(this == 0){
                null
            } else {
                parcelableCreator<OptionContentDTO>().createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if(this == 0){
                null
            } else {
                // The list layout is flag, count, then count entries. For example, 1, 2, A, B
                // gives a two-element list, and a flag of 1 with a count of 0 gives an empty list
                // rather than null.
                val size = parcel.readInt()
                val workOrderCollaboratorArr = ArrayList<WorkOrderCollaborator>(size)
                repeat(size) {
                    workOrderCollaboratorArr.add(parcelableCreator<WorkOrderCollaborator>().createFromParcel(parcel))
                }
                workOrderCollaboratorArr
            }
        },
        parcel.readInt().run {
            if(this == 0){
                null
            } else {
                val size = parcel.readInt()
                val workOrderChargeDetailArr = ArrayList<WorkOrderChargeDetail>(size)
                repeat(size) {
                    workOrderChargeDetailArr.add(parcelableCreator<WorkOrderChargeDetail>().createFromParcel(parcel))
                }
                workOrderChargeDetailArr
            }
        },
        parcel.readInt().run {
            // The value is read through CrmFormValue's own CREATOR rather than parcelableCreator;
            // it reads the same layout either way.
            if(this == 0){
                null
            } else {
                CrmFormValue.CREATOR.createFromParcel(parcel)
            }
        }
    ) {
    }

    /**
     * Parcelable.Creator is what Android uses to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CrmFormBean> {
        override fun createFromParcel(parcel: Parcel): CrmFormBean {
            return CrmFormBean(parcel)
        }

        /**
         * Slots start as null, as the Creator contract allows.
         */
        override fun newArray(size: Int): Array<CrmFormBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the parcel layout that the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(isRequired)
        parcel.writeInt(operateType)
        parcel.writeString(optionContent)
        // orderNum = 5 writes 1 then 5, while null writes a lone 0.
        orderNum?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        }?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        type?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        }?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(componentId)
        parcel.writeString(formId)
        // The presence flag goes before the nested object's own fields.
        optionContentDTO?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        }?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(optionContentJsonStr)
        parcel.writeString(applyMaterialInfo)
        // The size is written before the elements so that the reader knows how many entries to
        // create.
        collaboratorBOS?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }?: run{
            parcel.writeInt(0)
        }
        workOrderChargeDetailsBOS?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }?: run{
            parcel.writeInt(0)
        }
        // The final flagged field must stay last to match the constructor's last argument.
        value?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        }?:run{
            parcel.writeInt(0)
        }
    }
}
