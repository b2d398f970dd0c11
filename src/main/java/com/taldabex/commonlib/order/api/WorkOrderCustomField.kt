/*
 * Custom work-order field that can be written to a Parcel through @Parcelize and read from JSON by
 * a Moshi-generated adapter; only name and attachFileBOList may be null.
 */
package com.taldabex.commonlib.order.api

import android.os.Parcelable
import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WorkOrderCustomField(
    var actualValue: String = "",// 入参实际值
    var name: String? = "",// 返参字段名称
    var operateType: Int = 0,// 操作类型
    var attachFileBOList: List<AttachBean>? = null
): Parcelable
