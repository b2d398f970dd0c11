package com.taldabex.commonlib.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 特殊工单评分记录对象
 *
 * @param content         评分记录描述
 * @param createTime      评分创建时间
 * @param creatorUid      评分人
 * @param orderId         评分orderId
 * @param refId           工单的id
 * @param refOrderId      工单的orderId
 * @param refOrderCode    工单的orderCode
 * @param type            评分记录类型
 * @param id              评分记录主键id
 */
@Parcelize
data class SpecialScoreRecord(
    var content: String? = "",
    var createTime: String? = "",
    var creatorUid: String? = "",
    var orderId: String? = "",
    var refId: String = "",
    var refOrderId: String = "",
    var refOrderCode: String? = "",
    var type: Int? = 0,
    val id: String? = ""
) : Parcelable {

    /**
     * @return 内容描述的符号码
     */
    override fun describeContents(): Int {
        // Zero holds only while every field is a String or an Int. A field holding a file
        // descriptor would require returning CONTENTS_FILE_DESCRIPTOR instead.
        return 0
    }
}
