/*
 * Wraps a parcelable TenantBean array; the generated equals compares that array by reference.
 */
package com.taldabex.property.mine.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TenantInfoRes(
    /* 租户列表*/
    val tenantList: Array<TenantBean>,
):  Parcelable
