package com.taldabex.property.fm.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * 设备详情
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FmEquipmentDetail(
        var id: String?,
        var communityId: String?,
        var communityName: String?,
        var equipmentCode: String?,
        var equipmentType: String?, //设备类型
        var spaceDesc: String?,
        var name: String?,
        var remark: String?,
        var equipmentClsId: String?,
        var equipmentClsName: String?,
        var spaceId: String?,
        var spaceName: String?,
        var model: String?,
        var brand: String?,
        var monitor: Boolean?,
        var generateQrCode: Boolean?,
        var qrCode: String?,
        var qrCodeUrl: String?,
        var state: String?,
        var stateDesc: String?,
        var workStateDesc: String?,
        var tenantId: String?,
        var viewState: String? = null,
        var viewStateDesc: String? = null,
        var precutFieldList: MutableList<FmEquipmentFieldBean>?,
        // 设备字段
        var equipmentPrecutFieldBOList: MutableList<EquipmentFieldBean>?,
        var sourceName: String?,
) : Parcelable
