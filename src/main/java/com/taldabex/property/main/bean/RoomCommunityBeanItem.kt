/*
 * Holds one community's address, region ids, phone, pinyin names and QR URL, nearly all nullable,
 * plus a mutable checked flag starting false.
 */
package com.taldabex.property.main.bean

/**
 * Since checked is a constructor property, toggling it changes equals and hashCode.
 */
data class RoomCommunityBeanItem(
        val address: String?,
        val areaId: String?,
        val bindingAddress: String?,
        val centerPhone: String?,
        val cityId: String?,
        val communityCode: Any,
        val communityId: String?,
        val firstPinyin: Any?,
        val innerId: Int?,
        val name: String?,
        val pinyinName: String?,
        val provinceId: String?,
        val qrCodeUrl: String?,
        val remark: Any?,
        val shortPinyinName: String?,
        val sort: Int?,
        val tenantId: String?,
        var checked: Boolean = false,
)
