/*
 * Holds one standard entry of an order item, with its result state, remark, attachment and
 * standard URL lists, required flags, picked media, subsidiary rule, linked orders and CRM report,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair: every field is written and read in one fixed
 * sequence, so adding, removing or reordering a field in one needs the same change in the other.
 * Each nullable nested value or list is preceded by a 0/1 presence int, and lists add a size int
 * before their items.
 */
package com.taldabex.commonlib.bean

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.order.bean.CrmReportBean
import kotlinx.parcelize.parcelableCreator

data class SpaceOrderItemStandard(
        val id: String?,
        val memo: String?,
        val orderId: String,
        var resultState: Int,
        val spaceOrderItemId: String?,
        val standardId: String?,
        val standardName: String?,
        val attachUrlList: List<String>?,
        var remark: String?,
        val standardUrlList: List<String>?,
        /**
         * 是否必填备注
         */
        var remarkRequired: Boolean = false,
        /**
         * 是否必填照片
         */
        var photoRequired: Boolean = false,
        /**
         * 备注和照片
         */
        var localMediaList: ArrayList<LocalMedia>? = ArrayList(),
        /**
         * 附属规则，可为null
         */
        val subsidiaryRule: SubsidiaryRule?,
        /**
         * 关联工单集合
         */
        var refOrderDtoList: ArrayList<RefOrderDto>?,

        var crmReportBean: CrmReportBean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceOrderItemStandard> = Creator()
    }

    class Creator : Parcelable.Creator<SpaceOrderItemStandard> {
        /**
         * Reads values in exactly the order writeToParcel writes them. orderId is asserted
         * non-null, which matches its non-null type on the write side.
         */
        override fun createFromParcel(source: Parcel): SpaceOrderItemStandard = SpaceOrderItemStandard(
                id = source.readString(),
                memo = source.readString(),
                orderId = source.readString()!!,
                resultState = source.readInt(),
                spaceOrderItemId = source.readString(),
                standardId = source.readString(),
                standardName = source.readString(),
                attachUrlList = source.createStringArrayList(),
                remark = source.readString(),
                standardUrlList = source.createStringArrayList(),
                remarkRequired = source.readInt() != 0,
                photoRequired = source.readInt() != 0,
                localMediaList = if (source.readInt() == 0) null else {
                    // Items were written one by one with writeParcelable
                    val size = source.readInt()
                    // readParcelable returns a nullable type, so the items are collected as
                    // LocalMedia? and the filled list is then cast to the declared type.
                    val list = ArrayList<LocalMedia?>(size)
                    for (i in 0 until size) {
                        // The class loader lets the Parcel resolve the LocalMedia class name that
                        // writeParcelable stored ahead of each item.
                        list.add(source.readParcelable(SpaceOrderItemStandard::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as ArrayList<LocalMedia>
                },
                subsidiaryRule = if (source.readInt() == 0) null else SubsidiaryRule.CREATOR.createFromParcel(source),
                refOrderDtoList = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<RefOrderDto>(size)
                    for (i in 0 until size) {
                        // These items were written with writeToParcel directly and carry no class
                        // name, so they are rebuilt through RefOrderDto's creator rather than
                        // readParcelable.
                        list.add(parcelableCreator<RefOrderDto>().createFromParcel(source))
                    }
                    list
                },
                crmReportBean = if (source.readInt() == 0) null else parcelableCreator<CrmReportBean>().createFromParcel(source)
        )

        override fun newArray(size: Int): Array<SpaceOrderItemStandard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(memo)
        dest.writeString(orderId)
        dest.writeInt(resultState)
        dest.writeString(spaceOrderItemId)
        dest.writeString(standardId)
        dest.writeString(standardName)
        // writeStringList handles a null list itself by writing a length of -1, and
        // createStringArrayList turns that back into null, so these lists need no presence flag.
        dest.writeStringList(attachUrlList)
        dest.writeString(remark)
        dest.writeStringList(standardUrlList)
        dest.writeInt(if (remarkRequired) 1 else 0)
        dest.writeInt(if (photoRequired) 1 else 0)
        // Layout is 0 for null, or else 1, then the size, then each item. For example, two items
        // give 1, 2, item, item.
        if (localMediaList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localMediaList!!.size)
            for (localMedia in localMediaList!!) {
                dest.writeParcelable(localMedia, flags)
            }
        }
        if (subsidiaryRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This is written inline with no class name, so the reader must call
            // SubsidiaryRule.CREATOR directly.
            subsidiaryRule!!.writeToParcel(dest, flags)
        }
        if (refOrderDtoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(refOrderDtoList!!.size)
            for (refOrderDto in refOrderDtoList!!) {
                refOrderDto.writeToParcel(dest, flags)
            }
        }
        if (crmReportBean == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            crmReportBean!!.writeToParcel(dest, flags)
        }
    }
}
