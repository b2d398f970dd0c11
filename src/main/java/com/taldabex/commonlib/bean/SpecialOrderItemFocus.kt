package com.taldabex.commonlib.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 特殊工单事项关注点对象
 *
 * @param adjustScore         新增/修改分数
 * @param deductionScore      建议扣分分数
 * @param actualScore         实际扣分分数
 * @param finishTime          完成时间
 * @param focusId             关注点id
 * @param focusContent        关注点content
 * @param handlerId           处理人id
 * @param handlerName         处理人名称
 * @param id                  外键id
 * @param orderId             外键id
 * @param score               分值
 * @param specialOrderItemId  外键id
 * @param scoreRecordList     关注点的评分记录
 */
@Parcelize
data class SpecialOrderItemFocus(
    val focusId: String,
    val focusContent: String,
    val score: String,
    var deductionScore: String,
    var actualScore: String,
    val adjustScore: String?,
    val handlerId: String?,
    val handlerName: String?,
    val finishTime: String?,
    val id: String,
    val orderId: String,
    val specialOrderItemId: String,
    var scoreRecordList: ArrayList<SpecialScoreRecord>?
) : Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor. Every field is a String, a nullable
     * String or a list of SpecialScoreRecord, so CONTENTS_FILE_DESCRIPTOR is never needed.
     */
    override fun describeContents(): Int {
        return 0
    }
}
