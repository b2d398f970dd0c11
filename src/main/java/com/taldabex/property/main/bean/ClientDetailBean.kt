/*
 * Holds one client's detail record as an immutable data class, whose equality, hashing and copy
 * come from every constructor property.
 */
package com.taldabex.property.main.bean

/**
 * No property is nullable, and the Any-typed ones accept any value, so readers must check their
 * type before use.
 */
data class ClientDetailBean(
    val contacts: String,
    val customContent: String,
    val facePic: String,
    val gender: Int,
    val headPic: String,
    val idCardNo: String,
    val idCardPicBack: Any,
    val idCardPicFront: Any,
    val idCardType: Int,
    val name: String,
    val nickname: Any,
    val occupantId: String,
    val organizationCode: Any,
    val ownershipType: Int,
    val personId: String,
    val phone: String,
    val pinyinName: String,
    val propertyName: String,
    val qdPersonId: String,
    val remark: String,
    val secondPhone: Any,
    val shortPinyinName: String,
    val tenantId: String
)
