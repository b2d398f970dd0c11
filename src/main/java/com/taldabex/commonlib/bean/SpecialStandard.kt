/*
 * Carries one special inspection standard item, with its scores, handler, attachments, linked
 * orders and focus items, and moves it across Android Parcels by hand. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both sides together. Nullable Ints and
 * lists are written as a 0/1 presence flag, then either the value or a size followed by each
 * element. The companion's CREATOR is the static field Android looks up to rebuild instances.
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Description:专项检查标准
 */
data class SpecialStandard(  var actualScore: String,//	实际得分
                             var adjustScore: String,//	分值调整
                             var adjustScoreStr: String?,//	分值调整
                             var finishTime: String?,//	完成时间
                             var handlerId: String?,//	执行人id
                             var handlerName: String?,//	执行人名称
                             var id: String,
                             var qrCode: String? = null,
                             var memo: String?,//	执行说明
                             val refOrderDtoList: List<RefOrderDto>?,
                             var orderId: String?,
                             var standardUrlList: ArrayList<String>?,
                             var proportion: String?,//	占比 %
                             var resultState: Int?,//	结果状态
                             var score: String,//	标准分值
                             var standardId: String?,//	专项标准Id
                             var standardName: String?,//	专项标准类型
                             var specialOrderItemFocusDTOList: ArrayList<SpecialOrderItemFocus>?=ArrayList(),
                             var totalScore: Int?=0,
                             var totalActualScore: Int?=0,
                             var totalDeductionScore: Int?=0
) : Parcelable {
    class Creator : Parcelable.Creator<SpecialStandard> {
        override fun createFromParcel(parcel: Parcel): SpecialStandard {
            // Arguments are read by position to match the constructor. actualScore, adjustScore,
            // id and score use !!, so a null in any of those slots throws a NullPointerException.
            return SpecialStandard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
               {
                    // Each braced block is a lambda that is invoked at once, so a multi-step read
                    // fits into one argument slot. A flag of 0 yields null; any other flag means a
                    // count follows.
                    if (parcel.readInt() == 0)
                        null
                    else  arrayListOf<RefOrderDto>().apply {
                        // Reads exactly as many elements as were counted. For example, a list of 3
                        // is stored as 1, then 3, then three elements, each rebuilt by the creator
                        // that parcelableCreator supplies for RefOrderDto.
                        repeat(parcel.readInt()) { add(parcelableCreator<RefOrderDto>().createFromParcel(parcel)) }
                    } }(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                {if (parcel.readInt() == 0) null else parcel.readInt()}(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                {if (parcel.readInt() == 0) null else  arrayListOf<SpecialOrderItemFocus>().apply {
                    // Uses the same flag, count and elements layout as refOrderDtoList, so a null
                    // list stays null and does not become empty.
                    repeat(parcel.readInt()) { add(parcelableCreator<SpecialOrderItemFocus>().createFromParcel(parcel)) }
                } }(),
                {if (parcel.readInt() == 0) null else parcel.readInt()}(),
                {if (parcel.readInt() == 0) null else parcel.readInt()}(),
                {if (parcel.readInt() == 0) null else parcel.readInt()}()

            )
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<SpecialStandard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialStandard> = Creator()
    }

    /**
     * 0 reports that the parceled content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must mirror the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actualScore)
        dest.writeString(adjustScore)
        dest.writeString(adjustScoreStr)
        dest.writeString(finishTime)
        dest.writeString(handlerId)
        dest.writeString(handlerName)
        dest.writeString(id)
        dest.writeString(qrCode)
        dest.writeString(memo)
        // Writes 0 for null. Otherwise it writes 1, then the size, then each element through that
        // element's own writeToParcel with the same flags.
        with(refOrderDtoList){
            if (this == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            }}
        dest.writeString(orderId)
        // Pairs with createStringArrayList on the read side.
        dest.writeStringList(standardUrlList)
        dest.writeString(proportion)
        // Writes a presence flag, then the value. For example, a resultState of 2 writes 1 then 2,
        // while null writes only 0.
        with(resultState){
            if (this == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(this)
            }}
        dest.writeString(score)
        dest.writeString(standardId)
        dest.writeString(standardName)
        with(specialOrderItemFocusDTOList){
            if (this == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            }}
        // The three totals use the same flag-then-value form. Their default of 0 is not null, so
        // it writes a flag of 1 followed by 0.
        with(totalScore){
            if (this == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(totalScore!!)
            }}
        with(totalActualScore){
            if (this == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(totalActualScore!!)
            }}
        with(totalDeductionScore){
            if (this == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(totalDeductionScore!!)
            }}
    }
}
