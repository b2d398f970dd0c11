package com.taldabex.commonlib.order.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 订单支持的支付方式筛选条件
 */
@Parcelize
data class PayWay(val payWayCode:Int, val payWayName:String,val id: String):Parcelable
