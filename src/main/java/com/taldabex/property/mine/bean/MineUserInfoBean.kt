/*
 * Holds one user's profile as a mutable record that can be parceled. Only roleNames may be null;
 * every other field must be given a non-null value when the object is built.
 */
package com.taldabex.property.mine.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MineUserInfoBean(
    var ageType: Int,
    var avatar: String,
    var communityList: Array<String>,
    var department: String,
    var duty: String,
    var empId: String,
    var facePhoto: String,
    var gender: Int,
    var idNo: String,
    var idType: String,
    var identity: String,
    var name: String,
    var nickname: String,
    var phone: String,
    var pinyinName: String,
    var roleNames: Array<String>?,
    var status: Int,
    var tenantId: String,
    var tenantName: String
) : Parcelable
