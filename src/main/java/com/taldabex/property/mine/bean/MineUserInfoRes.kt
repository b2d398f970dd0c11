/*
 * Wraps one non-null MineUserInfoBean in the empInfoDTO field, and can itself be parceled.
 */
package com.taldabex.property.mine.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MineUserInfoRes(
    var empInfoDTO: MineUserInfoBean
) : Parcelable
