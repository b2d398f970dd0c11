/*
 * Immutable Parcelable holder of an option's text and image limits, plus nullable lists of
 * choices, fee items and payment ways.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so all of them are
 * written and read.
 */
@Parcelize
data class OptionContentDTO(
        //用于输入其他事项限制
        val textCountLimit: Int,
        //用于图片数量上限
        val imgCountLimit: Int,
        val imgMode: Int,
        val positionMode: Int,
        val choiceItemList: List<String>?,
        //费用金额
        val feeItemList: List<FeeItem>?,
        //支付方式
        val payWay: List<PayWay>?
) : Parcelable
