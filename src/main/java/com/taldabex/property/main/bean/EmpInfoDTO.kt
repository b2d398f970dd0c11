/*
 * Immutable employee record, including roles and communities, that Android components can pass to
 * each other as a Parcelable.
 */
package com.taldabex.property.main.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties, so each one must stay
 * parcelable.
 */
@Parcelize
data class EmpInfoDTO(
    val ageType: Int,
    val avatar: String?,
    val communityList: List<String>?,
    val duty: String?,
    val empId: String,
    val gender: Int = 3,
    val idNo: String?,
    val idType: Int,
    val identity: Int,
    val name: String = "",
    val nickname: String? = "",
    val phone: String = "",
    val pinyinName: String?,
    val roleNames: List<String>?,
    val status: Int,
    val tenantId: String = "",
    val tenantName: String?
) : Parcelable
