/*
 * Holds a non-null tenant id and name; @Parcelize writes both constructor fields to a parcel.
 */
package com.taldabex.property.mine.bean

import com.taldabex.property.mine.bean.MineUserBaseBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TenantBean(
    /* 租户id*/
    val tenantId: String,
    /* 租户名称*/
    val tenantName: String,
):MineUserBaseBean()
