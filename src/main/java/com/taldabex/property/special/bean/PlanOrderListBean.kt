/*
 * Groups work orders under one template, plan period, community and module; @Parcelize generates
 * the Parcelable code so a group can travel in a Bundle.
 */
package com.taldabex.property.special.bean

import android.os.Parcelable
import com.taldabex.commonlib.bean.CommonOrderDetailData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlanOrderListBean(
    val templateId: String,
    val templateName: String,
    val planStartTime: String,
    val planEndTime: String,
    val communityName: String,
    val module: String,
    val moduleDesc: String,
    val orderList: List<CommonOrderDetailData>
) :Parcelable
