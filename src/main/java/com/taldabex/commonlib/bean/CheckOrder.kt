package com.taldabex.commonlib.bean

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * 工单抽检实体
 */
@Parcelize
data class CheckOrder(
    val id: String,
    val memo: String,
    val orderId: String,
    val refModule: String,
    val refOrderCode: String,
    val refOrderId: String,
    var resultState: Int,
    val standardList: ArrayList<Standard>?,
    var finishTime: Long?,
    var crmInformCommunityId: String?,
    var crmInformCommunityName: String?,
    var crmInformType: Int?,
    var crmOrderTypeId: String?,
    var crmOrderTypeName: String?,
    var crmOrderDetailTypeId: String?,
    var crmOrderDetailTypeName: String?,
    var crmInformSpaceId: String?,
    var crmInformSpaceCode: String?,
    var crmInformAddress: String?,
    var crmEquipmentClsName: String?,
    var crmEquipmentClsId: String?,
    var crmEquipmentName: String?,
    var crmEquipmentId: String?
) : Parcelable
