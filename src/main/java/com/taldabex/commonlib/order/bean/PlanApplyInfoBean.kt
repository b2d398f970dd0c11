package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.taldabex.commonlib.bean.AttachBean
import kotlinx.android.parcel.Parcelize

/**
 * 计划申请信息
 */
@Parcelize
data class PlanApplyInfoBean(
		var remark: String?,
		var attachFiles :ArrayList<AttachBean>?,
		var applyUserName : String?,
		var applyTime : String?) : Parcelable
