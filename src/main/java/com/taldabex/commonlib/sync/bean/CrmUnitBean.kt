/*
 * Carries one building unit's ids, names, pinyin forms and an optional list of floors across a
 * Parcel. The writer and the nested Creator must handle the fields in the same order, because a
 * Parcel stores no field names and one mismatch shifts every later read. The floor list is written
 * between communityId and name, using the flag scheme noted below.
 */
package com.taldabex.commonlib.sync.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class CrmUnitBean
    (
    var alias: String?,              // 单元编号别名
    var buildingId: String?,         // 楼栋id
    var communityGroupId: String?,   // 当前的城市公司id
    var communityId: String?,        // 当前项目的id
    var floorRespDTOList: ArrayList<CrmFloorBean>?,    // 楼层集合
    var name: String?,                   // 单元名称
    var pinyinName: String?,             // 单元名称的首字母拼音
    var qrCodeUrl: String?,              // 二维码
    var remark: String?,                 // 备注
    var shortPinyinName: String?,        // 单元名称的缩写的首字母拼音
    var tenantId: String?,             // 租户id
    var unitId: String?,                // unitId
    var unitNo: String?                  // 单元的编号
)
    : CrmHouseInfoBean() {

    // Writes thirteen values in declaration order: twelve nullable strings and the floor list.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(alias)
        writeString(buildingId)
        writeString(communityGroupId)
        writeString(communityId)
        // 0 marks a null list, 1 is followed by the size and the items
        if (floorRespDTOList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Each floor writes itself inline, so the reader must use up exactly the same values
            // per item; for example, two floors are written as 1, 2, then the two floor records.
            floorRespDTOList!!.also { dest.writeInt(it.size) }.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(name)
        writeString(pinyinName)
        writeString(qrCodeUrl)
        writeString(remark)
        writeString(shortPinyinName)
        writeString(tenantId)
        writeString(unitId)
        writeString(unitNo)
    }

    class Creator : Parcelable.Creator<CrmUnitBean> {

        override fun createFromParcel(source: Parcel): CrmUnitBean = with(source) {
            // An empty list is written as 1, 0 and reads back as an empty list, not as null; each
            // floor is rebuilt by the CrmFloorBean creator, which parcelableCreator obtains.
            CrmUnitBean(
                alias = readString(),
                buildingId = readString(),
                communityGroupId = readString(),
                communityId = readString(),
                floorRespDTOList = if (readInt() == 0) null else {
                    (0 until readInt()).map { parcelableCreator<CrmFloorBean>().createFromParcel(source) }
                        .toMutableList() as ArrayList<CrmFloorBean>
                },
                name = readString(),
                pinyinName = readString(),
                qrCodeUrl = readString(),
                remark = readString(),
                shortPinyinName = readString(),
                tenantId = readString(),
                unitId = readString(),
                unitNo = readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CrmUnitBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmUnitBean> = Creator()
    }
}
